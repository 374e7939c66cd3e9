/*
 * Shows a dialog with a title, a scrolling message, an image loaded from a URL, an edit field, and
 * OK and Cancel buttons, sized as a share of the screen. onCreate inflates the layout and keeps
 * references to its views. The setters work on those references, so calls made before the dialog
 * is created find null fields and change nothing, logging a line for title, image and content.
 * Clicks and cancelling are reported to an optional DlgListener.
 */
package com.sybera.widget.uniformDialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obnerel.commonsurport.L;
import com.obnerel.commonsurport.util.NullUtil;
import com.obnerel.commonsurport.util.PhoneParams;
import com.sybera.R;

/**
 * 通用对话框
 */
public class AdDialog extends Dialog {

    private Activity mAct;

    private TextView titleTv;

    private TextView contentTv;

    private Button okBtn;

    private Button cancelBtn;

    private  EditText editText;

    private DlgListener listener;

    private ImageView adImg;



    /**
     * Both callbacks receive a button view, so a tag set with setOkTag or setCancelTag can be read
     * back from it.
     */
    public interface DlgListener {
        public void oKClick(View v);

        public void cancelClick(View v);
    }

    public void setClickListener(DlgListener clickListener) {
        this.listener = clickListener;
    }

    public AdDialog(Activity context) {
        super(context, R.style.hispaceDialog);
        mAct = context;
    }

    /**
     * Any cancel reports cancelClick with the Cancel button as the view, before the dialog closes.
     * Clicking the Cancel button itself only calls the listener and does not close the dialog.
     */
    @Override
    public void cancel() {
        if (listener != null) {
            listener.cancelClick(cancelBtn);
        }
        super.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This request must come before setContentView, because the window refuses feature
        // requests once content is set.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ad_dialog);

        titleTv = (TextView) findViewById(R.id.uniform_dialog_title);
        contentTv = (TextView) findViewById(R.id.uniform_dialog_content);
        okBtn = (Button) findViewById(R.id.uniform_dialog_okBtn);
        cancelBtn = (Button) findViewById(R.id.uniform_dialog_cancelBtn);
        editText = (EditText) findViewById(R.id.uniform_dialog_edittext);
        adImg = (ImageView) findViewById(R.id.ad_img);
        // Caps the message at half the screen height, so 1920 px gives 960 px, and longer text
        // scrolls inside the view. Like the edit field below, contentTv is used without a null
        // check, so the layout must contain it.
        int maxH = (int)(PhoneParams.getScreenHeight(mAct) * 0.5);
        contentTv.setMaxHeight(maxH);
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());

        if (okBtn != null) {
            okBtn.setOnClickListener((View v) -> {
                if (listener != null) {
                    listener.oKClick(v);
                }
            });
        }

        if (cancelBtn != null) {
            cancelBtn.setOnClickListener((View v) -> {
                if (listener != null) {
                    listener.cancelClick(v);
                }
            });
        }
        // A long press pastes clipboard text, replacing an empty field or appending to existing
        // text. Returning false lets normal long-click handling run as well.
        editText.setOnLongClickListener((View v) -> {
            ClipboardManager cmb = (ClipboardManager) mAct.getSystemService(Activity.CLIPBOARD_SERVICE);
            if ((cmb != null) && (cmb.getText() != null)){
                if (editText.getText() == null || NullUtil.isNull(editText.getText().toString())){
                    editText.setText(cmb.getText());
                }else{
                    editText.setText(editText.getText().toString() + cmb.getText());
                }
            }
            return false;
        });
    }



    /**
     * This runs when setContentView installs the layout, so the size is applied during onCreate:
     * 80% of screen width and height, turning 1080 x 1920 into 864 x 1536.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (PhoneParams.getScreenWidth(mAct) * 0.8);
            lp.height = (int) (PhoneParams.getScreenHeight(mAct) * 0.8);
            window.setAttributes(lp);
        }

    }

    public void setOkTag(Object tag) {
        if (okBtn != null) {
            okBtn.setTag(tag);
        }
    }

    public void setCancelTag(Object tag) {
        if (cancelBtn != null) {
            cancelBtn.setTag(tag);
        }
    }

    /**
     * Handles String titles by writing into the layout's own title view, because the window title
     * is switched off.
     */
    public void setTitle(String title) {
        if (titleTv != null) {
            titleTv.setText(title);
        } else {
            L.d("titleTv ==null");
        }
    }

    @Override
    public void setTitle(int resId) {
        if (titleTv != null) {
            titleTv.setText(resId);
        } else {
            L.d("titleTv ==null");
        }
    }

    /**
     * Glide loads the URL asynchronously and shows the launcher icon both while loading and if
     * loading fails.
     */
    public void setImgUrl(String imgUrl){
        if (adImg != null){
            Glide.with(adImg.getContext()).load(imgUrl).placeholder(R.drawable.cs_ic_launcher).error(R.drawable.cs_ic_launcher).into(adImg);
        }else {
            L.d("adImg == null;");
        }
    }

    public void setContent(String content) {
        if (contentTv != null) {
            contentTv.setText(content);
        } else {
            L.d("contentTv == null;");
        }
    }

    public void setContent(int resId) {
        if (contentTv != null) {
            contentTv.setText(resId);
        } else {
            L.d("contentTv == null;");
        }
    }

    public void setIsShowCancelBtn(boolean isShow) {
        if (cancelBtn != null) {
            if (isShow) {
                cancelBtn.setVisibility(View.VISIBLE);
            } else {
                cancelBtn.setVisibility(View.GONE);
            }
        }
    }

    public void setIsShowContentTV(boolean isShow) {
        if (contentTv != null) {
            if (isShow) {
                contentTv.setVisibility(View.VISIBLE);
            } else {
                contentTv.setVisibility(View.GONE);
            }
        }
    }

    public void setIsShowEditText(boolean isShow) {
        if (editText != null) {
            if (isShow) {
                editText.setVisibility(View.VISIBLE);
            } else {
                editText.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Returns null before the dialog is created; otherwise the current text, which may be empty.
     */
    public String getEditTextContent(){
        String sCon = null;
        if (editText != null){
            sCon = editText.getText().toString();
        }
        return sCon;
    }
    public void setBtnOkText(String text) {
        if (okBtn != null) {
            okBtn.setText(text);
        }
    }

    public void setBtnOkText(int textRes) {
        if (okBtn != null) {
            okBtn.setText(textRes);
        }
    }

    public void setBtnCancelTex(String text) {
        if (cancelBtn != null) {
            cancelBtn.setText(text);
        }
    }

    public void setBtnCancelTex(int textRes) {
        if (cancelBtn != null) {
            cancelBtn.setText(textRes);
        }
    }

}
