/*
 * Shows the equipment list, one row per EquipmentResponse.Sub, on top of RecyclerListAdapter.
 * createDataHolder inflates trunk_main_item and binds its views through Holder. bindItem loads the
 * icon, builds the name line and shows or hides the frame number. It then calls bindActions to
 * style the lease and sell buttons and attach their clicks. Clicks report the item id, its current
 * status string and its device type id to the TrunkActionListener.
 */
package com.garlatro.mmmanager.device.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.garlatro.mmmanager.model.response.EquipmentResponse;

import callbacks.RecyclerListAdapter;
import callbacks.ItemViewHolder;

public class TrunkMainAdapter extends RecyclerListAdapter<EquipmentResponse.Sub> {
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    private TrunkActionListener listener;

    public TrunkMainAdapter(Context context, TrunkActionListener listener) {
        super(context);
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getDataItemType(int position) {
        // Every data row uses view type 0, so createDataHolder can ignore viewType.
        return 0;
    }

    @Override
    public void bindItem(ItemViewHolder viewHolder, final EquipmentResponse.Sub sub, int position) {
        // Relies on createDataHolder handing out this Holder class for data rows.
        final Holder holder= (Holder) viewHolder;

        //加载图片
        ImageLoader.with(context)
                .load(UrlConstant.ALIYUN_IMAGE_URL + sub.getIcon())
                .placeholder(R.mipmap.default_machine_img)
                .error(R.mipmap.default_machine_img)
                .into(holder.mImgTrunkIcon);

        //根据该车型是否有别名进行设计车型
        if(TextUtils.isEmpty(sub.getCarName())){
            // Without a car name the line is brand plus device type, so "X" and "Y" show as "XY".
            // With car name "Z" the next branch shows "XZY".
            holder.mTvCarName.setText(sub.getBrandName()+sub.getDeviceType());

        }else {
            holder.mTvCarName.setText(sub.getBrandName() + sub.getCarName() + sub.getDeviceType());
        }
        //识别车架号是否被填写
        if(TextUtils.isEmpty(sub.getFrameNum())){
            holder.mLlFrameNum.setVisibility(View.GONE);
        }else{
            // Visibility is set in both branches because a recycled row may still be hidden from
            // an earlier item with no frame number.
            holder.mLlFrameNum.setVisibility(View.VISIBLE);
            holder.mTvFrameNum.setText(sub.getFrameNum());
        }


        //设置事件监听
        bindActions(holder,sub);

    }



    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.trunk_main_item, parent, false);
        return new Holder(context,view,parent);
    }

    /**
     * A null sub leaves both buttons exactly as the previous bind left them.
     */
    private void bindActions(final Holder holder,final EquipmentResponse.Sub sub) {
        if(sub!=null){
            if(!TextUtils.isEmpty(sub.getLease())){
                // Status "0" gets the bordered grey style. Any other non-empty value, such as "1",
                // gets the green background with white text.
                if(sub.getLease().equals("0")){
                    holder.mBtnDeviceLease.setBackgroundResource(R.drawable.shape_order_fix_btn_border);
                    holder.mBtnDeviceLease.setTextColor(context.getResources().getColor(R.color.color_666666));
                    holder.mBtnDeviceLease.setText("出租");
                }else{
                    holder.mBtnDeviceLease.setBackgroundResource(R.drawable.shape_btn_green_circle_bg);
                    holder.mBtnDeviceLease.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    holder.mBtnDeviceLease.setText("出租中");
                }
                // The lease listener is set only when a status exists; with an empty status it is
                // cleared, so a recycled button keeps no listener of an earlier item.
                holder.mBtnDeviceLease.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The arguments are read from the final sub when the click happens, so
                        // they match the item bound to this row at that moment.
                        listener.onLeaseClick(sub.getId(),sub.getLease(),sub.getDeviceTypeId());
                    }
                });
            }else{
                // An empty lease status resets the button to the grey style, whatever the previous
                // item showed.
                holder.mBtnDeviceLease.setBackgroundResource(R.drawable.shape_order_fix_btn_border);
                holder.mBtnDeviceLease.setTextColor(context.getResources().getColor(R.color.color_666666));
                holder.mBtnDeviceLease.setText("出租");
                holder.mBtnDeviceLease.setOnClickListener(null);
            }

            if(!TextUtils.isEmpty(sub.getSell())){
                // As with leasing, only "0" selects the grey style, and every other non-empty
                // status selects the green one.
                if(sub.getSell().equals("0")){
                    holder.mBtnDeviceSell.setBackgroundResource(R.drawable.shape_order_fix_btn_border);
                    holder.mBtnDeviceSell.setTextColor(context.getResources().getColor(R.color.color_666666));
                    holder.mBtnDeviceSell.setText("出售");
                }else{
                    holder.mBtnDeviceSell.setBackgroundResource(R.drawable.shape_btn_green_circle_bg);
                    holder.mBtnDeviceSell.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    holder.mBtnDeviceSell.setText("出售中");
                }
            }
            // Unlike the lease button, the sell button gets a click listener whatever its status,
            // including an empty one.
            holder.mBtnDeviceSell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSellClick(sub.getId(),sub.getSell(),sub.getDeviceTypeId());
                }
            });

        }
    }



    /**
     * Row views of one equipment item. ButterKnife.bind fills the fields from trunk_main_item
     * after the base class is constructed.
     */
    public class Holder extends ItemViewHolder {

        @BindView(R.id.img_trunk_icon)
        ImageView mImgTrunkIcon;
        @BindView(R.id.tv_car_name)
        TextView mTvCarName;
        @BindView(R.id.tv_frame_num)
        TextView mTvFrameNum;
        @BindView(R.id.ll_frame_num)
        LinearLayout mLlFrameNum;
        @BindView(R.id.btn_device_lease)
        TextView mBtnDeviceLease;
        @BindView(R.id.btn_device_sell)
        TextView mBtnDeviceSell;


        public Holder(Context context, View itemView, ViewGroup parent) {
            super(context, itemView, parent);
            ButterKnife.bind(this,itemView);
        }

    }


    /**
     * Receives row button clicks. The status argument is the raw string from the item, such as
     * "0", at the time of the click.
     */
    public interface TrunkActionListener{
        void onLeaseClick(String id,String leaseStatus,String deviceTypeId);

        void onSellClick(String id,String sellStatus,String deviceTypeId);
    }
}
