package com.sybera.widget.uniformDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.sybera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UniformDialogTest {
    private final List<Object> calls = new ArrayList<>();

    private UniformDialog show() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        UniformDialog dialog = new UniformDialog(act);
        dialog.setClickListener(new UniformDialog.UniformDialogClickListener() {
            public void cancelClick(View view) { calls.add("cancel:" + view.getTag()); }
            public void oKClick(View view) { calls.add("ok:" + view.getTag()); }
        });
        dialog.show();
        dialog.setOkTag("f1");
        dialog.setCancelTag("f1");
        return dialog;
    }

    @Test
    public void okAndCancelReachListenerAndClose() {
        UniformDialog dialog = show();
        dialog.findViewById(R.id.uniform_dialog_okBtn).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.findViewById(R.id.uniform_dialog_cancelBtn).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(List.of("ok:f1", "cancel:f1"), calls);
    }

    @Test
    public void backCancelsOnceThroughListener() {
        UniformDialog dialog = show();
        assertTrue(dialog.isShowing());
        dialog.onBackPressed();

        assertFalse(dialog.isShowing());
        assertEquals(List.of("cancel:f1"), calls);
    }
}
