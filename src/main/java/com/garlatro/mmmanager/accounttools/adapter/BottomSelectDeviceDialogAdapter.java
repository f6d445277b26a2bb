/*
 * Shows personal devices as rows in a bottom selection dialog list. createDataHolder inflates the
 * single row layout into a Holder whose views are bound at construction. bindItem then fills that
 * holder from a PersonalDeviceEntity: a cover image, a text built from three entity fields, and a
 * status label chosen by the audit value. The inflater is created once from the constructor's
 * context and reused for every row.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.PersonalDeviceEntity;
import com.garlatro.mmmanager.common.UrlConstant;
import com.ruffian.library.widget.RTextView;

/**
 * Adapter for the device list in a bottom selection dialog; rows are inflated directly in
 * createDataHolder.
 */
public class BottomSelectDeviceDialogAdapter extends RecyclerListAdapter<PersonalDeviceEntity> {

    /**
     * Kept from the constructor so each createDataHolder call reuses one LayoutInflater instead of
     * looking it up again.
     */
    private LayoutInflater inflater;

    public BottomSelectDeviceDialogAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getDataItemType(int position) {
        // One row type: every row is a device.
        return 0;
    }

    @Override
    public void bindItem(ItemViewHolder holder, PersonalDeviceEntity data, int position) {
        // The cast holds only because createDataHolder always returns a Holder.
        Holder holder1 = (Holder) holder;
        // Cover paths are joined to the image base URL, and the default machine image shows while
        // loading and on failure.
        ImageLoaderManager.with(context).load(UrlConstant.ALIYUN_IMAGE_URL + data.getCover()).
                placeholder(R.mipmap.default_machine_img).error(R.mipmap.default_machine_img).into(holder1.mImgDevice);
        // The three parts are joined with no separator, and a null part appears as the text null.
        holder1.mTvDeviceInfo.setText(data.getCarName() + data.getBrandName() + data.getDeviceType());
        // Only the exact string 1 selects the first label and the true background; any other
        // value, including empty, takes the else branch.
        if (data.getAudit().equals("1")) {
            holder1.mTvStatus.setText("已认证");
            holder1.mTvStatus.setBackground(context.getResources().getDrawable(R.drawable.mine_device_status_ture_bg));
        } else {
            holder1.mTvStatus.setText("未认证");
            holder1.mTvStatus.setBackground(context.getResources().getDrawable(R.drawable.mine_device_status_false_bg));
        }
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.bottom_select_device_dialog_item, parent, false);
        return new Holder(context, v, parent);
    }

    public class Holder extends ItemViewHolder {

        @BindView(R.id.img_device)
        ImageView mImgDevice;
        @BindView(R.id.tv_device_info)
        TextView mTvDeviceInfo;
        @BindView(R.id.tv_status)
        RTextView mTvStatus;

        public Holder(Context context, View view, ViewGroup parent) {
            super(context, view, parent);
            ButterKnife.bind(this, view);
        }
    }

}
