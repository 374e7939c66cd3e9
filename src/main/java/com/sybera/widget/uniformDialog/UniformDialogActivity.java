/*
 * Presents the uniform_dialog layout as an Activity whose title, content, button labels and the
 * visibility of a check box and edit box come from Intent extras under the KEY_ constants. OK and
 * cancel taps report to a listener held in a static field and then finish the Activity; check box
 * changes only report. Because the listener is static, a caller sets it through setClickListener
 * before starting the Activity, and it stays in place for later instances until replaced.
 */
package com.sybera.widget.uniformDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.obnerel.commonsurport.L;
import com.obnerel.commonsurport.util.PhoneParams;
import com.sybera.R;

/***
 * message:以Activity形式显示的对话框，标题、内容与按钮文字通过Intent传入
 */
public class UniformDialogActivity extends Activity {
	private static final String TAG = "UniformDialogActivity";
	private TextView titleTv;
	private TextView contentTv;
	private Button okBtn;
	private Button cancelBtn;
	private CheckBox okChx;
	private EditText mEditText;
	private Context mContext;
	/**
	 * Static so it can be registered before the Activity exists; shared by all instances and kept
	 * after finish().
	 */
	private static UniformActClickListener mClickListener;

	/**
	 * String extras left out keep the layout's own text.
	 */
	public static final String KEY_TITLE = "key_title";
	public static final String KEY_CONTENT = "key_content";
	public static final String KEY_OK_BUTTON = "key_ok";
	public static final String KEY_CANCEL_BUTTON = "key_cancel";
	public static final String KEY_SHOW_CHECK = "show_check";
	public static final String KEY_SHOW_EDIT = "key_show_edit";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		L.d("onCreate()");
		this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mContext = this;
		this.setContentView(R.layout.uniform_dialog);
		titleTv = (TextView) this.findViewById(R.id.uniform_dialog_title);
		contentTv = (TextView) this.findViewById(R.id.uniform_dialog_content);
		okBtn = (Button) this.findViewById(R.id.uniform_dialog_okBtn);
		cancelBtn = (Button) this.findViewById(R.id.uniform_dialog_cancelBtn);
		okChx = (CheckBox) this.findViewById(R.id.uniform_checkBox);
		mEditText = (EditText)this.findViewById(R.id.uniform_dialog_edittext);
		// Runs after all view lookups, since it writes into those views.
		getIntentData();
		if (null != okBtn) {
			okBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mClickListener != null) {
						mClickListener.oKClick();
					}
					// finish() runs whether or not a listener is set, so OK always closes the
					// Activity.
					finish();

				}
			});
		}
		if (null != cancelBtn) {
			cancelBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mClickListener != null) {
						mClickListener.cancelClick();
					}
					// The cancel button likewise always closes, after reporting if a listener
					// exists.
					finish();

				}
			});
		}
		if (null != okChx) {
			// Fires on every toggle in either direction; checked() gets no flag, so ticking and
			// unticking report the same.
			okChx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
											 boolean isChecked) {
					if (mClickListener != null) {
						mClickListener.checked();
					}

				}
			});
		}
	}

	private void getIntentData() {
		Intent intent = this.getIntent();
		// Without an Intent nothing is applied and the layout defaults stay.
		if (intent == null) {
			return;
		}
		String title = intent.getStringExtra(KEY_TITLE);
		if (title != null && titleTv != null) {
			titleTv.setText(title);
		}

		String content = intent.getStringExtra(KEY_CONTENT);
		if (content != null && contentTv != null) {
			contentTv.setText(content);
		}

		String okBtext = intent.getStringExtra(KEY_OK_BUTTON);
		if (okBtext != null && okBtn != null) {
			okBtn.setText(okBtext);
		}

		String cancelBtext = intent.getStringExtra(KEY_CANCEL_BUTTON);
		if (cancelBtext != null && cancelBtn != null) {
			cancelBtn.setText(cancelBtext);
		}

		boolean flag = intent.getBooleanExtra(KEY_SHOW_CHECK, false);
		// Extras can only show the check box and edit box; false or missing leaves their layout
		// visibility unchanged.
		if (flag) {
			okChx.setVisibility(View.VISIBLE);
		}

		boolean isShowEdit = intent.getBooleanExtra(KEY_SHOW_EDIT,false);
		if(isShowEdit){
			mEditText.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		Window dialogWindow = this.getWindow();
		if (null != dialogWindow) {
			WindowManager.LayoutParams p = dialogWindow.getAttributes();

			// Width is 90% of the screen, for example 972 px on a 1080 px screen.
			p.width = (int) (0.9 * PhoneParams.getScreenWidth(this));
			dialogWindow.setAttributes(p);
		}
	}

	/**
	 * 为listener设置背景参数 *
	 */
	public void setOkTag(Object data) {
		if (okBtn != null) {
			okBtn.setTag(data);
		}

	}

	/**
	 * 为listener设置背景参数 *
	 */
	public void setCancelTag(Object data) {
		if (null != cancelBtn) {
			cancelBtn.setTag(data);
		}

	}

	/**
	 * 为标题设置参数 *
	 */
	public void setTitle(String title) {
		// Unlike the dialog classes, a null view is skipped without logging.
		if (null != titleTv) {
			titleTv.setText(title);
		}

	}

	/**
	 * 为标题设置参数 *
	 */
	@Override
	public void setTitle(int resourceId) {
		if (null != titleTv) {
			titleTv.setText(resourceId);
		}

	}

	public void setContent(String content) {
		if (null != contentTv) {
			contentTv.setText(content);
		}

	}

	/**
	 * 为内容设置参数 *
	 */
	public void setContent(int resourceId) {
		if (null != contentTv) {
			contentTv.setText(resourceId);
		}


	}

	/**
	 * 为确认按钮文字赋值参数 *
	 */
	public void setBtnOkText(final String text) {
		if (null != okBtn) {
			this.okBtn.setText(text);
		}

	}

	/**
	 * 为确认按钮文字赋值参数 *
	 */
	public void setBtnOkText(int resID) {
		if (null != okBtn) {
			this.okBtn.setText(resID);
		}

	}

	/**
	 * 为取消按钮文字赋值参数 *
	 */
	public void setBtnCancelTex(String text) {
		if (null != cancelBtn) {
			this.cancelBtn.setText(text);
		}

	}

	/**
	 * 为取消按钮文字赋值参数 *
	 */
	public void setBtnCancelTex(int resID) {
		if (null != cancelBtn) {
			this.cancelBtn.setText(resID);
		}

	}

	/**
	 * Being static, it can be called before startActivity; null stops all callbacks.
	 */
	public static void setClickListener(UniformActClickListener clickListener) {
		mClickListener = clickListener;
	}

	/**
	 * The buttons call cancelClick and oKClick just before finish(); the check box calls
	 * checked().
	 */
	public interface UniformActClickListener {
		void cancelClick();

		void oKClick();

		void checked();
	}
}
