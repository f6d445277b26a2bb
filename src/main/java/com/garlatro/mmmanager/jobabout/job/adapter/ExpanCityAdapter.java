/*
 * Turns CtiyGroup entries, each holding a list of CityChild, into an expandable list where both
 * groups and children have checkboxes. The checked state lives in the entities, through
 * getChecked, setChecked and toggle. Checking a group clears the flags of its children and reports
 * the group through changeGroup. Clicking a child toggles that child, sets the group flag to
 * whether all of its children are now checked, refreshes the rows and reports the child through
 * changeItem. Child clicks arrive from the checkbox's click listener and, through onChildClick,
 * from the list when this adapter is registered as its child-click listener.
 */
package com.garlatro.mmmanager.Jobabout.job.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatro.mmmanager.jobabout.job.entity.CityChild;
import com.garlatro.mmmanager.jobabout.job.entity.CtiyGroup;
import com.garlatro.mmmanager.R;

import java.util.List;

public class ExpanCityAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnChildClickListener {

    private Activity mActivity;
    private LayoutInflater inflater;
    private List<CtiyGroup> group;
    private ChangeItemData itemListener;
    private static final String TAG = "ExpanCityAdapter";

    /**
     * The adapter's owner implements this. changeGroup receives the group's child list when the
     * group is checked and null when it is unchecked; changeItem receives the toggled child after
     * the flags have been recomputed.
     */
    public interface ChangeItemData {
        /**
         * 更新数据回调
         * @param item
         */
        void changeItem(CityChild item);

        /**
         * 更新数据回调
         * @param group
         * @param groupDataList
         */
        void changeGroup(CtiyGroup group, List<CityChild> groupDataList);
    }

    /**
     * Both click paths call itemListener with no null check, so it must be non-null before any
     * checkbox is touched.
     */
    public ExpanCityAdapter(Activity mActivity, List<CtiyGroup> group,ChangeItemData itemListener) {
        this.mActivity = mActivity;
        this.group = group;
        this.itemListener=itemListener;
        this.inflater = LayoutInflater.from(mActivity);
    }

    @Override
    public int getGroupCount() {
        return group.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return group.get(groupPosition).getChildrenCount();
    }

    @Override
    public CtiyGroup getGroup(int groupPosition) {
        return group.get(groupPosition);
    }

    @Override
    public CityChild getChild(int groupPosition, int childPosition) {
        return group.get(groupPosition).getChildItem(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        final ViewHolderGroup viewHolderGroup;
        if (view == null) {
            viewHolderGroup = new ViewHolderGroup();
            view = inflater.inflate(R.layout.item_car_group_layout, null);
            viewHolderGroup.tvProvinceName = (TextView) view.findViewById(R.id.tv_group_title);
            viewHolderGroup.checkBoxCityGroup = (CheckBox) view.findViewById(R.id.checkBoxGroup);
            viewHolderGroup.img_indicate_arrows = (ImageView) view.findViewById(R.id.img_indicate_arrows);
            view.setTag(viewHolderGroup);
        } else {
            viewHolderGroup = (ViewHolderGroup) view.getTag();
        }

        //数据绑定
        final CtiyGroup cityTypeGroupEntity = group.get(groupPosition);
        viewHolderGroup.tvProvinceName.setText(cityTypeGroupEntity.getName());
        // Visibility is set on every bind, so a reused row always shows the group checkbox.
        viewHolderGroup.checkBoxCityGroup.setVisibility(View.VISIBLE);

        if (isExpanded) {
            viewHolderGroup.img_indicate_arrows.setRotation(270);
        } else {
            viewHolderGroup.img_indicate_arrows.setRotation(90);
        }

        //复用的view上还挂着旧group的监听，先移除再加载数据
        viewHolderGroup.checkBoxCityGroup.setOnCheckedChangeListener(null);
        //加载数据
        viewHolderGroup.checkBoxCityGroup.setChecked(cityTypeGroupEntity.getChecked());
        //监听
        viewHolderGroup.checkBoxCityGroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //设置group下的child数据
                List<CityChild> city = cityTypeGroupEntity.getCity();

                // Example: a group with 3 children, 2 of them checked; checking the group sets all
                // 3 child flags to false and passes the list, while unchecking it passes null, so
                // changeGroup must accept a null list.
                if (isChecked) {
                    for (CityChild item : city) {
                        item.setChecked(false);
                    }
                    itemListener.changeGroup(cityTypeGroupEntity, city);
                } else {
                    itemListener.changeGroup(cityTypeGroupEntity, null);
                }

                // The flag is written after the callback, so changeGroup still reads the group's
                // previous getChecked value.
                cityTypeGroupEntity.setChecked(isChecked);

                // Rebinds the visible child rows so that their checkboxes show the cleared flags.
                notifyDataSetChanged();
            }
        });
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        ViewHolderChild viewHolderChild;
        if (view == null) {
            viewHolderChild = new ViewHolderChild();
            view = inflater.inflate(R.layout.item_car_child_layout, null);
            viewHolderChild.tvCityName = (TextView) view.findViewById(R.id.tvCarName);
            viewHolderChild.checkBoxCityChild = (CheckBox) view.findViewById(R.id.checkBoxCar);
            view.setTag(viewHolderChild);
        } else {
            viewHolderChild = (ViewHolderChild) view.getTag();
        }

        //数据绑定
        CityChild cityChildEntity = group.get(groupPosition).getChildItem(childPosition);
        viewHolderChild.tvCityName.setText(cityChildEntity.getName());
        //加载数据
        viewHolderChild.checkBoxCityChild.setChecked(cityChildEntity.getChecked());

        // A CheckBox flips its own widget state before click listeners run, and handleClick then
        // toggles the entity, so after the refresh the widget and the entity agree.
        viewHolderChild.checkBoxCityChild.setOnClickListener(new ChildClick(groupPosition, childPosition));
        return view;
    }

    /**
     * Stores positions rather than the CityChild, so the child is looked up in the current list at
     * the moment of the click.
     */
    class ChildClick implements View.OnClickListener {

        private int groupPosition;
        private int childPosition;

        ChildClick(int groupPosition, int childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onClick(View v) {
            // handleClick takes the child position first and the group position second, which is
            // the reverse of this constructor.
            handleClick(childPosition, groupPosition);
        }
    }

    /**
     * Example: a group of 3 children with 2 checked; clicking the third makes all 3 checked, so
     * the group flag becomes true, and clicking any one of them again sets it back to false.
     */
    public void handleClick(int childPosition, int groupPosition) {
        CtiyGroup cityGroup1 = group.get(groupPosition);
        CityChild cityChild = cityGroup1.getChildItem(childPosition);
        cityChild.toggle();

        cityGroup1.setChecked(false);

        // Starts true and turns false at any unchecked child; the scan includes the toggled child
        // in its new state.
        boolean childrenAllIsChecked = true;
        //查找出子条目有多少选中状态(选中/非选中两种状态)
        int groupCount = cityGroup1.getChildrenCount();

        for (int i = 0; i < groupCount; i++) {
            CtiyGroup cityGroup = group.get(groupPosition);
            if (!cityGroup.getChildItem(i).getChecked()) {
                childrenAllIsChecked = false;
            }
        }
        // getGroupView detaches its listener before calling setChecked, so the rebind shows this
        // flag without running the group handler, which would otherwise clear every child.
        cityGroup1.setChecked(childrenAllIsChecked);

        // Refreshes the rows to show the new child and group flags, then reports the toggled child
        // to the owner.
        notifyDataSetChanged();

        itemListener.changeItem(cityChild);
    }

    /**
     * Returns the same list the adapter draws from, flags included, so callers can read which
     * groups and children are checked.
     */
    public List<CtiyGroup> getData() {
        return group;
    }

    public static class ViewHolderGroup {
        public TextView tvProvinceName;
        public CheckBox checkBoxCityGroup;
        public ImageView img_indicate_arrows;
    }

    public static class ViewHolderChild {
        public TextView tvCityName;
        public CheckBox checkBoxCityChild;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

        // Takes the same path as a click on a child checkbox, covering taps elsewhere on the row;
        // returning true marks the click as handled.
        handleClick(childPosition, groupPosition);

        return true;
    }
}
