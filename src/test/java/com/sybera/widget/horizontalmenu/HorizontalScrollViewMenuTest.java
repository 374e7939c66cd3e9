/*
 * Builds a HorizontalScrollViewMenu from three named items. init adds one child per item to
 * horizontal_menu_parent_layout, and each child shows the item's name in item_name_tv. A tap
 * reports that item's own object to the listener and highlights its child. setSelected moves the
 * highlight to another index.
 */
package com.sybera.widget.horizontalmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HorizontalScrollViewMenuTest {

    private LinearLayout row;

    /**
     * Walks every child: only the given index may have search_category_focus, and each other child
     * must have white_gray.
     */
    private void assertHighlighted(int index) {
        for (int i = 0; i < row.getChildCount(); i++) {
            assertEquals(i == index ? R.drawable.search_category_focus : R.drawable.white_gray,
                    shadowOf(row.getChildAt(i).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void tapHighlightsAndReportsItemAndSetSelectedMoves() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        HorizontalScrollViewMenu menu = new HorizontalScrollViewMenu(act);
        act.setContentView(menu);
        ArrayList<HorizontalMenuItem> items = new ArrayList<>();
        for (String name : new String[]{"news", "sport", "music"}) {
            HorizontalMenuItem item = new HorizontalMenuItem();
            // Only the name is set on each item.
            item.name = name;
            items.add(item);
        }
        menu.init(items);
        final HorizontalMenuItem[] reported = {null};
        menu.setItemClick(item -> reported[0] = item);
        row = menu.findViewById(R.id.horizontal_menu_parent_layout);
        assertEquals("sport", ((TextView) row.getChildAt(1).findViewById(R.id.item_name_tv)).getText());

        row.getChildAt(1).performClick();
        // assertSame: the listener receives the very object from the list, not a copy.
        assertSame(items.get(1), reported[0]);
        assertHighlighted(1);

        menu.setSelected(2);
        assertHighlighted(2);
    }
}
