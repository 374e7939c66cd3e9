/*
 * Tests ActMenu through HostMenu, which sets a bare content view and records the menu id passed to
 * onCustomMenuItemSelected. The test sends a full Menu key press through the decor view and runs
 * the main looper. It then expects a popup at the bottom of the screen whose grid holds 8 items.
 * Tapping an item must reach the host, and closeMenudlg must hide the popup and leave the window
 * fullscreen.
 */
package com.sybera.actvity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.sybera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActMenuTest {

    /** The host app's reader screen. */
    public static class HostMenu extends ActMenu {
        /**
         * -1 until a tap arrives, so the later check for 5 proves that the callback ran.
         */
        int selected = -1;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The host sets its own content after ActMenu's onCreate; here that is an empty
            // FrameLayout.
            setContentView(new FrameLayout(this));
        }

        @Override
        public void onCustomMenuItemSelected(int menuid) {
            selected = menuid;
        }
    }

    @Test
    public void menuKeyOpensGridPopupAndTapReachesHost() {
        HostMenu act = Robolectric.buildActivity(HostMenu.class).setup().get();
        View decor = act.getWindow().getDecorView();
        // A down event and then an up event, like a real key press, both dispatched through the
        // decor view.
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        // Runs work queued on the main looper, so any posted show of the popup happens before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        PopupWindow pop = act.mPop;
        assertTrue(pop.isShowing());
        // The popup's root view carries the WindowManager params it was added with. Gravity BOTTOM
        // places it at the bottom of the screen.
        WindowManager.LayoutParams lp =
                (WindowManager.LayoutParams) pop.getContentView().getRootView().getLayoutParams();
        assertEquals(Gravity.BOTTOM, lp.gravity);
        GridView grid = act.menuView.findViewById(R.id.gridview);
        assertEquals(8, grid.getAdapter().getCount());

        // Position and id are both 5, so this check cannot tell which of the two ActMenu forwards.
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        assertEquals(5, act.selected);

        act.closeMenudlg();
        assertFalse(pop.isShowing());
        // After closing, the activity window must carry FLAG_FULLSCREEN.
        assertTrue((act.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
