/*
 * Shows an AdDialog on a plain activity with a listener that logs "ok:<tag>" or "cancel:<tag>" for
 * each button click. The first test sets the title, content and ok tag, and loads a picture served
 * by PngServer. It checks the texts, that the picture keeps its shape, the order of the logged
 * clicks, and that clicking the buttons leaves the dialog open. The second test points at a path
 * the server does not have and expects the fail image instead.
 */
package com.sybera.widget.uniformDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnerel.commonsurport.imgcache.PngServer;
import com.sybera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdDialogTest {
    /**
     * JUnit creates a new instance of the class for each test, so the log starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    private AdDialog show() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        AdDialog dialog = new AdDialog(act);
        // Logs the tag of the clicked view. Only the ok button gets a tag, so cancel logs "null".
        dialog.setClickListener(new AdDialog.DlgListener() {
            public void oKClick(View v) { calls.add("ok:" + v.getTag()); }
            public void cancelClick(View v) { calls.add("cancel:" + v.getTag()); }
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void showsTextsAndServedPictureAndButtonsReachListener() throws Exception {
        AdDialog dialog = show();
        dialog.setTitle("Sale");
        dialog.setContent("Half price today");
        dialog.setOkTag("ad1");
        ImageView img = dialog.findViewById(R.id.ad_img);
        // try-with-resources closes the server only after awaitLoad has returned.
        try (PngServer server = new PngServer()) {
            dialog.setImgUrl(server.url("/pic.png"));
            PngServer.awaitLoad(img);
        }
        dialog.findViewById(R.id.uniform_dialog_okBtn).performClick();
        dialog.findViewById(R.id.uniform_dialog_cancelBtn).performClick();

        Bitmap shown = PngServer.shownBitmap(img);
        // fitCenter scales the served 3:2 picture to the view and keeps its shape.
        assertEquals((double) PngServer.WIDTH / PngServer.HEIGHT, (double) shown.getWidth() / shown.getHeight(), 0.05);
        assertEquals("Sale", ((TextView) dialog.findViewById(R.id.uniform_dialog_title)).getText().toString());
        assertEquals("Half price today", ((TextView) dialog.findViewById(R.id.uniform_dialog_content)).getText().toString());
        // The order of the list follows the click order: ok first, then cancel.
        assertEquals(List.of("ok:ad1", "cancel:null"), calls);
        // Neither button click closed the dialog.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void missingPictureShowsTheFailImage() throws Exception {
        AdDialog dialog = show();
        ImageView img = dialog.findViewById(R.id.ad_img);
        try (PngServer server = new PngServer()) {
            dialog.setImgUrl(server.url("/missing.png"));
            PngServer.awaitLoad(img);
        }
        assertNull(PngServer.shownBitmap(img));
        // The drawable shown is the one created from cs_ic_launcher.
        assertEquals(R.drawable.cs_ic_launcher, shadowOf(img.getDrawable()).getCreatedFromResId());
    }
}
