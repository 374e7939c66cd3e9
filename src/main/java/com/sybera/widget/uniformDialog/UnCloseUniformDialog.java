/*
 * Shows a modal dialog built from the uniform_dialog layout, with a title, scrollable content, an
 * optional edit box and OK/cancel buttons. Button taps only report to a DlgListener and leave the
 * dialog open, so the caller closes it, for example with dismiss() from the listener. The views
 * are looked up in onCreate, so the setters and getEditTextContent act only after the dialog has
 * been shown or created, and skip the call before that. cancel(), used for back press, reports to
 * the listener as a cancel click and then closes. onContentChanged widens the window to 90% of the
 * screen width.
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
 * message:可定制更多的控件与操作;按钮点击不会关闭对话框;cancel触发Listener
 */
public class UnCloseUniformDialog extends Dialog {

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
     * Read at tap time, so it can be set before or after show(); when null, taps and cancel()
     * report to no one.
     */
    private DlgListener listener;

    /**
     * The Activity is kept in mAct for screen-size lookups and the clipboard service.
     */
    public UnCloseUniformDialog(Activity context) {
        super(context, R.style.hispaceDialog);
        mAct = context;
    }

    /**
     * 取消时通知listener
     */
    @Override
    public void cancel() {
        // Passes cancelBtn, the same view a cancel tap delivers, so the listener can read the tag
        // from setCancelTag; before onCreate cancelBtn is null and the listener receives null.
        if (listener != null) {
            listener.cancelClick(cancelBtn);
        }
        // This path closes the dialog, unlike a tap on the cancel button.
        super.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must come before setContentView or the framework throws; it removes the
        // default title bar so only the layout's title view shows.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.uniform_dialog);
        // setContentView has already triggered onContentChanged, which set the window width.
        titleTv = (TextView) findViewById(R.id.uniform_dialog_title);
        contentTv = (TextView) findViewById(R.id.uniform_dialog_content);
        okBtn = (Button) findViewById(R.id.uniform_dialog_okBtn);
        cancelBtn = (Button) findViewById(R.id.uniform_dialog_cancelBtn);
        editText = (EditText) findViewById(R.id.uniform_dialog_edittext);
        //设置文本内容最高不超过屏幕高度的50%
        contentTv.setMaxHeight(
                (int) (0.5 * PhoneParams.getScreenHeight(mAct)));
        // Content height is capped at half the screen, for example 960 px on a 1920 px screen, and
        // this movement method lets longer text scroll inside that cap.
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (null != this.okBtn) {
            this.okBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Only reports the tap; the dialog stays open until the listener or caller
                    // closes it.
                    if (listener != null) {
                        listener.oKClick(v);
                    }
                }
            });
        }
        if (null != this.cancelBtn) {
            this.cancelBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Same as OK: the tap is reported without closing, unlike cancel().
                    if (listener != null) {
                        listener.cancelClick(v);
                    }
                }
            });
        }
        // A long press pastes clipboard text into the edit box. If the box holds text that
        // NullUtil.isNull does not treat as empty, the clipboard text is appended to the end ("ab"
        // with "cd" gives "abcd"). Otherwise the box is set to the clipboard text. The whole text
        // is replaced, so the cursor position plays no part.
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
                // Returning false leaves the long click unconsumed, so the EditText's own
                // long-press handling still runs after the paste.
                return false;
            }
        });
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        Window dialogWindow = getWindow();
        if (null != dialogWindow) {
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            // Width is 90% of the screen width, truncated by the int cast: a 1080 px screen gives
            // 972 px.
            p.width = (int) (0.9 * PhoneParams
                    .getScreenWidth(mAct));
            dialogWindow.setAttributes(p);
        }
    }

    /**
     * 为listener设置背景参数 *
     */
    public void setOkTag(Object data) {
        if (this.okBtn != null) {
            this.okBtn.setTag(data);
        }
    }

    /**
     * 为listener设置背景参数 *
     */
    public void setCancelTag(Object data) {
        if (null != this.cancelBtn) {
            cancelBtn.setTag(data);
        }
    }

    /**
     * 为标题设置参数 *
     */
    public void setTitle(String title) {
        // titleTv is null until onCreate, so a title set before show() is logged and dropped, not
        // kept for later.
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
     * 设置是否显示取消按钮 *
     */
    public void setIsShowCancelBtn(boolean isshow) {
        // GONE rather than INVISIBLE, so the hidden button takes up no space in the layout.
        if (null != cancelBtn) {
            if (isshow) {
                cancelBtn.setVisibility(View.VISIBLE);
            } else {
                cancelBtn.setVisibility(View.GONE);
            }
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
                contentTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置是否显示编辑框* *
     */
    public void setIsShowEditText(boolean isshow) {
        if (null != this.editText) {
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
        // Null before onCreate. Otherwise the box's current text, an empty string if nothing was
        // entered.
        String content = null;
        if (null != this.editText) {
            content = editText.getText().toString();
        }
        return content;
    }

    /**
     * 为确认按钮文字赋值参数 *
     */
    public void setBtnOkText(final String text) {
        if (null != okBtn) {
            this.okBtn.setText(text);
        }
    }

    /**
     * 为确认按钮文字赋值参数 *
     */
    public void setBtnOkText(int resID) {
        if (null != okBtn) {
            this.okBtn.setText(resID);
        }
    }

    /**
     * 为取消按钮文字赋值参数 *
     */
    public void setBtnCancelTex(String text) {
        if (null != cancelBtn) {
            this.cancelBtn.setText(text);
        }
    }

    /**
     * 为取消按钮文字赋值参数 *
     */
    public void setBtnCancelTex(int resID) {
        if (null != cancelBtn) {
            this.cancelBtn.setText(resID);
        }
    }

    /**
     * Replaces any earlier listener; null makes taps and cancel() silent.
     */
    public void setClickListener(DlgListener clickListener) {
        listener = clickListener;
    }

    /**
     * cancelClick fires both for cancel-button taps and from cancel(); oKClick fires only for the
     * OK button.
     */
    public interface DlgListener {
        void cancelClick(View view);

        void oKClick(View view);
    }
}
