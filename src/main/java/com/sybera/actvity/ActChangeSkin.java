/*
 * Activity that applies one fixed base theme to itself and then shows the account login layout.
 */
package com.sybera.actvity;

import android.app.Activity;
import android.os.Bundle;

import com.sybera.R;

/**
 * 背景切换的 activity
 *
 */
public class ActChangeSkin extends Activity {

    public static final int THEME_SUN = 0;
    public static final int THEME_NIGHT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMyTheme(this);
        setContentView(R.layout.account_login_layout);
    }

    /**
     * 设置主题
     */
    public static void setMyTheme(Activity act) {
        // Callers must invoke this before setContentView, because Android applies a theme only to
        // views inflated afterwards.
        act.setTheme(R.style.AppBaseTheme);
    }
}
