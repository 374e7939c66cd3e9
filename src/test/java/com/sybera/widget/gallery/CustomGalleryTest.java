/*
 * Tests CustomGallery with three image URLs; the pictures themselves are never checked. The
 * gallery builds one indicator dot per URL in viewGroup and gives the current one the focused
 * background. The test steps the main looper clock in seconds. The dot starts at 0, is at 1 after
 * 10 s and is back at 0 after 20 s, wrapping around the 3 items, with the Gallery selection
 * matching each time. While the gallery is off screen the dots do not move, and 5 s after it is
 * shown again they step once.
 */
package com.sybera.widget.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;
import android.widget.LinearLayout;

import com.sybera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CustomGalleryTest {

    private LinearLayout dots;

    /** The index of the one focused dot. */
    private int focusedDot() {
        // Fails if more than one dot is focused or if any dot has another background. Returns -1
        // when none is focused.
        int focused = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Identifies each dot's background by the drawable resource it was created from.
            int res = shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId();
            if (res == R.drawable.page_indicator_focused) {
                assertEquals(-1, focused);
                focused = i;
            } else {
                assertEquals(R.drawable.page_indicator, res);
            }
        }
        return focused;
    }

    private void waitSeconds(int s) {
        // Advances the main looper clock and runs any delayed posts that fall due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    @Test
    public void dotsFollowTheFiveSecondLoopWhileOnScreenAndTapReachesListener() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        CustomGallery gallery = new CustomGallery(act);
        act.setContentView(gallery);
        gallery.init(new ArrayList<>(Arrays.asList("http://127.0.0.1:9/a.png",
                "http://127.0.0.1:9/b.png", "http://127.0.0.1:9/c.png")));
        final int[] tapped = {-1};
        gallery.setItemClick((parent, v, position, id) -> tapped[0] = position);
        dots = gallery.findViewById(R.id.viewGroup);
        Gallery pics = gallery.findViewById(R.id.one_gallery);

        assertEquals(3, dots.getChildCount());
        assertEquals(0, focusedDot());
        waitSeconds(5);
        waitSeconds(5);
        assertEquals(1, focusedDot());
        assertEquals(1, pics.getSelectedItemPosition());
        waitSeconds(10);
        assertEquals(0, focusedDot());
        assertEquals(0, pics.getSelectedItemPosition());

        // A tap on the selected view with position 0 must reach the listener set by setItemClick.
        pics.performItemClick(pics.getSelectedView(), 0, 0);
        assertEquals(0, tapped[0]);

        // Replacing the content view takes the gallery off the screen. The next 10 s must leave
        // the dot at 0.
        act.setContentView(new View(act));
        waitSeconds(10);
        assertEquals(0, focusedDot());
        act.setContentView(gallery);
        waitSeconds(5);
        assertEquals(1, focusedDot());
    }
}
