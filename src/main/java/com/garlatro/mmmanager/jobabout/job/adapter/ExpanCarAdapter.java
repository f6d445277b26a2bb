/*
 * Turns a list of CarTypeGroup entries into an expandable list of group rows and child rows, where
 * each child row has a checkbox. Rows are inflated once and then reused, with their views cached
 * in holder objects stored as view tags. Which children are checked is kept in the adapter's own
 * set rather than in the entities. Before a reused row is bound, its checkbox listener is detached
 * and the checked state is restored from that set.
 */
package com.garlatro.mmmanager.Jobabout.job.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatro.mmmanager.jobabout.job.entity.CarChild;
import com.garlatro.mmmanager.jobabout.job.entity.CarTypeGroup;
import com.garlatro.mmmanager.R;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class ExpanCarAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<CarTypeGroup> groups;
    /**
     * Compares by identity, so two CarChild objects that are equal under equals still count as
     * separate entries; only getChildView reads or writes this set.
     */
    private final Set<CarChild> checkedCars = Collections.newSetFromMap(new IdentityHashMap<CarChild, Boolean>());


    /**
     * Keeps the caller's list by reference, so changes made to it later appear after
     * notifyDataSetChanged; the inflater is taken from the given context.
     */
    public ExpanCarAdapter(Context context, List<CarTypeGroup> lists) {
        this.context = context;
        this.groups = lists;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 获取内容总数
     *
     * @return
     */
    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * 获取内容子选项的总数
     *
     * @param groupPosition
     * @return
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Delegates to the group entity; a position outside the list makes List.get throw
        // IndexOutOfBoundsException.
        return groups.get(groupPosition).getChildrenCount();
    }

    /**
     * 返回缺省Group
     *
     * @param groupPosition
     * @return
     */
    @Override
    public CarTypeGroup getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * 返回缺省子item选项
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public CarChild getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildItem(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The position serves as the id, and child ids restart at 0 in every group, so child 0 of
        // every group has id 0.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 给群组item条目设置数据
     *
     * @param groupPosition
     * @param isExpanded
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup holderGroup;
        // convertView is null only when the list has no row to reuse; the views are then looked up
        // once and cached in the tag, so later binds skip findViewById.
        if (convertView == null) {
            holderGroup = new ViewHolderGroup();
            convertView = inflater.inflate(R.layout.item_car_group_layout, null);
            holderGroup.tv_group_title = (TextView) convertView.findViewById(R.id.tv_group_title);
            holderGroup.img_indicate_arrows = (ImageView) convertView.findViewById(R.id.img_indicate_arrows);
            convertView.setTag(holderGroup);
        } else {
            holderGroup = (ViewHolderGroup) convertView.getTag();
        }

        //数据绑定
        final CarTypeGroup carTypeGroupEntity = groups.get(groupPosition);
        holderGroup.tv_group_title.setText(carTypeGroupEntity.getName());
        // A single arrow drawable shows both states: it is rotated to 270 degrees when the group
        // is expanded and to 90 when it is collapsed.
        if (isExpanded) {
            holderGroup.img_indicate_arrows.setRotation(270);
        } else {
            holderGroup.img_indicate_arrows.setRotation(90);
        }
        return convertView;
    }

    /**
     * 给item内部item赋值
     *
     * @param groupPosition
     * @param childPosition
     * @param isLastChild
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild viewHolderChild;
        if (convertView == null) {
            viewHolderChild = new ViewHolderChild();
            // The child layout has a checkbox; its state is set from checkedCars on every bind.
            convertView = inflater.inflate(R.layout.item_car_child_layout, null);
            viewHolderChild.tvCarName = (TextView) convertView.findViewById(R.id.tvCarName);
            viewHolderChild.checkBoxCar = (CheckBox) convertView.findViewById(R.id.checkBoxCar);
            convertView.setTag(viewHolderChild);
        } else {
            viewHolderChild = (ViewHolderChild) convertView.getTag();
        }

        //数据绑定
        final CarChild carChild = groups.get(groupPosition).getChildItem(childPosition);
        viewHolderChild.tvCarName.setText(carChild.getName());
        // Cleared first because setChecked on a reused row would otherwise fire the previous row's
        // listener and add or remove that row's CarChild from checkedCars.
        viewHolderChild.checkBoxCar.setOnCheckedChangeListener(null);
        viewHolderChild.checkBoxCar.setChecked(checkedCars.contains(carChild));
        // Each bind installs a new listener that captures this row's carChild, so a toggle updates
        // the set for the item currently shown and not for one the row showed before.
        viewHolderChild.checkBoxCar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedCars.add(carChild);
                } else {
                    checkedCars.remove(carChild);
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row reports clicks to the list; the checked state itself changes only
        // through the checkbox listener above.
        return true;
    }

    //群组viewHolder
    public static class ViewHolderGroup {
        public TextView tv_group_title;
        public ImageView img_indicate_arrows;
    }

    //子选项viewHolder
    public static class ViewHolderChild {
        public TextView tvCarName;
        public CheckBox checkBoxCar;
    }

}
