/*
 * Draws a TextImageButton into a Canvas that records every drawText call. The record holds the
 * text, x, y, text size and whether the paint is red. The test runs at xhdpi with 200x48 bounds,
 * and the expected string fixes where the text "7" lands and how large it is drawn, all in pixels.
 */
package com.sybera.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TextImageButtonTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void drawsTextOverImageSizedByDensity() {
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty attribute set, so no XML attributes affect the size or layout.
        TextImageButton button = new TextImageButton(act, Robolectric.buildAttributeSet().build());
        button.setText("7");
        button.setColor(Color.RED);
        // layout sets the bounds directly, without a measure pass.
        button.layout(0, 0, 200, 48);
        final StringBuilder drawn = new StringBuilder();
        // Only drawText is overridden; any other drawing goes to the plain Canvas.
        button.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text).append(' ').append(x).append(' ').append(y).append(' ')
                        .append(paint.getTextSize()).append(' ').append(paint.getColor() == Color.RED);
            }
        });
        // Text "7" at x 80 and y 28, size 20, drawn in the colour set by setColor.
        assertEquals("7 80.0 28.0 20.0 true", drawn.toString());
    }
}
