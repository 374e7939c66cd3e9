package com.obnerel.commonsurport.imgcache;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * Loads pictures from URLs into image views through Glide, which caches them. The loading image
 * shows while a picture loads and the fail image when it fails; null leaves the view as it is.
 */
public class ImgCacheManager {
	private Context mContext;
	private Integer mLoadingImage;
	private Integer mLoadfailImage;
	private boolean mIsScale = true;

	private ImgCacheManager(Context context) {
		mContext = context;
	}

	public static ImgCacheManager create(Context context) {
		return new ImgCacheManager(context);
	}

	public void configLoadingImage(Integer resId) {
		mLoadingImage = resId;
	}

	public void configLoadfailImage(Integer resId) {
		mLoadfailImage = resId;
	}

	/**
	 * false shows the picture as it comes, without fitting it to the view.
	 */
	public void configIsScale(boolean isScale) {
		mIsScale = isScale;
	}

	public void display(ImageView imageView, String url) {
		DrawableRequestBuilder<String> request = Glide.with(mContext).load(url);
		Drawable shown = imageView.getDrawable();
		if (mLoadingImage != null) {
			request.placeholder(mLoadingImage);
		} else {
			request.placeholder(shown);
		}
		if (mLoadfailImage != null) {
			request.error(mLoadfailImage);
		} else {
			request.error(shown);
		}
		if (!mIsScale) {
			request.dontTransform();
		}
		request.into(imageView);
	}
}
