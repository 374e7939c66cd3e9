/*
 * Wraps an auto-complete search field and a delete area inside this RelativeLayout. When inflation
 * from XML finishes, it inflates its own child layout, makes the delete area clear the typed text,
 * and adds that child to itself. The public methods then pass settings through to the text field.
 * That field is only found in initViews, so these methods work only on an instance inflated from
 * XML, and only after onFinishInflate.
 */
package com.sybera.widget.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sybera.R;

public class SearchCompleteLayout extends RelativeLayout {


    private AutoCompleteTextView mAutoCmTV;

    RelativeLayout mDelLayout;

    LinearLayout mHintLayout;

    public SearchCompleteLayout(Context context) {
        super(context);
    }

    public SearchCompleteLayout(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public SearchCompleteLayout(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // No parent is given, so the child root's own layout attributes are dropped, and addView
        // below gives it this layout's default parameters.
        View resView = inflater.inflate(R.layout.search_atuo_layout, null);
        mAutoCmTV = (AutoCompleteTextView)resView.findViewById(R.id.searchText);
        mDelLayout = (RelativeLayout)resView.findViewById(R.id.searchDelete_layout);
        mDelLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mAutoCmTV.setText("");
            }
        });
        addView(resView);
    }


    public void setAdapter(AutoCompleteAdapter adapter){
        mAutoCmTV.setAdapter(adapter);
    }


    /**
     * Sets how many characters must be typed before the field shows suggestions from the adapter.
     */
    public void setThreshold(int start){
        mAutoCmTV.setThreshold(start);
    }


    public AutoCompleteTextView getAutoCompleteTextView() {
        return mAutoCmTV;
    }
}
