package com.obnerel.commonsurport.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Status bar shown or hidden through the window's fullscreen flag.
 */
public class System_UI {

	public static void showStatuBar(Activity act) {
		act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public static void hideStatuBar(Activity act) {
		act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
