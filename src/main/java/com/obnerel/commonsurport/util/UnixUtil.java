/*
 * Runs an external command and returns all of its output as one string, and offers helpers that
 * close streams or abort an HTTP request while ignoring any error. exec starts the process and
 * reads its output byte by byte until the stream ends. In its finally block it closes the buffer,
 * destroys the process and closes its pipes through the closeQuietly overloads.
 */
package com.obnerel.commonsurport.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.client.methods.HttpRequestBase;

/**
 * 
 * Unix 相关util
 * 
 */
public class UnixUtil {

	public static String exec(String[] cmds) {
		ProcessBuilder pb = new ProcessBuilder(cmds);
		// Merging stderr into stdout lets the single read loop below collect both streams.
		pb.redirectErrorStream(true);
		Process process = null;
		InputStream is = null;
		OutputStream os = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			process = pb.start();
			os = process.getOutputStream();
			is = process.getInputStream();
			int read = -1;
			// 每次读取流的信息，然后写入缓存
			while ((read = is.read()) != -1) {
				baos.write(read);
			}

			// Decoded with the platform default charset; any failure to start or read the process
			// returns an empty string instead.
			return new String(baos.toByteArray());
		} catch (IOException e) {
			return "";
		} catch (Exception e) {
			return "";
		} finally {
			// 关闭缓存
			closeQuietly(baos);
			// 销毁子进程
			if (process != null) {
				try {
					process.destroy();
				} catch (Exception e) {

				}
			}

			closeQuietly(os);
			closeQuietly(is);

		}
	}

	public static void closeQuietly(OutputStream output) {
		if (null != output)
			try {
				output.close();
			} catch (IOException e) {
			}
	}

	public static void closeQuietly(InputStream input) {
		if (null != input)
			try {
				input.close();
			} catch (IOException e) {
			}
	}

	public static void closeQuietly(HttpRequestBase request) {
		if (null != request)
			try {
				request.abort();
			} catch (Exception e) {

			}
	}
}
