/*
 * Renders a driver's devices in a RecyclerView using the same row layout as the add-driver list,
 * filling brand and name, frame number, and an icon fetched by MyUtils.setAliYunImage. The list is
 * held by reference from setData, which does not trigger a refresh on its own.
 */
package com.garlatro.mmmanager.device.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.device.entity.DeviceItemInfoEntity;
import com.garlatro.mmmanager.homepage.lease.util.MyUtils;

import java.util.List;

/**
 * 司机详情页面设备适配器
 */
public class DriverDetailsAdapter extends
        RecyclerView.Adapter<DriverDetailsAdapter.Holder> {

    private List<DeviceItemInfoEntity> data;

    public Context mContext;
    /**
     * Overwritten with each bound position, so after scrolling it holds whichever row was bound
     * most recently.
     */
    public int position;

    public DriverDetailsAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<DeviceItemInfoEntity> data) {
        this.data = data;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches row views itself; passing parent
        // still lets the row's layout params apply.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.driver_add_divice_item, parent, false);
        Holder holder = new Holder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        this.position = position;
        DeviceItemInfoEntity model = data.get(position);
        // There is no separator between bname and name, and a null value is rendered as the word
        // null.
        holder.tv_type.setText(model.getBname()  + model.getName());
        holder.tv_frameNum.setText(model.getFrame_num());
        MyUtils.setAliYunImage(model.getIcon(),holder.img_icon,mContext);

    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a non-null list.
        return data == null ? 0 : data.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        TextView tv_type;
        TextView tv_frameNum;
        ImageView img_icon;

        public Holder(View itemView) {
            super(itemView);

            tv_type = (TextView) itemView
                    .findViewById(R.id.tv_item_type);

            tv_frameNum = (TextView) itemView
                    .findViewById(R.id.tv_item_frameNum);

            img_icon = (ImageView) itemView
                    .findViewById(R.id.img_machine_icon);
        }

    }
}
