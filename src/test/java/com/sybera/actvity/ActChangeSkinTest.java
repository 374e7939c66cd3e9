/*
 * Starts ActChangeSkin through a full Robolectric lifecycle. It then checks that the activity runs
 * with R.style.AppBaseTheme, and that the first child of android.R.id.content, the root of the
 * layout it set, is a vertical LinearLayout.
 */
package com.sybera.actvity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sybera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActChangeSkinTest {

    @Test
    public void opensInAppBaseThemeWithItsLayout() {
        ActChangeSkin act = Robolectric.buildActivity(ActChangeSkin.class).setup().get();
        assertEquals(R.style.AppBaseTheme, (int) shadowOf(act).callGetThemeResId());
        ViewGroup content = act.findViewById(android.R.id.content);
        LinearLayout root = (LinearLayout) content.getChildAt(0);
        assertEquals(LinearLayout.VERTICAL, root.getOrientation());
    }
}
