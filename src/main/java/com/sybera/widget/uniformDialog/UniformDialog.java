/*
 * Shows a modal dialog from the uniform_dialog layout with a title, scrollable content, an
 * optional edit box and OK/cancel buttons. An OK or cancel tap reports to the
 * UniformDialogClickListener and then dismisses the dialog, but only when a listener is set;
 * without one, taps neither report nor close. Views exist only after onCreate, so the setters and
 * getEditTextContent skip their work before the dialog is shown. cancel() reports a cancel click
 * and closes. onContentChanged sizes the window to 90% of the screen width.
 */
package com.sybera.widget.uniformDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obnerel.commonsurport.L;
import com.obnerel.commonsurport.util.NullUtil;
import com.obnerel.commonsurport.util.PhoneParams;
import com.sybera.R;

/***
 * message:可定制更多的控件与操作
 */
public class UniformDialog extends Dialog {
    private static final String TAG = "UniformDialog";
    /**
     * 用于读取剪贴板与屏幕尺寸
     */
    private Activity mAct = null;
    private TextView titleTv;
    private TextView contentTv;
    private Button okBtn;
    private Button cancelBtn;
    private EditText editText;
    /**
     * Read at tap time. It also gates dismissal, so a null listener keeps both buttons from
     * closing the dialog.
     */
    private UniformDialogClickListener listener;

    /**
     * mAct supplies the screen size and clipboard service.
     */
    public UniformDialog(Activity context) {
        super(context, R.style.hispaceDialog);
        mAct = context;
    }

    /**
     * 取消时通知listener
     */
    @Override
    public void cancel() {
        // Covers back press and other cancel paths. cancelBtn is passed so the listener sees the
        // tag from setCancelTag; before onCreate it is null.
        if(listener!=null){
            listener.cancelClick(cancelBtn);
        }
        super.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView or the framework throws; only the layout's own title view is
        // shown.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.uniform_dialog);
        titleTv = (TextView) this.findViewById(R.id.uniform_dialog_title);
        contentTv = (TextView) this.findViewById(R.id.uniform_dialog_content);
        okBtn = (Button) this.findViewById(R.id.uniform_dialog_okBtn);
        cancelBtn = (Button) this.findViewById(R.id.uniform_dialog_cancelBtn);
        editText = (EditText) this.findViewById(R.id.uniform_dialog_edittext);
        //设置文本内容最高不超过屏幕高度的50%
        contentTv.setMaxHeight(
                (int) (0.5 * PhoneParams.getScreenHeight(mAct)));
        // Text taller than half the screen (960 px on a 1920 px screen) scrolls inside the capped
        // view.
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (null != okBtn) {
            okBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.oKClick(v);
                        // dismiss() does not go through cancel(), so one OK tap produces only
                        // oKClick, never a cancelClick as well.
                        dismiss();
                    }
                }
            });
        }
        if (null != cancelBtn) {
            cancelBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.cancelClick(v);
                        // Closing with dismiss() rather than cancel() keeps cancelClick from being
                        // reported twice for one tap.
                        dismiss();
                    }
                }
            });
        }
        // A long press pastes clipboard text. A box already holding text gets it appended ("ab"
        // with "cd" gives "abcd"); an empty box is set to the clipboard text.
        editText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) mAct.getSystemService(Context.CLIPBOARD_SERVICE);
                // 粘贴
                if (clipboard != null && clipboard.getText() != null) {
                    if (editText.getText() != null &&
                            !NullUtil.isNull(editText.getText().toString())) {
                        // 输入框已有内容时，将剪贴板内容追加到末尾
                        editText.setText(editText.getText().toString()
                                + clipboard.getText());
                    } else {
                        // 输入框为空时，直接粘贴剪贴板内容
                        editText.setText(clipboard.getText());
                    }
                }
                // The long click is left unconsumed, so the EditText's default long-press handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        Window dialogWindow = this.getWindow();
        if (null != dialogWindow) {
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            // setContentView triggers this callback; 90% of a 1080 px screen gives 972 px.
            p.width = (int) (0.9 * PhoneParams
                    .getScreenWidth(mAct));
            dialogWindow.setAttributes(p);
        }
    }

    /**
     * 为listener设置背景参数 *
     */
    public void setOkTag(Object data) {
        if (okBtn != null) {
            okBtn.setTag(data);
        }
    }

    /**
     * 为listener设置背景参数 *
     */
    public void setCancelTag(Object data) {
        if (null != cancelBtn) {
            cancelBtn.setTag(data);
        }
    }

    /**
     * 为标题设置参数 *
     */
    public void setTitle(String title) {
        // A title set before onCreate is logged and lost, not applied later.
        if (null != titleTv) {
            titleTv.setText(title);
        } else {
            L.d("titleTv ==null");
        }
    }

    /**
     * 为标题设置参数 *
     */
    @Override
    public void setTitle(int resourceId) {
        if (null != titleTv) {
            titleTv.setText(resourceId);
        } else {
            L.d("titleTv ==null");
        }
    }

    public void setContent(String content) {
        if (null != contentTv) {
            contentTv.setText(content);
        } else {
            L.d("contentTv == null;");
        }
    }

    /**
     * 为内容设置参数 *
     */
    public void setContent(int resourceId) {
        if (null != contentTv) {
            contentTv.setText(resourceId);
        } else {
            L.d("contentTv == null;");
        }
    }

    /**
     * 设置是否显示内容文本 *
     */
    public void setIsShowContentTV(boolean isshow) {
        if (null != contentTv) {
            if (isshow) {
                contentTv.setVisibility(View.VISIBLE);
            } else {
                // GONE frees the content's space, leaving the title, edit box and buttons.
                contentTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置是否显示编辑框* *
     */
    public void setIsShowEditText(boolean isshow) {
        if (null != editText) {
            if (isshow) {
                editText.setVisibility(View.VISIBLE);
            } else {
                editText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取编辑框内容 *
     */
    public String getEditTextContent() {
        // Null before onCreate; afterwards the box's current text.
        String content = null;
        if (null != editText) {
            content = editText.getText().toString();
        }
        return content;
    }

    /**
     * 为确认按钮文字赋值参数 *
     */
    public void setBtnOkText(final String text) {
        if (null != okBtn) {
            okBtn.setText(text);
        }
    }

    /**
     * 为确认按钮文字赋值参数 *
     */
    public void setBtnOkText(int resID) {
        if (null != okBtn) {
            okBtn.setText(resID);
        }
    }

    /**
     * 为取消按钮文字赋值参数 *
     */
    public void setBtnCancelTex(String text) {
        if (null != cancelBtn) {
            cancelBtn.setText(text);
        }
    }

    /**
     * 为取消按钮文字赋值参数 *
     */
    public void setBtnCancelTex(int resID) {
        if (null != cancelBtn) {
            cancelBtn.setText(resID);
        }
    }

    /**
     * Replacing the listener changes both who is notified and whether taps close the dialog.
     */
    public void setClickListener(UniformDialogClickListener clickListener) {
        this.listener = clickListener;
    }

    /**
     * cancelClick also comes from cancel(), with cancelBtn as the view.
     */
    public interface UniformDialogClickListener {
        void cancelClick(View view);

        void oKClick(View view);
    }
}
