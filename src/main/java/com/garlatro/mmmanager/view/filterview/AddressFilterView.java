/*
 * Presents a two-level address picker: a left list of parent entries and a right list of the
 * children of the tapped parent, both filled once by an asynchronous equipment-address request
 * started from the constructors. A synthetic first entry stands for every area. Tapping it, or
 * tapping a child, builds an AddressFilterResult, hands it to the registered
 * OnFilterRuleChangedListener and closes the DropDownMenu stored in this view's tag. Selection is
 * kept in two places that must move together: the isSelected flags on the IdNameModel items, which
 * the adapters render, and the index fields, which the click listeners use to find the mark to
 * clear.
 */
package com.garlatro.mmmanager.view.filterview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.baiiu.filter.DropDownMenu;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.model.normal.IdNameModel;
import com.garlatro.mmmanager.model.request.BaseRequest;
import com.garlatro.mmmanager.model.response.EquipmentAddressResponse;
import com.garlatro.response.BaseResponse;

import api.ApiService;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressFilterView extends FrameLayout {
    /**
     * Kept so the inner adapters can inflate their rows with it.
     */
    Context context;
    AttributeSet attrs;

    public AddressFilterView(Context context) {
        super(context);
        this.context = context;
        this.attrs = null;
        initViews();
    }

    public AddressFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initViews();
    }

    public AddressFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        this.attrs = attrs;
        initViews();
    }

    RecyclerView leftRecycler;
    RecyclerView rightRecycler;

    LeftAdapter leftAdapter;
    RightAdapter rightAdapter;

    LeftItemClickListener leftClickListener;
    RightItemClickListener rightClickListener;

    /**
     * Parent rows shown by the left adapter; after loading, index 0 is the inserted all-areas
     * entry, so server entries start at 1. Null until a successful response arrives.
     */
    ArrayList<IdNameModel> leftItems;
    /**
     * Maps a parent's displayed name to its children. These same list objects are handed to the
     * right adapter, so flags changed through this map appear in the right list after a refresh.
     */
    HashMap<String, ArrayList<IdNameModel>> secondLevelMap;

    /**
     * Parent whose child list holds the current child selection; it can differ from currentParent
     * once the user browses another parent.
     */
    String selectedParent;
    /**
     * Starts at 0 to match the all-areas entry, which addAllItem marks as selected.
     */
    int selectedLeftIndex = 0;
    /**
     * Position of the checked child inside secondLevelMap.get(selectedParent); -1 means no child
     * has been chosen yet.
     */
    int selectedRightIndex = -1;

    /**
     * Parent whose children the right list shows now; set to an empty string when the all-areas
     * entry is chosen.
     */
    String currentParent;
    OnFilterRuleChangedListener filterRuleListener;

    public OnFilterRuleChangedListener getOnFilterRuleChangedListener() {
        return filterRuleListener;
    }

    public void setOnFilterRuleChangedListener(OnFilterRuleChangedListener listener) {
        this.filterRuleListener = listener;
    }

    /**
     * Inflates the layout into this view, gives each RecyclerView its adapter and a vertical
     * LinearLayoutManager, and creates one click listener per side, which bindHolder attaches to
     * every row. loadData runs last so the adapters already exist when the response arrives.
     */
    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.filterview_address, this);

        leftRecycler = findViewById(R.id.recyclerLeft);
        rightRecycler = findViewById(R.id.recyclerRight);

        leftAdapter = new LeftAdapter();
        rightAdapter = new RightAdapter();

        leftClickListener = new LeftItemClickListener();
        rightClickListener = new RightItemClickListener();

        leftRecycler.setAdapter(leftAdapter);
        leftRecycler.setLayoutManager(new LinearLayoutManager(context));

        rightRecycler.setAdapter(rightAdapter);
        rightRecycler.setLayoutManager(new LinearLayoutManager(context));

        loadData();
    }

    /**
     * Sends an empty BaseRequest serialized by fastjson. On a null body, null data or a failure
     * nothing is stored, so both lists keep zero rows and no row click can reach the listeners.
     */
    private void loadData() {
        String requestContent = JSON.toJSONString(new BaseRequest());
        ApiService.getInstance().getEquipmentAddressList(requestContent).enqueue(new Callback<BaseResponse<EquipmentAddressResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<EquipmentAddressResponse>> call, Response<BaseResponse<EquipmentAddressResponse>> response) {
                BaseResponse<EquipmentAddressResponse> body = response.body();
                if (body == null || body.getData() == null) {
                    return;
                }
                EquipmentAddressResponse data = body.getData();
                leftItems = data.generateFirstList();
                // The left click handler uses a parent row's label text as the key into this map.
                secondLevelMap = data.generateSecondMap();
                addAllItem();
            }

            @Override
            public void onFailure(Call<BaseResponse<EquipmentAddressResponse>> call, Throwable t) {

            }
        });
    }

    /**
     * Prepends the all-areas entry already checked, which shifts every server parent down by one
     * index, then shows the list. It inserts into the list that generateFirstList returned rather
     * than into a copy.
     */
    private void addAllItem() {
        IdNameModel allItem = new IdNameModel();
        allItem.setName("全部区域");
        allItem.setSelected(true);
        leftItems.add(0, allItem);
        leftAdapter.setItems(leftItems);
        leftAdapter.notifyDataSetChanged();
    }

    /**
     * A parent with no entry in the map yields null, which the adapter renders as zero rows.
     */
    private void refreshRightList() {
        ArrayList<IdNameModel> currentSecondLevelList = secondLevelMap.get(currentParent);
        rightAdapter.setItems(currentSecondLevelList);
        rightAdapter.notifyDataSetChanged();
    }

    class LeftViewHolder extends RecyclerView.ViewHolder {
        CheckedTextView label;

        public LeftViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.checkedTextView);
        }
    }

    class RightViewHolder extends RecyclerView.ViewHolder {
        CheckedTextView label;

        public RightViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.checkedTextView);
        }
    }

    /**
     * Index 0 is the all-areas entry: choosing it clears the filter and closes the menu. Choosing
     * any other parent only switches the right list, emits no result and leaves the menu open.
     */
    class LeftItemClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {

            if (v.getTag() != null) {
                // The tag holds the adapter position written by bindHolder, which every
                // notifyDataSetChanged rebinds.
                int index = (Integer) v.getTag();

                if (index == 0) {

                    // Tapping all-areas while it is already selected only closes the menu.
                    if (selectedLeftIndex == index) {
                        dismissMenu();
                    } else {

                        if (selectedLeftIndex != -1) {
                            leftItems.get(selectedLeftIndex).setSelected(false);
                        }

                        leftItems.get(index).setSelected(true);
                        selectedLeftIndex = index;
                        leftAdapter.notifyDataSetChanged();

                        // Clears the previous child's check mark in its own parent's list, which
                        // may not be the list on screen. selectedRightIndex keeps its value here,
                        // which is why the child handler also tests isSelected.
                        if (secondLevelMap.get(selectedParent) != null) {
                            if (selectedRightIndex != -1) {
                                secondLevelMap.get(selectedParent).get(selectedRightIndex).setSelected(false);
                            }
                        }

                        // With an empty key, refreshRightList receives null unless the map holds
                        // an entry under the empty string, so the right list empties.
                        currentParent = "";

                        refreshRightList();

                        // An empty name and id form the result for the all-areas choice.
                        AddressFilterResult rule = new AddressFilterResult();
                        rule.setName("");
                        rule.setId("");

                        if (filterRuleListener != null) {
                            filterRuleListener.onFilterRuleChanged(rule);
                        }

                        dismissMenu();
                    }

                } else {

                    // Re-tapping the parent already shown does nothing and leaves the menu open.
                    if (selectedLeftIndex == index) {
                    } else {

                        if (selectedLeftIndex != -1) {
                            leftItems.get(selectedLeftIndex).setSelected(false);
                        }

                        leftItems.get(index).setSelected(true);
                        selectedLeftIndex = index;
                        leftAdapter.notifyDataSetChanged();

                        // The cast requires the row's first child to be its CheckedTextView; that
                        // label text becomes the key into secondLevelMap.
                        ViewGroup labelContainer = (ViewGroup) v;
                        CheckedTextView label = (CheckedTextView) labelContainer.getChildAt(0);

                        currentParent = label.getText().toString();

                        refreshRightList();
                    }
                }
            }
        }
    }

    /**
     * A child tap either records a first selection, closes the menu on a repeat of the current
     * choice, or moves the check mark, possibly across parents. Each branch that changes the
     * selection emits an AddressFilterResult and closes the menu.
     */
    class RightItemClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                int index = (Integer) v.getTag();

                if (selectedRightIndex == -1) {
                    // First selection: there is no earlier mark to clear, so only the tapped child
                    // is checked and its parent remembered.
                    secondLevelMap.get(currentParent).get(index).setSelected(true);
                    selectedParent = currentParent;
                    selectedRightIndex = index;
                    rightAdapter.notifyDataSetChanged();

                    ViewGroup labelContainer = (ViewGroup) v;
                    CheckedTextView label = (CheckedTextView) labelContainer.getChildAt(0);

                    AddressFilterResult rule = new AddressFilterResult();
                    rule.setName(label.getText().toString());
                    // The id comes from the content description, which bindHolder sets from the
                    // item's id.
                    rule.setId(v.getContentDescription().toString());

                    if (filterRuleListener != null) {
                        filterRuleListener.onFilterRuleChanged(rule);
                    }

                    dismissMenu();
                } else {
                    // Same parent, same position and still checked means the tap repeats the
                    // current choice. The isSelected test matters after all-areas was chosen: that
                    // clears the mark but keeps selectedRightIndex, so tapping the same child
                    // again counts as a new selection and emits a rule.
                    if (currentParent.equals(selectedParent) && selectedRightIndex == index
                            && secondLevelMap.get(selectedParent).get(index).isSelected()) {
                        dismissMenu();
                    } else {
                        // Clears the old mark in the old parent's list before checking the new
                        // one. Example: with child 2 of parent A chosen, browsing parent B and
                        // tapping its child 0 unchecks A's item 2, checks B's item 0, and sets
                        // selectedParent to B and selectedRightIndex to 0.
                        secondLevelMap.get(selectedParent).get(selectedRightIndex).setSelected(false);
                        secondLevelMap.get(currentParent).get(index).setSelected(true);

                        selectedParent = currentParent;
                        selectedRightIndex = index;
                        // Only the right adapter is refreshed; no left flag changes on a child
                        // tap.
                        rightAdapter.notifyDataSetChanged();

                        ViewGroup labelContainer = (ViewGroup) v;
                        CheckedTextView label = (CheckedTextView) labelContainer.getChildAt(0);

                        AddressFilterResult rule = new AddressFilterResult();
                        rule.setName(label.getText().toString());
                        rule.setId(v.getContentDescription().toString());

                        if (filterRuleListener != null) {
                            filterRuleListener.onFilterRuleChanged(rule);
                        }

                        dismissMenu();
                    }
                }
            }
        }
    }

    /**
     * Renders the parent list. setItems stores the reference it is given, so flags set by the
     * click listeners show after notifyDataSetChanged.
     */
    class LeftAdapter extends RecyclerView.Adapter<LeftViewHolder> {
        ArrayList<IdNameModel> items;

        @Override
        public void onBindViewHolder(LeftViewHolder holder, int position) {
            bindHolder(holder, position);
        }

        @Override
        public LeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public ArrayList<IdNameModel> getItems() {
            return items;
        }

        public void setItems(ArrayList<IdNameModel> items) {
            this.items = items;
        }

        /**
         * The row is inflated against the parent for layout params but not attached, as
         * RecyclerView requires.
         */
        public LeftViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.filterview_address_item, parent, false);
            LeftViewHolder holder = new LeftViewHolder(view);
            return holder;
        }

        public void bindHolder(LeftViewHolder holder, int position) {
            IdNameModel item = items.get(position);

            holder.label.setText(item.getName());
            holder.label.setChecked(item.isSelected());
            // Stores the item's id on the row so the click listener can read it back from the view
            // alone.
            holder.itemView.setContentDescription(item.getId());

            // The position saved here is what the click listener reads as its index.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(leftClickListener);

        }

        @Override
        public int getItemCount() {
            // Items are null before data loads, giving zero rows.
            int itemCount = items == null ? 0 : items.size();

            return itemCount;
        }
    }

    /**
     * Renders the children of currentParent; items is one of secondLevelMap's values, or null.
     */
    class RightAdapter extends RecyclerView.Adapter<RightViewHolder> {
        ArrayList<IdNameModel> items;

        @Override
        public void onBindViewHolder(RightViewHolder holder, int position) {
            bindHolder(holder, position);
        }

        @Override
        public RightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public ArrayList<IdNameModel> getItems() {
            return items;
        }

        public void setItems(ArrayList<IdNameModel> items) {
            this.items = items;
        }

        public RightViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.filterview_address_item, parent, false);
            RightViewHolder holder = new RightViewHolder(view);
            return holder;
        }

        public void bindHolder(RightViewHolder holder, int position) {
            IdNameModel item = items.get(position);

            holder.label.setText(item.getName());
            holder.label.setChecked(item.isSelected());
            // The right click handler copies this id into the emitted rule.
            holder.itemView.setContentDescription(item.getId());

            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(rightClickListener);
        }

        @Override
        public int getItemCount() {
            int itemCount = items == null ? 0 : items.size();

            return itemCount;
        }
    }

    // The hosting drop-down menu is stored as this view's tag; close it if it is open.
    private void dismissMenu() {
        Object tag = this.getTag();
        if (tag != null) {
            if (tag instanceof DropDownMenu) {
                DropDownMenu dropDownMenu = (DropDownMenu) tag;
                if (dropDownMenu.isShowing()) {
                    dropDownMenu.close();
                }
            }
        }
    }
}
