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
public class UnCloseUniformDialogTest {

    @Test
    public void buttonsReachListenerAndLeaveItOpenUntilBackCancels() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> calls = new ArrayList<>();
        UnCloseUniformDialog dialog = new UnCloseUniformDialog(act);
        dialog.setClickListener(new UnCloseUniformDialog.DlgListener() {
            public void cancelClick(View view) { calls.add("cancel:" + view.getTag()); }
            public void oKClick(View view) { calls.add("ok:" + view.getTag()); }
        });
        dialog.show();
        dialog.setOkTag("a");
        dialog.setCancelTag("b");

        dialog.findViewById(R.id.uniform_dialog_okBtn).performClick();
        dialog.findViewById(R.id.uniform_dialog_cancelBtn).performClick();
        assertTrue(dialog.isShowing());

        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("ok:a", "cancel:b", "cancel:b"), calls);
    }
}
