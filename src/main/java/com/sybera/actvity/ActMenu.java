/*
 * Abstract activity that replaces the system options menu with a bottom popup grid of eight
 * icon-and-label entries. onCreate inflates the grid once; opening the options menu calls
 * showMenuDlg, which creates the popup if needed, anchors it at the bottom of the content view and
 * shows the status bar, while closeMenudlg dismisses it and hides the status bar again. Taps on
 * grid cells reach the subclass as positions through onCustomMenuItemSelected.
 */
package com.sybera.actvity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.obnerel.commonsurport.MLog;
import com.obnerel.commonsurport.util.System_UI;
import com.sybera.R;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ActMenu extends Activity {
    public static final int ITEM_CONTEXT = 0; // 目录大纲
    public static final int ITEM_add_fav = 1; // 加入收藏
    public static final int ITEM_DAY_NIGHT = 2; // 日/夜间切换

    public static final int ITEM_CHANGE_BG = 3; // 背景
    public static final int ITEM_NATIVIE_FONT = 4; // 字体大小
    public static final int ITEM_ADD_FONT = 5; // 字体大小

    public static final int ITEM_add_Line_space = 6; // 行间距
    public static final int ITEM_native_line_space = 7; // 行间距
    public static final int ITEM_EXIT = 8; // 返回

    public static final int ITEM_MORE = 11; // 更多
    private static final String TAG = "ActMenu";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMenuDialog();
    }


    public View menuView;
    private GridView menuGrid;
    /**
     * Must keep the same order as menu_name_array: getMenuAdapter pairs entries by index over the
     * name array's length, so fewer images than names throws ArrayIndexOutOfBoundsException and
     * extra images are ignored.
     */
    int menu_image_array[] = {R.drawable.menu_mulu, R.drawable.menu_huancun,
            R.drawable.menu_yejian, R.drawable.menu_beijing,
            R.drawable.menu_ziti, R.drawable.menu_hangju, R.drawable.menu_fanye,
            R.drawable.menu_huanyuan};
    String menu_name_array[] = { "目录",
            "全本缓存","夜间模式", "背景切换",  "字体调整","行间调整", "翻书切换", "换源"
    };

    private void initMenuDialog() {
        menuView = View.inflate(this, R.layout.gridview_menu, null);
        menuGrid = (GridView) menuView.findViewById(R.id.gridview);
        menuGrid.setAdapter(getMenuAdapter(menu_name_array, menu_image_array));

        menuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the zero-based grid position, for example 2 for the third cell, not a
                // menu item id.
                onCustomMenuItemSelected(position);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // At least one item is needed for the system options menu to open at all, and that opening
        // is what triggers onMenuOpened.
        menu.add("menu");
        return super.onCreateOptionsMenu(menu);
    }

    private SimpleAdapter getMenuAdapter(String[] menuNameArray, int[] imageResourceArray) {
        ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
        for (int i = 0; i < menuNameArray.length; i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("itemImage", imageResourceArray[i]);
            map.put("itemText", menuNameArray[i]);
            data.add(map);
        }
        return new SimpleAdapter(this, data,
                R.layout.item_menu, new String[]{"itemImage", "itemText"},
                new int[]{R.id.item_image, R.id.item_text});
    }


    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        showMenuDlg();
        // Returning false stops the system menu from opening, so only the popup grid appears.
        return false;
    }

    public PopupWindow mPop = null;

    public void showMenuDlg() {
        // closeMenudlg sets mPop to null, so each new opening after a close builds a fresh window
        // around the same menuView.
        if (mPop == null) {
            mPop = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mPop.setFocusable(true);// 获得焦点
        mPop.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        mPop.setBackgroundDrawable(dw);
        mPop.update();
        // Anchors to the first child of the content frame, the subclass's root layout, so
        // setContentView must have run before this is called.
        mPop.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.BOTTOM, 0, 0);
        System_UI.showStatuBar(ActMenu.this);

    }

    public void closeMenudlg() {
        if (mPop == null) {
            return;
        }
        // If dismiss throws, the error is only logged and mPop stays set, so the next showMenuDlg
        // reuses that window.
        try {
            mPop.dismiss();
            mPop = null;
            System_UI.hideStatuBar(ActMenu.this);
        } catch (Exception e) {
            MLog.e(TAG, "closeMenudlg()", e);
        }
    }

    public abstract void onCustomMenuItemSelected(int menuid);
}
