package com.sybera.actvity.pickimg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.obnerel.commonsurport.MLog;
import com.obnerel.commonsurport.util.UnixUtil;

import java.io.File;
import java.io.InputStream;

/**
 * Takes a picture from the camera or the gallery into one file, JPG_NAME in the app's pictures
 * folder, cropped to a square.
 */
public class PickImg {
	private static final String TAG = "PickImg";
	public static final int REQUEST_CAMERA = 11565;
	public static final int REQUEST_PHOTO = 11566;
	public static final int REQUEST_CROP = 11567;
	private static final int CROP_SIZE = 300;

	public static String JPG_NAME = "pick_img.jpg";

	private static PickImg instance;
	private Uri mUri;

	private PickImg() {
	}

	public static PickImg getInstance(Context context) {
		if (instance == null)
			instance = new PickImg();
		return instance;
	}

	public String getFileName(Context context) {
		File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		dir.mkdirs();
		return new File(dir, JPG_NAME).getAbsolutePath();
	}

	/**
	 * Points the next pick at the picture file.
	 */
	public void setUri(Activity act) {
		mUri = Uri.fromFile(new File(getFileName(act)));
	}

	/**
	 * The camera writes the picture to the file; its result comes back as REQUEST_CAMERA, which
	 * goes on to afterCameraForCrop.
	 */
	public void startFromCamera(Activity act) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
		act.startActivityForResult(intent, REQUEST_CAMERA);
	}

	/**
	 * Crops the camera's picture in place.
	 */
	public void afterCameraForCrop(Activity act) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(mUri, "image/*");
		putCropExtras(intent);
		act.startActivityForResult(intent, REQUEST_CROP);
	}

	/**
	 * The gallery crops the chosen picture into the file.
	 */
	public void startFromPhoto(Activity act) {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		putCropExtras(intent);
		act.startActivityForResult(intent, REQUEST_PHOTO);
	}

	private void putCropExtras(Intent intent) {
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", CROP_SIZE);
		intent.putExtra("outputY", CROP_SIZE);
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
	}

	/**
	 * null when the picture can't be read.
	 */
	public Bitmap decodeUriAsBitmap(Uri uri, Context context) {
		InputStream is = null;
		try {
			is = context.getContentResolver().openInputStream(uri);
			return BitmapFactory.decodeStream(is);
		} catch (Exception e) {
			MLog.w(TAG, "decodeUriAsBitmap() uri=" + uri, e);
			return null;
		} finally {
			UnixUtil.closeQuietly(is);
		}
	}
}
