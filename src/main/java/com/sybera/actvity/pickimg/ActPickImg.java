/*
 * Offers the same camera-or-photo dialog, but hands both launches to the PickImg singleton,
 * calling setUri first each time. When a camera result comes back, onActivityResult passes control
 * to PickImg.afterCameraForCrop. The getters read the file at the path PickImg reports.
 */
package com.sybera.actvity.pickimg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.obnerel.commonsurport.util.UIUtil;
import com.sybera.R;

import java.io.File;

public class ActPickImg extends Activity {

	private final static String TAG = "ActPickImg";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Only camera results are acted on; every other request code is ignored here.
			case PickImg.REQUEST_CAMERA:
				//相机照的时候
				PickImg.getInstance(this).afterCameraForCrop(this);
				break;
			default:
				break;
		}
	}

	public void setPicName(String name) {
		// Writes a static field of PickImg, so the new name is seen by every caller, not just this
		// activity.
		PickImg.JPG_NAME = name;
	}

	public void showDialogPick() {
		final Dialog dialog = new Dialog(this, R.style.camcal_dialog);
		View root = LayoutInflater.from(this).inflate(R.layout.dialog_enter,
				null);

		Button camera_btn = (Button) root.findViewById(R.id.dialog_enter_bt2);
		camera_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
					// 调用系统相机
					PickImg.getInstance(ActPickImg.this).setUri(ActPickImg.this);
					PickImg.getInstance(ActPickImg.this).startFromCamera(ActPickImg.this);
				} else {
					UIUtil.showToast(ActPickImg.this, "没有SD卡");
				}
				dialog.dismiss();
			}
		});

		Button photo_btn = (Button) root.findViewById(R.id.dialog_enter_bt1);
		photo_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PickImg.getInstance(ActPickImg.this).setUri(ActPickImg.this);
				PickImg.getInstance(ActPickImg.this).startFromPhoto(ActPickImg.this);
				dialog.dismiss();
			}
		});
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(root);
		// Showing a dialog on an activity that is finishing can throw a window token error, so the
		// dialog is skipped in that case.
		if (!isFinishing()) {
			dialog.show();
		}
	}

	/**
	 * Builds the same path as getPickBmpFile but decodes it through PickImg without checking that
	 * the file exists.
	 */
	public Bitmap getPickBmp(Context context) {
		String picPath = PickImg.getInstance(context).getFileName(context);
		final File tempFile = new File(picPath);
		Uri localUri = Uri.fromFile(tempFile);
		if (localUri != null) {
			return PickImg.getInstance(this).decodeUriAsBitmap(localUri, this);
		}
		return null;
	}

	public File getPickBmpFile(Context context) {
		String picPath = PickImg.getInstance(context).getFileName(context);
		File file = new File(picPath);
		if (file.exists()) {
			return file;
		} else {
			return null;
		}
	}

}
