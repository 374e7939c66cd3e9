/*
 * Builds an auto-advancing image carousel. init inflates a layout holding a Gallery and a row of
 * page dots, fills the Gallery from the URL list through AdapterGallery and creates one dot per
 * URL. A Handler message selects the next picture every five seconds. The Gallery's selection
 * listener keeps the highlighted dot in step with the picture, whether the timer or the user
 * changed it. Item clicks go to the GalleryItemListener set through setItemClick. init must run
 * before the timer does anything, because the handler returns early while the URL list is null.
 */
package com.sybera.widget.gallery;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obnerel.commonsurport.L;
import com.obnerel.commonsurport.util.CovertUtil;
import com.obnerel.commonsurport.util.NullUtil;
import com.sybera.R;

import java.util.ArrayList;

public class CustomGallery extends RelativeLayout {

	private static final String TAG = "CustomGallery";
	private static final int MSG_LOOP_GALLERY = 10000;

	/**
	 * Dot views in URL order; switchPoint indexes this list by gallery position, so it must stay
	 * the same size as mPicUrls.
	 */
	private ArrayList<ImageView> mImageViews = new ArrayList<ImageView>();
	private LayoutInflater mInflater;
	/**
	 * Next position the timer will select. Manual swipes do not change it, so the timer carries on
	 * from its own count.
	 */
	private int mIndex = 0;

	private LinearLayout pointLayout;
	private Gallery mGallery;

	private ArrayList<String> mPicUrls;
	private Context mContext;
	private GalleryItemListener mListener;

	/**
	 * Each message selects mIndex, then posts itself again, so the loop runs until its messages
	 * are removed, as when the view leaves the window. With 3 URLs the selection goes 0, 1, 2,
	 * 0, and so on.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// 防止数组越界错误
			if (NullUtil.isNull(mPicUrls)) {
				return;
			}
			if (mIndex >= mPicUrls.size()) {
				mIndex = 0;
			}
			switchPoint(mIndex);
			// Post-increment: the current position is shown and the next one is stored, and
			// wrap-around happens on the following message.
			mGallery.setSelection(mIndex++);

			// Clearing first keeps at most one loop message pending, even if loopSwtich has also
			// queued one.
			handler.removeMessages(MSG_LOOP_GALLERY);
			handler.sendEmptyMessageDelayed(MSG_LOOP_GALLERY, 5000L);
		}
	};

	public CustomGallery(Context context) {
		super(context);
		mContext = context;
	}

	public CustomGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public CustomGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

	public void init(ArrayList<String> picUrls) {
		mIndex = 0;
		mInflater = LayoutInflater.from(mContext);
		View v = mInflater.inflate(R.layout.custom_gallery_layout, null);
		addView(v, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		mPicUrls = picUrls;
		pointLayout = (LinearLayout) v.findViewById(R.id.viewGroup);
		mGallery = (Gallery) v.findViewById(R.id.one_gallery);
		initGallery();
		initPoint();

		loopSwtich();
	}

	private void initGallery() {
		mGallery.setAdapter(new AdapterGallery(mContext, CovertUtil
				.list2Arr(mPicUrls)));
		mGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView parent, View v, int position,
					long id) {
				L.d("onItemClick()");

				if (mListener != null) {
					mListener.onGalleryItemClick(parent, v, position, id);
				}
			}
		});

		mGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				switchPoint(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	private void initPoint() {
		pointLayout.removeAllViews();
		mImageViews.clear();
		// Each dot is 20 by 20 pixels with 20 pixels of padding on each side. Only the first
		// starts focused, to match the Gallery's starting selection at position 0.
		int size = mPicUrls.size();
		for (int i = 0; i < size; i++) {
			ImageView imageview = new ImageView(mContext);
			imageview.setLayoutParams(new LayoutParams(20, 20));
			imageview.setPadding(20, 0, 20, 0);
			mImageViews.add(imageview);
			if (i == 0) {
				imageview.setBackgroundResource(R.drawable.page_indicator_focused);
			} else {
				imageview.setBackgroundResource(R.drawable.page_indicator);
			}
			pointLayout.addView(imageview);
		}
	}

	/**
	 * Clears every dot before focusing one, so exactly one stays highlighted; index must be below
	 * the dot count.
	 */
	private void switchPoint(int index) {
		int size = mPicUrls.size();
		for (int i = 0; i < size; i++) {
			mImageViews.get(i).setBackgroundResource(R.drawable.page_indicator);
		}
		mImageViews.get(index).setBackgroundResource(
				R.drawable.page_indicator_focused);
	}

	public void setItemClick(GalleryItemListener listener) {
		mListener = listener;
	}

	/**
	 * Restarts the five-second countdown; calling it again resets the delay rather than starting a
	 * second loop.
	 */
	public void loopSwtich() {
		handler.removeMessages(MSG_LOOP_GALLERY);
		handler.sendEmptyMessageDelayed(MSG_LOOP_GALLERY, 5000L);
	}

	/**
	 * Back on screen, the loop starts again; before init its first message stops it.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		loopSwtich();
	}

	/**
	 * Off screen the loop stops, so its messages no longer keep the view and its activity alive.
	 */
	@Override
	protected void onDetachedFromWindow() {
		handler.removeMessages(MSG_LOOP_GALLERY);
		super.onDetachedFromWindow();
	}

	/**
	 * 监听滑动图的条目点击
	 */
	public interface GalleryItemListener {

		/**
		 * Receives the Gallery's click arguments unchanged, so position is the index into the URL
		 * list.
		 */
		public void onGalleryItemClick(AdapterView parent, View v,
				int position, long id);

	}
}
