/*
 * Backs an expandable list of brand groups, each holding car name children, and keeps at most one
 * child checked across the whole list once changeCheckBoxStatus has run. setData replaces or
 * appends groups, changeCheckBoxStatus moves the check mark, and the view methods read groups to
 * render titles, arrow rotation and checkbox state. The adapter never calls notifyDataSetChanged
 * itself, so callers must refresh the list after changing data or the checked child.
 */
package com.garlatro.mmmanager.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.device.entity.CarBrandGroup;
import com.garlatro.mmmanager.device.entity.CarNameChild;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备品牌型号适配器
 */

public class DeviceSelectBrandExpanAdapter extends BaseExpandableListAdapter {


    private Context context;
    private LayoutInflater inflater;
    /**
     * setData adds the caller's group objects by reference, so checked flags set here are visible
     * through the caller's own objects.
     */
    private List<CarBrandGroup> groups = new ArrayList<CarBrandGroup>();


    public DeviceSelectBrandExpanAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * With isFirst true the list is cleared before adding: pages of 10 and then 5 groups give 15
     * when the second call passes false, but 5 when it passes true.
     */
    public void setData(List<CarBrandGroup> lists, boolean isFirst) {
        if (isFirst) {
            groups.clear();
        }
        groups.addAll(lists);
    }

    /**
     * Clears every child's flag in all groups, then sets only the chosen one; groups with a null
     * sub list are skipped while clearing, but the chosen group needs a non-null sub list and both
     * indexes in range, or the get calls throw.
     */
    public void changeCheckBoxStatus(int groupPosition, int childPosition) {
        for (int i = 0; i < groups.size(); i++) {
            CarBrandGroup carBrandGroup = groups.get(i);
            ArrayList<CarNameChild> carNamelist = carBrandGroup.getSub();
            if (carNamelist != null) {
                for (int j = 0; j < carNamelist.size(); j++) {
                    carNamelist.get(j).setChecked(false);
                }
            }
        }

        CarBrandGroup carNameGroup = groups.get(groupPosition);
        ArrayList<CarNameChild> carLevelChild = carNameGroup.getSub();
        carLevelChild.get(childPosition).setChecked(true);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }


    @Override
    public int getChildrenCount(int i) {
        // Counts come from CarBrandGroup.getChildrenCount, and getChild uses getChildItem, so both
        // must agree with the getSub list that changeCheckBoxStatus edits.
        return groups == null ? 0 : groups.get(i).getChildrenCount();
    }


    @Override
    public CarBrandGroup getGroup(int i) {
        return groups.get(i);
    }


    @Override
    public CarNameChild getChild(int i, int i1) {
        return groups.get(i).getChildItem(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }


    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }


    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup holder = null;
        // Inflating with a null parent means layout params from the item's root are not applied;
        // recycled rows reuse the holder stored in the view's tag.
        if (convertView == null) {
            holder = new ViewHolderGroup();
            convertView = inflater.inflate(R.layout.item_device_brand_group_layout, null);
            holder.tv_group_title = (TextView) convertView.findViewById(R.id.tv_group_title);
            holder.img_indicate_arrows = (ImageView) convertView.findViewById(R.id.img_indicate_arrows);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderGroup) convertView.getTag();
        }
        CarBrandGroup carTypeGroupEntity = groups.get(groupPosition);
        holder.tv_group_title.setText(carTypeGroupEntity.getName());
        // Arrow rotation shows the state: 270 degrees when the group is expanded, 90 when it is
        // collapsed.
        if (isExpanded) {
            holder.img_indicate_arrows.setRotation(270);
        } else {
            holder.img_indicate_arrows.setRotation(90);
        }
        return convertView;
    }


    public static class ViewHolderGroup {
        public TextView tv_group_title;
        public ImageView img_indicate_arrows;
    }

    public static class ViewHolderChild {
        public CheckBox checkBoxCar;
        public TextView tvCarName;
    }


    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild holder = null;
        if (convertView == null) {
            holder = new ViewHolderChild();
            convertView = inflater.inflate(R.layout.item_car_child_layout, null);
            holder.tvCarName = (TextView) convertView.findViewById(R.id.tvCarName);
            holder.checkBoxCar = (CheckBox) convertView.findViewById(R.id.checkBoxCar);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderChild) convertView.getTag();
        }
        CarNameChild childEntity = groups.get(groupPosition).getChildItem(childPosition);
        holder.tvCarName.setText(childEntity.getName());
        // The checkbox is set from the child's flag on every bind, so a recycled row shows its
        // current child's state and not the previous one's.
        holder.checkBoxCar.setChecked(childEntity.isChecked());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
