package com.sybera.widget.uniformDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.sybera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThreeChoseUniformDialogTest {

    @Test
    public void buttonsAndChoicesReachListenerAndDismissIsReported() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        ThreeChoseUniformDialog dialog = new ThreeChoseUniformDialog(act);
        dialog.setClickListener(new ThreeChoseUniformDialog.DlgListener() {
            public void firstBtnClick(View v) { calls.add("1:" + ((TextView) v).getText()); }
            public void secondBtnClick(View v) { calls.add("2:" + ((TextView) v).getText()); }
            public void thirdBtnClick(View v) { calls.add("3:" + ((TextView) v).getText()); }
            public void onDismiss() { calls.add("dismiss"); }
            public void radio1Check() { calls.add("r1"); }
            public void radio2Check() { calls.add("r2"); }
            public void radio3Check() { calls.add("r3"); }
        });
        dialog.show();
        dialog.setFirstBtnText("Cancel");
        dialog.setScondBtnText("Buy");
        dialog.setThirdBtnText("Gift");
        dialog.setRadiobtnText("1 yuan", "5 yuan", "10 yuan");

        dialog.radioButton3.performClick();
        dialog.radioButton1.performClick();
        dialog.radioButton2.performClick();
        dialog.findViewById(R.id.three_first_Btn).performClick();
        dialog.findViewById(R.id.three_second_Btn).performClick();
        dialog.findViewById(R.id.three_third_Btn).performClick();
        dialog.dismiss();

        assertEquals("5 yuan", dialog.radioButton2.getText().toString());
        assertEquals(List.of("r3", "r1", "r2", "1:Cancel", "2:Buy", "3:Gift", "dismiss"), calls);
        assertFalse(dialog.isShowing());
    }
}
