/*
 * Calls a listener repeatedly on a java.util.Timer thread, first at once and then every interTime
 * ms, until cancelTimer runs; starting again cancels the previous schedule first. An IOException
 * from the callback is printed and the schedule continues.
 */
package com.obnerel.commonsurport;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class TimerMin {

	private Timer timer = null;
	private TimerTask timerTask = null;

	// 开启定时器
	public void startTimer(final TimerLisenter lisenter, long interTime) {

		cancelTimer();

		timer = new Timer();
		timerTask = new TimerTask() {

			@Override
			public void run() {
				if (lisenter != null) {
					try {
						lisenter.callback();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		};

		timer.schedule(timerTask, 0, interTime);
	}

	public void cancelTimer() {
		L.d("cancelTimer()");
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
	}

	public interface TimerLisenter {
		public void callback() throws IOException;
	}

}
