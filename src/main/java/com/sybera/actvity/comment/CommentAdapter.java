/*
 * Renders each CommentBean as a list row, reading straight from the list it was given, so the
 * owner's appends show up after notifyDataSetChanged. Rows are recycled through a ViewHolder
 * stored in the row's tag. showComment fills the text fields and starts the avatar load through
 * ImgCacheManager. The constructor configures that manager with no loading image, no failure image
 * and no scaling.
 */
package com.sybera.actvity.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnerel.commonsurport.L;
import com.obnerel.commonsurport.imgcache.ImgCacheManager;
import com.obnerel.commonsurport.util.StringUtil;
import com.sybera.R;

import java.util.List;

public class CommentAdapter extends BaseAdapter {
	private Context mContext;
	private List<CommentBean> comments;

	private static final String TAG = "CommentAdapter";

	private ImgCacheManager mImgCacheManager;

	public CommentAdapter(Context context, List<CommentBean> comments) {
		this.mContext = context;
		// Keeps the caller's list itself rather than a copy, so both sides see the same contents.
		this.comments = comments;
		mImgCacheManager = ImgCacheManager.create(context);
		mImgCacheManager.configLoadingImage(null);
		mImgCacheManager.configLoadfailImage(null);
		mImgCacheManager.configIsScale(false);
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		L.d("getview() position = " + position);
		ViewHolder holder = null;
		CommentBean item = comments.get(position);
		// A row is inflated only when no recycled view is offered. Its child views are looked up
		// once and kept in the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_uisuport, null);
			holder.commentAuthorTV = (TextView) convertView.findViewById(R.id.comment_author_TV);
			holder.commentTimeTV = (TextView) convertView.findViewById(R.id.comment_time_TV);
			holder.commentContentTV = (TextView) convertView.findViewById(R.id.comment_content_TV);
			holder.comment_comeform_TV = (TextView) convertView.findViewById(R.id.comefrom_TV);
			holder.commentIcon = (ImageView) convertView.findViewById(R.id.comment_icon);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		showComment(holder, item);
		return convertView;
	}

	private void showComment(ViewHolder holder, CommentBean item) {
		holder.commentAuthorTV.setText(item.poster);
		// posttime is multiplied by 1000 before formatting, so 1,700,000,000 becomes
		// 1,700,000,000,000. The long literal keeps the product in long arithmetic.
		String formatTime = StringUtil.getFormatDate_HH_MM(item.posttime*1000l);
		holder.commentTimeTV.setText(formatTime);
		// optString returns an empty string for a missing key, so trim is called on a non-null
		// value.
		holder.commentContentTV.setText(item.posttext.trim());
		holder.comment_comeform_TV.setText("出自:《" + item.articlename.trim() + "》");
		// The default icon is set first so that a recycled row does not keep the previous avatar
		// while the new one loads.
		holder.commentIcon.setImageResource(R.drawable.cs_ic_launcher);
		mImgCacheManager.display(holder.commentIcon, item.picUrl);

	}

	class ViewHolder {
		TextView commentAuthorTV;
		TextView commentTimeTV;
		TextView commentContentTV;
		TextView comment_comeform_TV;
		ImageView commentIcon;
	}
}
