/*
 * Lists PersonalDeviceEntity rows for picking one device. Each row shows a cover image, a name
 * line, an audit badge, and a grey background when its entity is flagged selected.
 * setSelectedDevice keeps one held device, moves the selected flags and redraws the whole list,
 * and bindItem reads those flags back when rows are drawn. Every row uses one layout and the inner
 * Holder, whose views ButterKnife binds.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.content.Context;
import android.graphics.Color;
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

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.PersonalDeviceEntity;
import com.garlatro.mmmanager.common.UrlConstant;
import com.ruffian.library.widget.RTextView;

public class UpperBillingDeviceAdapter extends RecyclerListAdapter<PersonalDeviceEntity> {

    /**
     * The currently chosen device; bindItem shades a row by its entity's selected flag.
     */
    private PersonalDeviceEntity selectedDevice;
    private LayoutInflater inflater;

    public PersonalDeviceEntity getSelectedDevice() {
        return selectedDevice;
    }
    public void setSelectedDevice(PersonalDeviceEntity device)
    {
        // Null only forgets the held device: its selected flag stays set and no redraw happens.
        if(device==null){
            selectedDevice=null;
            return;
        }
        // The previously held device is unmarked first, so its row loses the shading on the next
        // redraw.
        if(selectedDevice!=null){
            selectedDevice.setSelected(false);
            // Choosing the held device again (equal ids, and two null ids count as equal) unmarks
            // it and redraws. It stays the held device, so only its shading is removed.
            if(TextUtils.equals(selectedDevice.getId(),device.getId())){
                notifyDataSetChanged();
                return;
            }
        }
        // A different device becomes the held one and is marked; notifyDataSetChanged redraws
        // every row, so the old row and the new row both update.
        selectedDevice=device;
        selectedDevice.setSelected(true);
        notifyDataSetChanged();
    }
    public UpperBillingDeviceAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindItem(ItemViewHolder viewHolder, PersonalDeviceEntity item, int position) {
        Holder holder= (Holder) viewHolder;
        // The cover is a path appended to UrlConstant.ALIYUN_IMAGE_URL; the default machine image
        // shows while loading and when loading fails.
        ImageLoaderManager.with(context)
                .load(UrlConstant.ALIYUN_IMAGE_URL + item.getCover())
                .placeholder(R.mipmap.default_machine_img)
                .error(R.mipmap.default_machine_img)
                .into(holder.mImgDevice);

        // Car name, brand name and device type are joined with no separators between them.
        holder.mTvDeviceInfo.setText(item.getCarName()+item.getBrandName() + item.getDeviceType());

        // An audit value of "1" shows the certified text with its background; any other value
        // shows the not-certified text with the other background.
        if (item.getAudit().equals("1")) {
            holder.mTvStatus.setText("已认证");
            holder.mTvStatus.setBackground(context.getResources().getDrawable(R.drawable.mine_device_status_ture_bg));
        } else {
            holder.mTvStatus.setText("未认证");
            holder.mTvStatus.setBackground(context.getResources().getDrawable(R.drawable.mine_device_status_false_bg));
        }
        // Both branches set a colour, so a recycled row does not keep the shade from an earlier
        // item.
        if(item.isSelected())
            holder.deviceLayout.setBackgroundColor(Color.parseColor("#F3F3F3"));
        else
            holder.deviceLayout.setBackgroundColor(Color.WHITE);
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView
        // attaches item views itself.
        View view = inflater.inflate(R.layout.bottom_select_device_dialog_item, parent, false);
        return new Holder(context, view, parent);
    }

    @Override
    public int getDataItemType(int position) {
        // There is a single view type, so every row uses the same Holder and layout.
        return 0;
    }

    /**
     * Declared as an inner class, so each holder refers to its adapter instance. ButterKnife.bind
     * in the constructor fills the annotated fields from the item view.
     */
    public class Holder extends ItemViewHolder {
        @BindView(R.id.img_device)
        ImageView mImgDevice;
        @BindView(R.id.tv_device_info)
        TextView mTvDeviceInfo;
        @BindView(R.id.tv_status)
        RTextView mTvStatus;
        @BindView(R.id.device_layout)
        View deviceLayout;
        public Holder(Context context, View itemView, ViewGroup container) {
            super(context, itemView, container);
            ButterKnife.bind(this, itemView);
        }
    }

}
