/*
 * Starts ActAbout and checks that a click on close_btn finishes it.
 */
package com.sybera.widget.uniformDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.sybera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActAboutTest {

    @Test
    public void showsAboutLayoutAndCloseButtonFinishes() {
        ActivityController<ActAbout> controller = Robolectric.buildActivity(ActAbout.class).setup();
        ActAbout act = controller.get();
        Button close = act.findViewById(R.id.close_btn);
        // Not finishing before the click, so the later assertion shows that the click caused it.
        assertFalse(act.isFinishing());

        close.performClick();

        assertTrue(act.isFinishing());
    }
}
