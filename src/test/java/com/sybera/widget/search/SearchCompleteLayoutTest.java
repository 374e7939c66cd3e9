/*
 * Builds a SearchCompleteLayout in code and runs the inflater's finishing step by hand. It then
 * gives the layout an adapter holding three words with threshold 1. Typing "ap" must filter the
 * list to apple and apricot, and the delete button must empty the box.
 */
package com.sybera.widget.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import com.sybera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchCompleteLayoutTest {

    @Test
    public void typingFiltersSuggestionsAndClearEmptiesBox() throws InterruptedException {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        SearchCompleteLayout search = new SearchCompleteLayout(act);
        // What the layout inflater does once it has built the view from XML.
        ReflectionHelpers.callInstanceMethod(search, "onFinishInflate");
        act.setContentView(search);
        AutoCompleteAdapter adapter = new AutoCompleteAdapter(act,
                new ArrayList<>(Arrays.asList("apple", "apricot", "banana")));
        search.setAdapter(adapter);
        // With a threshold of 1, one typed character is enough to start filtering; "ap" has two.
        search.setThreshold(1);
        AutoCompleteTextView box = search.getAutoCompleteTextView();
        // setAdapter hands the adapter to the inner AutoCompleteTextView itself.
        assertSame(adapter, box.getAdapter());

        box.setText("ap");
        // Polls up to 300 times with 10 ms sleeps, about 3 seconds, until the filtered count is 2.
        for (int i = 0; i < 300 && adapter.getCount() != 2; i++) {
            Thread.sleep(10); // the filter runs on its own thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, adapter.getCount());
        // Filtering keeps the input order, so "apricot" comes after "apple".
        assertEquals("apricot", adapter.getItem(1));

        // searchDelete_layout is the clear control: clicking it leaves the box empty.
        search.findViewById(R.id.searchDelete_layout).performClick();
        assertEquals("", box.getText().toString());
    }
}
