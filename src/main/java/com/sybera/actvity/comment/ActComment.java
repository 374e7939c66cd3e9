/*
 * Shows one article's comments in a list, loads more pages as the user scrolls, and lets the user
 * post a new comment. onCreate reads the article id and name from the launching Intent, builds the
 * list with a footer row, and starts loading the first page. Scrolling until the footer row is
 * visible, then letting the list come to rest, requests the next page. Each network call runs on a
 * new background thread and hands its parsed result back through mHandler. Because of that,
 * mComments, mPage and bSummiting are only changed on the main thread.
 */
package com.sybera.actvity.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obnerel.commonsurport.http.HttpDoRequest;
import com.obnerel.commonsurport.util.NullUtil;
import com.obnerel.commonsurport.util.SPDataUtil;
import com.obnerel.commonsurport.util.SurportUtil;
import com.obnerel.commonsurport.util.UIUtil;
import com.sybera.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ActComment extends Activity implements View.OnClickListener, AbsListView.OnScrollListener {

	public static final String KEY_ARTICLE_ID = "key_article_id";
	public static final String KEY_ARTICLE_NAME = "key_article_name";

	private LayoutInflater mInflater;

	private ListView mCommentListview;
	private CommentAdapter mAdapter;
	private int visibleLastIndex = 0; // 最后的可视项索引
	private int visibleItemCount; // 当前窗口可见项总数
	/**
	 * Holds the next page number to request and is read on the main thread before each load
	 * starts.
	 */
	private int mPage = 0;
	private ProgressBar mProgressBar;
	private String mArticleID;
	private String mArticleName;

	/**
	 * The adapter is given this same list instance, so appending to it and then calling
	 * notifyDataSetChanged is how new rows appear.
	 */
	private ArrayList<CommentBean> mComments;

	private Handler mHandler;
	SPDataUtil mSpDataUtil;

	EditText mCommentEdit;
	/**
	 * Blocks a second post while one is in flight; the posted result runnable clears it whether
	 * the post succeeded or failed.
	 */
	boolean bSummiting = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_book_comment);
		mInflater = LayoutInflater.from(this);
		// Created on the main thread, so runnables posted to it from the worker threads run where
		// views and the shared list may be touched.
		mHandler = new Handler();
		mSpDataUtil = new SPDataUtil(this);
		// Must run before init, which shows mArticleName, and before requestData, which needs
		// mArticleID.
		getIntentData();
		init();
		initAd();
		requestData(mArticleID);

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	public void init() {
		mCommentListview = (ListView) findViewById(R.id.book_comment_listview);
		mProgressBar = (ProgressBar) findViewById(R.id.book_comment_progressBar);
		Button summitBtn = (Button) findViewById(R.id.summit_comment_btn);
		TextView articleNameTV = (TextView) findViewById(R.id.artcile_name_TV);
		mCommentEdit = (EditText) findViewById(R.id.comment_edit);
		// If the name extra was not supplied, getStringExtra gives null and the title shows the
		// text null inside the brackets.
		articleNameTV.setText("《" + mArticleName + "》");

		summitBtn.setOnClickListener(this);
		mCommentListview.setOnScrollListener(this);
		TextView footView = (TextView) mInflater.inflate(
				R.layout.ui_foot_view, null);
		// The footer is added before setAdapter, which ListView required before API 19. It sits at
		// index getCount(), which onScrollStateChanged relies on.
		mCommentListview.addFooterView(footView, null, true);
		mComments = new ArrayList<CommentBean>();
		mAdapter = new CommentAdapter(this, mComments);
		mCommentListview.setAdapter(mAdapter);
	}


	/**
	 * Runs after every page response, including empty or failed ones, so the spinner never stays
	 * up once a request returns.
	 */
	private void showCommentListview() {
		mProgressBar.setVisibility(View.GONE);
		mCommentListview.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		int resId = v.getId();
		if (R.id.summit_comment_btn == resId) {
			summit(mCommentEdit.getText().toString());
		}
	}

	private void summit(final String msg) {
		// Text that NullUtil.isNull rejects produces a toast, and nothing is sent.
		if (NullUtil.isNull(msg)) {
			UIUtil.showToast(getApplicationContext(), "评论内容不能为空！");
			return;
		}
		UISendCommentInfo sendCommentInfo = new UISendCommentInfo();
		sendCommentInfo.arcid = mArticleID;
		sendCommentInfo.arctitle = mArticleName;
		sendCommentInfo.msg = msg;
		doSummit(sendCommentInfo);
	}

	private void doSummit(final UISendCommentInfo sendCommentInfo) {
		if (bSummiting) {
			return;
		}
		bSummiting = true;
		new Thread() {
			@Override
			public void run() {
				super.run();
				HashMap<String, String> paramsMap = new HashMap<String, String>();
				paramsMap.put("arcid", sendCommentInfo.arcid);
				paramsMap.put("arctitle", sendCommentInfo.arctitle);
				paramsMap.put("msg", sendCommentInfo.msg);
				String upCommentUrl = SurportUtil.getUrlConfig(ActComment.this).upCommentUrl;
				String result = HttpDoRequest.getInstance(getApplicationContext()).doPostMapInJson(upCommentUrl, paramsMap);
				// The server answers with the comment it stored, in the same JSON as a page.
				final ArrayList<CommentBean> sentComments = CommentBean.paraseJsonStr(result);
				// The toast and list changes must happen on the main thread, so the result is
				// handed over through mHandler.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						bSummiting = false;
						if (NullUtil.isNull(sentComments)) {
							UIUtil.showToast(getApplicationContext(), "评论失败！");
							return;
						}
						UIUtil.showToast(getApplicationContext(), "评论成功！");
						// The returned comment is appended after the loaded pages, and mPage is
						// left unchanged.
						mComments.addAll(sentComments);
						mAdapter.notifyDataSetChanged();
					}
				});
			}
		}.start();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
						 int visibleItemCount, int totalItemCount) {
		this.visibleItemCount = visibleItemCount;
		// For example, firstVisibleItem 10 with 6 visible rows gives a last visible index of 15.
		visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// With 20 comments loaded, the footer is at index 20. A load starts only when the list
		// comes to rest with visibleLastIndex equal to 20.
		int itemsLastIndex = mAdapter.getCount();
		// The footer follows the comments, so its index is the adapter's count.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& visibleLastIndex == itemsLastIndex) {
			requestData(mArticleID);
		}
	}

	private void getIntentData() {
		Intent intent = this.getIntent();
		mArticleID = intent.getStringExtra(KEY_ARTICLE_ID);
		mArticleName = intent.getStringExtra(KEY_ARTICLE_NAME);
	}

	private void initAd() {
	}


	/**
	 * Loads page mPage; mPage moves on only when the page held comments, so the next request
	 * after an empty page asks for the same page again.
	 */
	private void requestData(final String articleID) {
		// Copied on the main thread so that the request and the later mPage update both use the
		// same number.
		final int page = mPage;
		new Thread() {
			@Override
			public void run() {
				super.run();
				HashMap<String, String> paramsMap = new HashMap<String, String>();
				paramsMap.put("articleid", articleID);
				paramsMap.put("page", "" + page);
				String getCommentUrl = SurportUtil.getUrlConfig(ActComment.this).getCommentUrl;
				String result = HttpDoRequest.getInstance(getApplicationContext()).doGet(getCommentUrl, paramsMap);
				final ArrayList<CommentBean> comments = CommentBean.paraseJsonStr(result);
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						// When a page is empty or failed, mPage stays the same, so the next footer
						// trigger asks for that page again.
						if (!NullUtil.isNull(comments)) {
							mComments.addAll(comments);
							mPage = page + 1;
						}
						mAdapter.notifyDataSetChanged();
						showCommentListview();
					}
				});
			}
		}.start();
	}
}
