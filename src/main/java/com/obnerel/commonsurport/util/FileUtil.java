package com.obnerel.commonsurport.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtil {

	/**
	 * Deletes the folder with everything in it.
	 */
	public static void deleteDir(File dir) {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				deleteDir(file);
			}
		}
		dir.delete();
	}

	public static void deleteFile(File file) {
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * Appends the text to the file, creating it when missing.
	 */
	public static void saveAsFileAppend(String text, String path) throws IOException {
		OutputStream os = null;
		try {
			os = new FileOutputStream(path, true);
			os.write(text.getBytes(StandardCharsets.UTF_8));
		} finally {
			UnixUtil.closeQuietly(os);
		}
	}

	/**
	 * null when the file can't be read.
	 */
	public static String readFile(String path) {
		try {
			return readStream(new FileInputStream(path));
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Reads the stream to its end as UTF-8 text and closes it.
	 */
	public static String readStream(InputStream is) throws IOException {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = is.read(buffer)) != -1) {
				baos.write(buffer, 0, len);
			}
			return new String(baos.toByteArray(), StandardCharsets.UTF_8);
		} finally {
			UnixUtil.closeQuietly(is);
		}
	}
}
