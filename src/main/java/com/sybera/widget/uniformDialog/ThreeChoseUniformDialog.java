/*
 * Shows a dialog with a title, a message, an edit field, a group of three radio options and three
 * clickable text views used as buttons, at 90% of the screen width. onCreate inflates the layout,
 * keeps view references and routes each button click, each radio selection and each dismiss to one
 * DlgListener. The setters afterwards change text, visibility, icons or tags on those references.
 * They skip any view that is null, which covers every view when called before the dialog is
 * created.
 */
package com.sybera.widget.uniformDialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obnerel.commonsurport.util.NullUtil;
import com.obnerel.commonsurport.util.PhoneParams;
import com.sybera.R;

/**
 * 通用对话框
 */
public class ThreeChoseUniformDialog extends Dialog {
    private static final String TAG = "UniformDialog";

    private Activity mAct;

    private TextView titleTv;

    private TextView contentTv;

    private TextView firstBtn;

    private TextView secondBtn;

    private TextView thirdBtn;

    private EditText editText;


    private RadioGroup mRadioGroup;

    /**
     * These are public so callers can check or read the options directly. Checking one from code
     * also fires the group's listener and so the matching radio callback.
     */
    public RadioButton radioButton1;

    public RadioButton radioButton2;

    public RadioButton radioButton3;


    private DlgListener listener;

    /**
     * Each button callback gets the view clicked, and onDismiss fires after every dismiss.
     * radio1Check to radio3Check fire when that option becomes the checked one.
     */
    public interface DlgListener {
        public void firstBtnClick(View v);

        public void secondBtnClick(View v);
        public void thirdBtnClick(View v);
        public void onDismiss();

        public void radio1Check();
        public void radio2Check();
        public void radio3Check();

    }

    public void setClickListener(DlgListener clickListener) {
        this.listener = clickListener;
    }

    public ThreeChoseUniformDialog(Activity context) {
        super(context, R.style.hispaceDialog);
        mAct = context;
    }

    /**
     * The listener is told after super.dismiss(), so the dialog is already closing when onDismiss
     * runs.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because the window refuses feature requests once
        // content is set.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.three_uniform_dialog);

        titleTv = (TextView) findViewById(R.id.uniform_dialog_title);
        contentTv = (TextView) findViewById(R.id.uniform_dialog_content);
        firstBtn = (TextView) findViewById(R.id.three_first_Btn);
        secondBtn = (TextView) findViewById(R.id.three_second_Btn);
        thirdBtn = (TextView) findViewById(R.id.three_third_Btn);
        editText = (EditText) findViewById(R.id.uniform_dialog_edittext);

        // The group, the radio buttons and the edit field are used without null checks, so the
        // layout must contain them.
        mRadioGroup = (RadioGroup) findViewById(R.id.price_group);
        radioButton1 = (RadioButton) findViewById(R.id.choose_price1);
        radioButton2 = (RadioButton) findViewById(R.id.choose_price2);
        radioButton3 = (RadioButton) findViewById(R.id.choose_price3);


        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Compares the new id with each button's id; an id matching none, such as -1 when
                // the group is cleared, calls nothing. Selecting the second option, for example,
                // calls only radio2Check.
                if (checkedId == radioButton1.getId()&& listener != null){
                    listener.radio1Check();
                }
                if (checkedId == radioButton2.getId()&& listener != null){
                    listener.radio2Check();
                }
                if (checkedId == radioButton3.getId()&& listener != null){
                    listener.radio3Check();
                }
            }
        });

        // Clicks only notify the listener; none of the three buttons closes the dialog by itself.
        if (secondBtn != null) {
            secondBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.secondBtnClick(v);
                    }
                }
            });
        }

        if (firstBtn != null) {
            firstBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.firstBtnClick(v);
                    }
                }
            });
        }
        if (thirdBtn != null) {
            thirdBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.thirdBtnClick(v);
                    }
                }
            });
        }
        // A long press pastes clipboard text, replacing an empty field or appending to existing
        // text. Returning false lets default long-click handling continue.
        editText.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                ClipboardManager cmb = (ClipboardManager) mAct.getSystemService(Activity.CLIPBOARD_SERVICE);
                if ((cmb != null) && (cmb.getText() != null)){
                    if (editText.getText() == null || NullUtil.isNull(editText.getText().toString())){
                        editText.setText(cmb.getText());
                    }else{
                        editText.setText(editText.getText().toString() + cmb.getText());
                    }
                }
                return false;
            }
        });
    }



    /**
     * This is applied when setContentView installs the layout. Width becomes 90% of the screen, so
     * 1080 px gives 972 px, while height stays as the window attributes already had it.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (PhoneParams.getScreenWidth(mAct) * 0.9);
            window.setAttributes(lp);
        }

    }

    /**
     * OK maps to the second button and Cancel to the first. Each tag travels on the view passed to
     * secondBtnClick or firstBtnClick.
     */
    public void setOkTag(Object tag) {
        if (secondBtn != null) {
            secondBtn.setTag(tag);
        }
    }

    public void setCancelTag(Object tag) {
        if (firstBtn != null) {
            firstBtn.setTag(tag);
        }
    }

    public void setTitle(String title) {
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    @Override
    public void setTitle(int resId) {
        if (titleTv != null) {
            titleTv.setText(resId);
        }
    }

    public void setContent(String content) {
        if (contentTv != null) {
            contentTv.setText(content);
        }
    }
    /**
     * Takes a View visibility constant, so INVISIBLE is possible here, unlike setIsShowContentTV,
     * which only switches between VISIBLE and GONE.
     */
    public void setContentVisible(int visible){
        if (contentTv != null){
            contentTv.setVisibility(visible);
        }
    }

    public void setContent(int resId) {
        if (contentTv != null) {
            contentTv.setText(resId);
        }
    }
    public void setIsShowFirstBtn(boolean isShow) {
        if (firstBtn != null) {
            if (isShow) {
                firstBtn.setVisibility(View.VISIBLE);
            } else {
                firstBtn.setVisibility(View.GONE);
            }
        }
    }

    public void setIsShowSecondBtn(boolean isShow) {
        if (secondBtn != null) {
            if (isShow) {
                secondBtn.setVisibility(View.VISIBLE);
            } else {
                secondBtn.setVisibility(View.GONE);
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
    public String getEditTextContent(){
        // Null until onCreate has found the field; afterwards the current text, which may be
        // empty.
        String sCon = null;
        if (editText != null){
            sCon = editText.getText().toString();
        }
        return sCon;
    }
    /**
     * Sets a left compound icon rather than a background. setCompoundDrawables draws nothing
     * without bounds, so the bounds are first set to the drawable's minimum size.
     */
    public void setThirdBtnBackdrawable(int backRes){
        if (thirdBtn == null){
            return;
        }
        Drawable drawable= mAct.getResources().getDrawable(backRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        thirdBtn.setCompoundDrawables(drawable,null,null,null);
    }

    /**
     * Works the same way as for the third button: a left icon sized to the drawable's minimum
     * width and height.
     */
    public void setSecondBtnBackdrawable(int backRes){
        if (secondBtn == null){
            return;
        }
        Drawable drawable= mAct.getResources().getDrawable(backRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        secondBtn.setCompoundDrawables(drawable,null,null,null);
    }

    public void setFirstBtnBackdrawable(int backRes){
        if (firstBtn == null){
            return;
        }
        Drawable drawable= mAct.getResources().getDrawable(backRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        firstBtn.setCompoundDrawables(drawable,null,null,null);
    }


    public void setThirdBtnText(String text) {
        if (thirdBtn != null) {
            thirdBtn.setText(text);
        }
    }

    public void setThirdBtnText(int textRes) {
        if (thirdBtn != null) {
            thirdBtn.setText(textRes);
        }
    }

    public void setScondBtnText(String text) {
        if (secondBtn != null) {
            secondBtn.setText(text);
        }
    }

    public void setScondBtnText(int textRes) {
        if (secondBtn != null) {
            secondBtn.setText(textRes);
        }
    }

    /**
     * Takes a visibility constant directly, so INVISIBLE keeps the button's space while GONE
     * removes it.
     */
    public void setFirstBtnVisible(int visible){
        if (firstBtn != null) {
            firstBtn.setVisibility(visible);
        }
    }

    public void setSecondBtnVisible(int visible){
        if (secondBtn != null) {
            secondBtn.setVisibility(visible);
        }
    }

    public void setThreeBtnVisible(int visible){
        if (thirdBtn != null) {
            thirdBtn.setVisibility(visible);
        }
    }
    public void setFirstBtnText(String text) {
        if (firstBtn != null) {
            firstBtn.setText(text);
        }
    }

    public void setFirstBtnText(int textRes) {
        if (firstBtn != null) {
            firstBtn.setText(textRes);
        }
    }


    /**
     * Hiding uses GONE, which also removes the group's space from the layout.
     */
    public void setRadiogrupShow(boolean isShow){
        if (mRadioGroup != null){
            if (isShow){
               mRadioGroup.setVisibility(View.VISIBLE);
            }
            else {
                mRadioGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies only when all three radio buttons exist; otherwise none of the labels change.
     */
    public void setRadiobtnText(String tx1, String tx2,String tx3){
        if (radioButton1!= null && radioButton2 != null &&radioButton3 != null ){
            radioButton1.setText(tx1);
            radioButton2.setText(tx2);
            radioButton3.setText(tx3);
        }
    }

    /**
     * The size is in scaled pixels, the default unit of TextView.setTextSize(float). It is applied
     * only when all three buttons exist.
     */
    public void setRadiobtnTextSize(float size){
        if (radioButton1 != null && radioButton2 != null && radioButton3 != null){
            radioButton1.setTextSize(size);
            radioButton2.setTextSize(size);
            radioButton3.setTextSize(size);
        }
    }
}
