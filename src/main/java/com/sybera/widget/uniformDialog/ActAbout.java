/*
 * Shows a screen whose content is inflated at runtime into a transparent, full-size RelativeLayout
 * built in code, with the layout and the close button looked up by name through ResUtil. onCreate
 * builds the root, installs it, fills it with the default layout, and then wires the close button
 * to finish the activity.
 */
package com.sybera.widget.uniformDialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.obnerel.commonsurport.resource.ResUtil;

public class ActAbout extends Activity  {
    @SuppressWarnings("unused")
    private static final String TAG = "ActAbout";

    private RelativeLayout mRootLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createBG();
        this.setContentView(mRootLayout);
        // Passing -1 selects the default layout. This call must come before initViews, whose
        // lookup only finds views already inflated into the root.
        addContentView(-1);
        initViews();
    }


    private void createBG(){
        mRootLayout = new RelativeLayout(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRootLayout.setLayoutParams(params);
        int bgColor = this.getResources().getColor(android.R.color.transparent);
        mRootLayout.setBackgroundColor(bgColor);
    }

    public void addContentView(int resId){
        // Clearing first means each call replaces the current content instead of stacking one
        // layout on another.
        mRootLayout.removeAllViews();
        if(-1 == resId){
            resId = ResUtil.getLayoutId(this, "act_about");
        }
        LayoutInflater.from(this).inflate(resId, mRootLayout);
    }

    public void initViews(){
        Button closeBtn = (Button) findViewById(ResUtil.getId(this, "close_btn"));
        // A layout without close_btn is accepted, and the screen simply has no close action.
        if (closeBtn == null){
            return;
        }
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActAbout.this.finish();
            }
        });
    }

}
