/*
 * RecyclerView adapter for collected lease listings. Each row shows the machine image, name,
 * location, price and date from a MineLeaseItemEntity. The edit checkbox is visible only when the
 * item is expanded, and its checked state is restored from the item's selected flag. Checkbox
 * changes and row clicks go to the onCollectListener with the bound position. The adapter writes
 * nothing back to the items, so the listener's owner updates them and refreshes the list.
 */
package com.garlatro.mmmanager.collection.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.collection.entity.MineLeaseItemEntity;
import com.garlatro.mmmanager.homepage.lease.util.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏租厂适配器
 */

public class CollectionLeasesAdapter extends RecyclerView.Adapter<CollectionLeasesAdapter.Holder> {

    private Context mContext;
    /**
     * Starts as an empty list. getData returns the live list, so a caller's edits change what is
     * shown.
     */
    private List<MineLeaseItemEntity> data;
    private onCollectListener mListener;

    public CollectionLeasesAdapter(Context context,onCollectListener l) {
        this.mContext = context;
        this.mListener=l;
        data = new ArrayList<>();
    }

    public List<MineLeaseItemEntity> getData() { return data; }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so the caller triggers any
     * refresh.
     */
    public void setData(List<MineLeaseItemEntity> data) { this.data = data; }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent for layout params with attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.collection_leases_list_item, parent,false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        MineLeaseItemEntity model = data.get(position);
        if (model != null) {
            MyUtils.setAliYunImage(model.getIcon(), holder.mMachineImg,mContext);
            // Joins three fields with no separator before passing them to
            // MyUtils.getStringUnlimit.
            holder.mTvMachine.setText(MyUtils.getStringUnlimit(model.getCname()+model.getBname()+model.getMachine()));
            holder.mTvMachineAddress.setText(MyUtils.getStringUnlimit(model.getJoinname()+model.getCity()));
            holder.mMachinePrice.setText(MyUtils.getStringPrice(model.getPrice()));
            holder.mMachineTime.setText(MyUtils.getDate(model.getCtime()));

            if (model.isExpanded()) {
                holder.mCbEdit.setVisibility(View.VISIBLE);
            } else {
                holder.mCbEdit.setVisibility(View.GONE);
            }
            // Detach the recycled row's listener so restoring the state doesn't report a click for its old position
            holder.mCbEdit.setOnCheckedChangeListener(null);
            if (model.isSelected()){
                holder.mCbEdit.setChecked(true);
            }else {
                holder.mCbEdit.setChecked(false);
            }

            // The listener captures this bind's position, so it reports the index the row had when
            // it was bound.
            holder.mCbEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (mListener!=null){
                        mListener.onCheckBoxClick(position,isChecked);
                    }
                }
            });

            holder.mRlItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener!=null){
                        mListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never runs against it.
        return data == null ? 0 : data.size();
    }

    public static class Holder extends RecyclerView.ViewHolder{

        @BindView(R.id.rl_item_view)
        RelativeLayout mRlItemView;
        @BindView(R.id.cb_edit)
        CheckBox mCbEdit;
        @BindView(R.id.machine_img)
        ImageView mMachineImg;
        @BindView(R.id.tv_machine)
        TextView mTvMachine;
        @BindView(R.id.tv_machine_address)
        TextView mTvMachineAddress;
        @BindView(R.id.machine_price)
        TextView mMachinePrice;
        @BindView(R.id.machine_time)
        TextView mMachineTime;

        public Holder(View itemView) {
            super(itemView);
            // Fills the annotated fields through CollectionLeasesAdapter$Holder_ViewBinding, so
            // all seven ids must exist in the row layout.
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Callbacks receive adapter positions, not items; the host maps them back into getData().
     */
    public interface onCollectListener {

        void onCheckBoxClick(int position, boolean isChecked);

        void onItemClick(int position);
    }
}
