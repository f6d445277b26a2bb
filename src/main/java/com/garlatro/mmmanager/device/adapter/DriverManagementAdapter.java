/*
 * Drives a driver list built on RecyclerListAdapter. Each row shows name, phone and linked-device
 * count, plus either a details button or a selection mark. A non-null selection list switches rows
 * into selection mode, and getSelectedItems then rebuilds that list from the items' checked flags.
 * Taps go to OnDriverActionListener: the phone to onPhoneCall, the button to onSeeDetails or
 * onUnlink depending on the count, and the mark to select. The adapter never flips a checked flag
 * itself, so the listener must change the item and trigger a rebind for the mark to update.
 */
package com.garlatro.mmmanager.device.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.device.entity.DriverInfoEntity;
import com.garlatro.mmmanager.util.DebugLog;

import java.util.List;

public class DriverManagementAdapter extends RecyclerListAdapter<DriverInfoEntity> {

    /**
     * getSelectedItems walks this list, so it must be set before that call once a selection list
     * exists.
     */
    private List<DriverInfoEntity> items;
    /**
     * Doubles as the mode switch: null means normal mode with details buttons, non-null means
     * selection mode.
     */
    private List<DriverInfoEntity> selectedItems;
    private OnDriverActionListener listener;
    private LayoutInflater inflater4;

    // Refills the selection list with the checked drivers; null when no selection list is set
    public List<DriverInfoEntity> getSelectedItems() {
        if (selectedItems == null) {
            return null;
        }
        // The caller's list is cleared, refilled in place and returned as the same object. For
        // example, items A, B and C with B and C checked leave it holding exactly B and C.
        selectedItems.clear();
        for (DriverInfoEntity entity:items){
            if (entity.isChecked()){
                selectedItems.add(entity);
            }
        }
        return selectedItems;
    }

    /**
     * Passing null ends selection mode at the next bind. A given list is used as is, not copied.
     */
    public void setSelectedItems(List<DriverInfoEntity> selectedItems) {
        this.selectedItems = selectedItems;
    }

    public List<DriverInfoEntity> getItems() {
        return items;
    }

    public void setItems(List<DriverInfoEntity> items) {
        this.items = items;
    }


    public DriverManagementAdapter(Context context,OnDriverActionListener listener) {
        super(context);
        // context is not declared here, so this assigns the superclass's field, which inflater4
        // then uses.
        this.context = context;
        inflater4 = LayoutInflater.from(this.context);
        this.listener = listener;
    }


    @Override
    public int getDataItemType(int position) {
        // Every row has the same view type, so createDataHolder always inflates the same layout.
        return 0;
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int type) {
        View view = inflater4.inflate(R.layout.driver_management_item, parent, false);
        return new Holder(context, view, parent);
    }

    @Override
    public void bindItem(ItemViewHolder holder, final DriverInfoEntity item, int position) {
        Holder holder1 = (Holder) holder;
        holder1.mTextName.setText(item.getName());
        holder1.mTextPhone.setText(item.getMobile());
        // A count of null or "" takes the else branch, which shows zero and offers the link
        // action. Any other string, such as "3", is shown as is and opens the details.
        if (!TextUtils.isEmpty(item.getNums())) {
            holder1.mTextAssociatedApparatus.setText("关联设备：" + item.getNums() + "台");
            holder1.mBtnSeeDetails.setText("查看详情");
            holder1.mBtnSeeDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DebugLog.logVerbose("id" + item.getId());
                    listener.onSeeDetails(item.getId());
                }
            });
        } else {
            holder1.mTextAssociatedApparatus.setText("关联设备：0台");
            holder1.mBtnSeeDetails.setText("去关联");
            holder1.mBtnSeeDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DebugLog.logVerbose("id" + item.getId());
                    listener.onUnlink(item.getId());
                }
            });
        }
        holder1.mTextPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DebugLog.logVerbose("mo" + item.getMobile());
                listener.onPhoneCall(item.getMobile());
            }
        });

        // The image is set on every bind because holders are recycled; a reused row would
        // otherwise keep the previous driver's mark.
        if (item.isChecked()){
            holder1.selecter.setImageResource(R.mipmap.rb_maintain_checked);
        }else {
            holder1.selecter.setImageResource(R.mipmap.rb_maintain_normal );
        }

        // In selection mode only the check mark shows, otherwise only the details button
        holder1.selecter.setVisibility(View.GONE);
        holder1.mBtnSeeDetails.setVisibility(View.GONE);
        if (selectedItems != null) {
            holder1.selecter.setVisibility(View.VISIBLE);
        }else {
            holder1.mBtnSeeDetails.setVisibility(View.VISIBLE);
        }

        // The bound item itself is passed rather than a position, so the callback reaches the
        // right driver even if rows shift.
        holder1.selecter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.select(item);
            }
        });


    }

    /**
     * Callbacks for the four row actions; ids and the phone number arrive exactly as the entity
     * returns them.
     */
    public interface OnDriverActionListener {
        void onPhoneCall(String phone);

        void onSeeDetails(String id);

        void onUnlink(String id);

        void select(DriverInfoEntity item);
    }

    public class Holder extends ItemViewHolder {
        @BindView(R.id.text_name)
        TextView mTextName;
        @BindView(R.id.text_phone)
        TextView mTextPhone;
        @BindView(R.id.text_associated_apparatus)
        TextView mTextAssociatedApparatus;
        @BindView(R.id.btn_see_details)
        TextView mBtnSeeDetails;
        @BindView(R.id.selecter)
        ImageView selecter;

        /**
         * Context and parent are passed on to the ItemViewHolder base, and ButterKnife.bind then
         * fills the annotated fields through the matching binding class.
         */
        public Holder(Context context, View itemView, ViewGroup parent) {
            super(context, itemView, parent);
            ButterKnife.bind(this, itemView);
        }
    }
}
