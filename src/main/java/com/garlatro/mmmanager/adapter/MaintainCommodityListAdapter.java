/*
 * Feeds an ExpandableListView with one row per commodity entry and no children, so no group ever
 * opens into items. Each group row is a padded TextView holding the entry's String.valueOf text,
 * and the screen's check and count listeners are kept in fields set through the two setters.
 */
package com.garlatro.mmmanager.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.garlatro.mmmanager.model.response.MaintainCommodityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Maintenance commodity list: one group per commodity entry. The screen listens for check and
 * quantity changes through CheckInterface and ModifyCountInterface.
 */
public class MaintainCommodityListAdapter extends BaseExpandableListAdapter {

    /** Told when an item's check box changes. */
    public interface CheckInterface {
        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /** Told when an item's quantity is raised or lowered. */
    public interface ModifyCountInterface {
        void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);
    }

    private final Context context;
    /**
     * The adapter's own copy of the entry list: adding to or removing from the caller's list later
     * does not change the rows.
     */
    private final List<MaintainCommodityInfo> groups = new ArrayList<>();
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;

    /** A null list shows an empty list. */
    public MaintainCommodityListAdapter(Context context, List<MaintainCommodityInfo> infos) {
        this.context = context;
        if (infos != null) groups.addAll(infos);
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Zero children means the list never asks for child rows, so getChild and getChildView
        // below serve no real rows.
        return 0;
    }

    @Override
    public MaintainCommodityInfo getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves and move when the list changes; hasStableIds returns
        // false to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Recycled rows are always TextViews created here, so the cast holds.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(context);
            // 12dp in pixels, truncated; 36 at density 3.0.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
        }
        // String.valueOf gives the text "null" for a null entry instead of throwing.
        row.setText(String.valueOf(groups.get(groupPosition)));
        return row;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Reuses a recycled view, or else returns an empty View.
        return convertView != null ? convertView : new View(context);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
