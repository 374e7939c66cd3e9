package com.obnerel.commonsurport.widget;

import android.media.MediaPlayer;

import com.obnerel.commonsurport.MLog;

import java.io.IOException;

/**
 * 
 * mp3播放器
 * 
 */
public class Mp3Player {
	MediaPlayer player;

	public Mp3Player() {
		player = new MediaPlayer();
	}

	/*
	 * 播放音乐
	 */
	public void play(String strFile) {

		try {
			player.setDataSource(strFile);
			player.prepare();
			player.start();
		} catch (IllegalArgumentException e) {
			MLog.w("", "", e);
			player.release();
		} catch (IllegalStateException e) {
			MLog.w("", "", e);
		} catch (IOException e) {
			MLog.w("", "", e);
			player.release();
		}
		// The one player from the constructor is released on completion, on error, or when the
		// file can't be opened or prepared, after which this instance cannot play again.
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				player.release();
			}
		});
		player.setOnErrorListener(new MediaPlayer.OnErrorListener() {

			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// 出错误时释放
				player.release();
				// Returning false means MediaPlayer also calls the completion listener.
				return false;
			}
		});

	}
}
