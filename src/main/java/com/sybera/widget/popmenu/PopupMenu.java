/*
 * Shows a full-screen popup menu offset from the top-right of an activity's window. The inflated
 * view and PopupWindow are reused until a different activity is passed. A touch on the popup view
 * dismisses it. Tapping the edit row changes its label to the cancel-edit text and then dismisses
 * the popup. dismissMenu and isShowing act only once a popup exists.
 */
package com.sybera.widget.popmenu;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sybera.R;

public class PopupMenu {
    private static final String TAG = "PopupMenu";
    private PopupWindow pop = null;
    private View menuView = null;
    private TextView modifyTV;
    private Activity mAct = null;

    /**
     * 点击右上角菜单
     * 
     * @param btnMenu
     */
    public void showPopupMenu(Activity act, View btnMenu) {
        init(act);
        mAct = act;
        // Places the popup 24 px in from the right edge and 72 px down from the top, relative to
        // the top-right gravity.
        pop.showAtLocation(btnMenu, Gravity.TOP | Gravity.RIGHT, 24, 72);
    }

    private void init(Activity act) {
        // The popup is rebuilt on first use or when the activity changes, because the view is
        // inflated with that activity's inflater.
        if (menuView == null || act != mAct) {
            mAct = act;
            LayoutInflater inflater = act.getLayoutInflater();
            menuView = inflater.inflate(R.layout.popup_menu, null);
            pop = new PopupWindow(menuView, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            pop.setOutsideTouchable(true);

            modifyTV = (TextView)menuView.findViewById(R.id.txtEdit);
            // The label is reset only on a rebuild, so a reused popup keeps the cancel-edit label
            // set by an earlier click.
            modifyTV.setText("编辑");

            setClickListener(pop, menuView);
        }
    }

    private void setClickListener(final PopupWindow pop, View popupView) {
        // Any touch on the popup view dismisses the menu
        popupView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                pop.dismiss();
                // Returning false leaves the event unconsumed, so normal touch handling continues
                // after the dismiss.
                return false;
            }
        });

        LinearLayout layout = (LinearLayout)popupView.findViewById(R.id.menuedit);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                modifyTV.setText("取消编辑");

                pop.dismiss();
            }
        });

    }

    public void dismissMenu() {
        // pop and mAct are assigned together in init, so mAct is non-null whenever pop is.
        if (pop != null && !mAct.isFinishing())
            pop.dismiss();
    }

    public boolean isShowing() {
        if (pop == null) {
            return false;
        }
        return pop.isShowing();
    }
}
