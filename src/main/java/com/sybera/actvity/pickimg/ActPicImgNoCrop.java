/*
 * Activity that offers a two-button dialog to either take a photo or open a photo browser, with no
 * crop step. The camera writes its picture to the path given by PickImg.getFileName. getPickBmp
 * and getPickBmpFile read that same path back. onActivityResult only calls super, so reading the
 * picture is left to whoever calls those getters.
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
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.obnerel.commonsurport.util.UIUtil;
import com.sybera.R;

import java.io.File;

public class ActPicImgNoCrop extends Activity{

	private final static String TAG = "ActPicImgNoCrop";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void showDialogPick() {
		// In dialog_enter, bt2 starts the camera and bt1 opens the photo browser.
		final Dialog dialog = new Dialog(this, R.style.camcal_dialog);
		View root = LayoutInflater.from(this).inflate(R.layout.dialog_enter,
				null);

		Button camera_btn = (Button) root.findViewById(R.id.dialog_enter_bt2);
		camera_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//打开相机
				startCamera();
				dialog.dismiss();
			}
		});

		Button photo_btn = (Button) root.findViewById(R.id.dialog_enter_bt1);
		photo_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startScanPhoto();
				dialog.dismiss();
			}
		});
		// requestFeature must be called before setContentView, or the window throws.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(root);
		dialog.show();
	}

	private void startCamera() {
		// The camera needs mounted external storage to write the output file to; otherwise a toast
		// is shown instead.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// 调用系统相机
			Intent intentFromCapture = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera writes the photo to PickImg's file, where getPickBmp and getPickBmpFile
			// read it.
			intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(PickImg.getInstance(this).getFileName(this))));
			// The result arrives in onActivityResult under PickImg.REQUEST_CAMERA, which this
			// class passes straight to super.
			startActivityForResult(intentFromCapture, PickImg.REQUEST_CAMERA);
		} else {
			UIUtil.showToast(this, "存储卡不可用");
		}
	}

	private void startScanPhoto() {
		// Starts whatever activity handles this custom action. Its result comes back under request
		// code 64218, which onActivityResult does not handle here.
		Intent intentFromGallery = new Intent("go.scan.photo.action");
		startActivityForResult(intentFromGallery, 64218);
	}


	/**
	 * Decodes the picture at the shared path through PickImg. Unlike getPickBmpFile, it does not
	 * check whether the file exists first.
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

	/**
	 * Returns null when nothing is at the path yet, for example before the camera has written it.
	 */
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
