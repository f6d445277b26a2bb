/*
 * Shows a device rental history list in a RecyclerView. Each row comes from
 * device_rent_fragment_item, and its text and machine image are filled from one
 * DeviceHistoryRentResponse.Sub. Four action buttons share one click listener. That listener
 * forwards each click to the OperationListener passed in at construction. The list is empty until
 * setItems supplies data.
 */
package com.garlatro.mmmanager.device.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.imagelib.ImageLoader;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.model.response.DeviceHistoryRentResponse;

import java.util.ArrayList;

/**
 * 设备租赁历史的adapter
 */
public class DeviceHistoryRentFragmentAdapter extends RecyclerView.Adapter<DeviceHistoryRentFragmentAdapter.Holder> {
    private Context context;
    ArrayList<DeviceHistoryRentResponse.Sub> items;
    /**
     * This listener is used on every button click, so a null value passed to the constructor makes
     * those clicks throw.
     */
    private OperationListener operationListener;

    public DeviceHistoryRentFragmentAdapter(Context context, OperationListener operationListener) {
        this.context = context;
        this.operationListener = operationListener;
    }

    /**
     * Only the reference changes here. The caller must notify the RecyclerView itself.
     */
    public void setItems(ArrayList<DeviceHistoryRentResponse.Sub> items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(DeviceHistoryRentFragmentAdapter.Holder viewHolder, int position) {
        bindHolder(viewHolder, position);
    }

    /**
     * The row is inflated without attaching, because the RecyclerView adds it. viewType is not
     * used.
     */
    public Holder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.device_rent_fragment_item, parent, false);
        return new Holder(view);
    }

    /**
     * This throws if items is still null. Other than that, it runs only for positions the
     * RecyclerView got from getItemCount.
     */
    public void bindHolder(Holder holder, final int position) {
        DeviceHistoryRentResponse.Sub sub = items.get(position);


        // The brand, name and category are joined with no separator.
        holder.mTvMachineCate.setText(sub.getBrand_name() + sub.getName() + sub.getCate_name());
        // This produces text such as brand "A" and name "B" giving "A/B".
        holder.mTvMachineType.setText(sub.getBrand_name() + "/" + sub.getName());
        holder.mTvRentSpec.setText(sub.getSpec());
        holder.mTvRentAddress.setText(sub.getAddress());
        ImageLoader.with(context)
                .load(UrlConstant.BASE_IMAGE_URL + sub.getUm_icon())
                .into(holder.mMachineImg);

        // The cast throws ClassCastException if getOthers returns a list type other than
        // ArrayList.
        ArrayList<DeviceHistoryRentResponse.Sub.OthersBean> others = (ArrayList<DeviceHistoryRentResponse.Sub.OthersBean>) sub.getOthers();

        //按钮
        holder.mBtnSoldOut.setOnClickListener(clickListener);
        // Each button in every row gets the same listener, which dispatches by view id.
        holder.mBtnDelete.setOnClickListener(clickListener);
        holder.mBtnEdit.setOnClickListener(clickListener);
        holder.mBtnRefresh.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return items == null ? 0 : items.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.machine_img)
        ImageView mMachineImg;
        @BindView(R.id.is_prove)
        ImageView mIsProve;
        @BindView(R.id.release_time)
        TextView mReleaseTime;
        @BindView(R.id.tv_machine_cate)
        TextView mTvMachineCate;
        @BindView(R.id.tv_machine_type)
        TextView mTvMachineType;
        @BindView(R.id.tv_rent_spec)
        TextView mTvRentSpec;
        @BindView(R.id.tv_rent_address)
        TextView mTvRentAddress;
        @BindView(R.id.service_layout)
        LinearLayout mServiceLayout;
        @BindView(R.id.btn_sold_out)
        TextView mBtnSoldOut;
        @BindView(R.id.btn_delete)
        TextView mBtnDelete;
        @BindView(R.id.btn_edit)
        TextView mBtnEdit;
        @BindView(R.id.btn_refresh)
        TextView mBtnRefresh;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The callbacks take no arguments, so the receiver is not told which row or item was clicked.
     */
    public interface OperationListener {
        void onSoldOut();

        void onDelete();

        void onEdit();

        void onRefresh();
    }

    /**
     * The branch is chosen by the clicked view's id, and each case calls one OperationListener
     * method. Ids outside the four buttons are ignored.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_sold_out:
                    operationListener.onSoldOut();
                    break;
                case R.id.btn_delete:
                    operationListener.onDelete();
                    break;
                case R.id.btn_edit:
                    operationListener.onEdit();
                    break;
                case R.id.btn_refresh:
                    operationListener.onRefresh();
                    break;
            }
        }
    };
}
