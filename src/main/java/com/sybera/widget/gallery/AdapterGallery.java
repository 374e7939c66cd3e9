/*
 * Supplies the gallery's item views from an array of image URLs. Each view holds one ImageView
 * that first shows a loading placeholder and is then handed to ImgCacheManager to load its URL. A
 * reused view keeps its ImageView in a ViewHolder tag, so findViewById runs only when a view is
 * first inflated.
 */
package com.sybera.widget.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obnerel.commonsurport.imgcache.ImgCacheManager;
import com.obnerel.commonsurport.util.NullUtil;
import com.sybera.R;

public class AdapterGallery extends BaseAdapter {

	private static final String TAG = "ImageAdapter_gallery";

	private LayoutInflater mInflater;

	private String[] mData = null;

	private Context mContext;
	private ImgCacheManager mImgCacheManager;

	/**
	 * The cache manager shows the same loading drawable while loading and on failure, with its
	 * scale option turned off.
	 */
	public AdapterGallery(Context c, String[] data) {
		mContext = c;
		mData = data;

		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mImgCacheManager = ImgCacheManager.create(mContext);
		mImgCacheManager.configLoadingImage(R.drawable.loading);
		mImgCacheManager.configLoadfailImage(R.drawable.loading);
		mImgCacheManager.configIsScale(false);
	}

	@Override
	public int getCount() {
		// When NullUtil reports the array null, the adapter reports no items, and getItem and
		// getView skip indexing it.
		if (NullUtil.isNull(mData)) {
			return 0;
		}
		return mData.length;
	}

	@Override
	public Object getItem(int position) {
		if (NullUtil.isNull(mData)) {
			return null;
		}
		return mData[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_gallery_layout, null);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView
					.findViewById(R.id.gallery_item_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (!NullUtil.isNull(mData)) {
			itemShow(holder, mData[position]);
		}
		return convertView;
	}

	private void itemShow(ViewHolder holder, String url) {
		// Resetting to the placeholder first keeps a reused view from showing its previous picture
		// until the new URL's image is set; a null URL leaves the placeholder in place.
		holder.icon.setImageResource(R.drawable.loading);
		mImgCacheManager.configLoadingImage(R.drawable.loading);
		mImgCacheManager.configLoadfailImage(R.drawable.loading);
		if (!NullUtil.isNull(url)) {
			mImgCacheManager.display(holder.icon, url);
		}
	}

	class ViewHolder {
		ImageView icon;
	}

}
