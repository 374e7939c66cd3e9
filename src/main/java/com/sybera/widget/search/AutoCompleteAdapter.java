package com.sybera.widget.search;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Suggestions for SearchCompleteLayout, filtered by what the user has typed.
 */
public class AutoCompleteAdapter extends ArrayAdapter<String> {

	public AutoCompleteAdapter(Context context, List<String> suggestions) {
		super(context, android.R.layout.simple_dropdown_item_1line, suggestions);
	}
}
