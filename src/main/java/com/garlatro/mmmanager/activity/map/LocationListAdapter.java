/*
 * Shows place names as plain text rows built in code; setData swaps in a copy of the titles and
 * getView turns each one into a padded TextView.
 */
package com.garlatro.mmmanager.activity.map;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garlatro.mmmanager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Names of the places found around the tapped map point, one row each; the row's text view has
 * the id tv_location, which LocationActivity reads when a row is picked.
 */
public class LocationListAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> data = new ArrayList<>();

    public LocationListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies titles into the adapter's own list, and null leaves it empty; rows already on screen
     * change only after the adapter is notified.
     */
    public void setData(List<String> titles) {
        data.clear();
        if (titles != null) data.addAll(titles);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because every row this adapter hands out is a TextView made below.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(context);
            row.setId(R.id.tv_location);
            // 12dp converted to pixels and truncated, e.g. 24 at density 2.0, or 31 at 2.625
            // (31.5).
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        row.setText(data.get(position));
        return row;
    }
}
