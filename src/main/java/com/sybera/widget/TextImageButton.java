/*
 * Draws a text string, "0" until setText is called, on top of the normal ImageButton drawing, near
 * the vertical middle at a fixed x offset. The constructor picks the offset and text size once
 * from the screen density. setText and setColor only store values that onDraw reads on its next
 * pass.
 */
package com.sybera.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageButton;

import com.obnerel.commonsurport.util.PhoneParams;

public class TextImageButton extends ImageButton {

	private Context mContext;
	private int mHeight;
	private Paint mPaint;
	private String text = "0";
	private int color;

	private int textPaddingLeft = 60;
	private int textSize = 15;

	public TextImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;

		color = Color.parseColor("#666666");
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		setTextPaddingLeft();
	}

	/**
	 * Both values are raw pixels: onDraw passes textSize straight to the Paint and uses
	 * textPaddingLeft as the text's centre x, with no further scaling.
	 */
	private void setTextPaddingLeft() {
		int density = PhoneParams.getPhoneDensity(mContext);
		switch (density) {
		case DisplayMetrics.DENSITY_XHIGH:
			textPaddingLeft = 80;
			textSize = 20;
			break;
		case DisplayMetrics.DENSITY_HIGH:
			textPaddingLeft = 60;
			textSize = 15;
			break;
		case DisplayMetrics.DENSITY_MEDIUM:
			textPaddingLeft = 60;
			textSize = 15;
			break;
		case DisplayMetrics.DENSITY_LOW:
			textPaddingLeft = 60;
			textSize = 15;
			break;
		default:
			textPaddingLeft = 110;
			textSize = 25;
			break;
		}
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setColor(int color) {
		this.color = color;
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mHeight = this.getHeight();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		mPaint.setTextAlign(Paint.Align.CENTER);
		mPaint.setAntiAlias(true); // 去掉锯齿
		mPaint.setTextSize(textSize); // px
		mPaint.setColor(color);
		mHeight = this.getHeight();
		// With CENTER alignment, x is the centre of the text, not its left edge, and y is the
		// baseline; a 100 px tall button at high density draws 15 px text centred at (60, 54).
		canvas.drawText(text, textPaddingLeft, mHeight / 2 + 4, mPaint);
	}
}
