/*
 * Builds a horizontally scrolling row of text items inside this RelativeLayout and tracks which
 * item is selected. init must run first: it copies the items, inflates the scroll view and adds
 * one inflated child per item; setSelected and the click handlers rely on the layout created
 * there. A click highlights its child, hands the item to the listener and records the index.
 * setSelected highlights a child and scrolls by the index distance from that recorded index.
 */
package com.sybera.widget.horizontalmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnerel.commonsurport.L;
import com.sybera.R;

import java.util.ArrayList;

public class HorizontalScrollViewMenu extends RelativeLayout {
    private static final String TAG = "HorizontalScrollViewMenu";
    private ArrayList<HorizontalMenuItem> mMenuItems = new ArrayList<HorizontalMenuItem>();
    private LayoutInflater mInflater;
    private HorizontalScrollView mHorScorllView;
    private LinearLayout mMenuParentLayout;
    private int mIndex = 0;
    private int childWidth = 40;
    private IMenuItemClick mListener;
    public HorizontalScrollViewMenu(Context context) {
        super(context);
        mContext = context;
    }

    private Context mContext;

    public HorizontalScrollViewMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public HorizontalScrollViewMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    public void init(ArrayList<HorizontalMenuItem> menuItems) {
        // Clearing before addAll replaces the stored list instead of appending to it.
        mMenuItems.clear();
        mMenuItems.addAll(menuItems);
        mInflater = LayoutInflater.from(mContext);

        mHorScorllView = (HorizontalScrollView)mInflater.inflate(R.layout.horizontal_meun, null);
        // The scroll view spans the full width of this layout, and its height wraps its content.
        addView(mHorScorllView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        addChilds();
    }

    /**
     * Index of the last selection, made either by a click or by setSelected; it starts at 0, the
     * first child, and is the base for the scroll distance.
     */
    int mLastIndex=0;
    private void addChilds() {
        mMenuParentLayout = (LinearLayout)mHorScorllView.findViewById(R.id.horizontal_menu_parent_layout);
        int size = mMenuItems.size();
        for (int i = 0; i < size; i++) {

            HorizontalMenuItem item = mMenuItems.get(i);
            LinearLayout childLayout = (LinearLayout)mInflater.inflate(R.layout.horizontal_meun_item, null);
            TextView itemTextView = (TextView)childLayout.findViewById(R.id.item_name_tv);
            itemTextView.setText(item.name);
            mMenuParentLayout.addView(childLayout);
           // Copied into a final local so each anonymous listener keeps its own iteration's index.
           final  int index=i;
            childLayout.setOnClickListener(new OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    setSelectedBG(index);
                    // No null check is made here, so setItemClick must be called before any item
                    // is clicked.
                    mListener.itemClick(item);
                    mLastIndex=index;
                }
            });
        }
    }


    /**
     * Highlights the item at index and scrolls by the distance from the last selected item.
     */
    public void setSelected(int index) {
        setSelectedBG(index);
        L.d("setSelected index" + index);
        // The scroll distance assumes every child is as wide as the target child. For example,
        // width 120 moving from index 1 to 3 scrolls 240 px right, and moving back from 3 to 0
        // scrolls -360.
        childWidth = mMenuParentLayout.getChildAt(index).getWidth();
        L.d("smoothScrollBy " + childWidth * (index-mLastIndex));
        mHorScorllView.smoothScrollBy(childWidth * (index-mLastIndex), 0);
        mLastIndex=index;
    }

    /**
     * Resets every child to the default background, then marks only the child at index, which must
     * be within 0 to childCount-1.
     */
    private void setSelectedBG(int index){
        int size = mMenuParentLayout.getChildCount();
        for(int i=0;i<size;i++){
            mMenuParentLayout.getChildAt(i).setBackgroundResource(R.drawable.white_gray);
        }
        mMenuParentLayout.getChildAt(index).setBackgroundResource(R.drawable.search_category_focus);
    }

    public void setItemClick(IMenuItemClick listener) {
        mListener = listener;
    }

    public interface IMenuItemClick {
        void itemClick(HorizontalMenuItem itemInfo);
    }
}
