/*
 * Opens a PopupMenu anchored to a button that fills the activity. The test checks that the popup
 * window sits at the top right with offsets x 24 and y 72. It then checks that clicking the edit
 * row relabels its text and closes the menu.
 */
package com.sybera.widget.popmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sybera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PopupMenuTest {

    @Test
    public void opensTopRightAndEditItemRelabelsAndCloses() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        Button btnMenu = new Button(act);
        act.setContentView(btnMenu);
        PopupMenu menu = new PopupMenu();
        menu.showPopupMenu(act, btnMenu);

        assertTrue(menu.isShowing());
        // The window is fetched from the application shadow, which tracks the latest popup window
        // shown.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) content.getRootView().getLayoutParams();
        assertEquals(Gravity.TOP | Gravity.RIGHT, lp.gravity);
        // The exact pixel offsets that showPopupMenu placed the window at.
        assertEquals(24, lp.x);
        assertEquals(72, lp.y);
        TextView edit = content.findViewById(R.id.txtEdit);
        assertEquals("编辑", edit.getText());

        // Clicking the menuedit row, not its TextView, toggles the label from "编辑" to "取消编辑" and
        // dismisses the menu.
        content.findViewById(R.id.menuedit).performClick();
        assertEquals("取消编辑", edit.getText());
        assertFalse(menu.isShowing());
    }
}
