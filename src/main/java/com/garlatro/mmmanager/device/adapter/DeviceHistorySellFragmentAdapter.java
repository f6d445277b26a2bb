/*
 * Shows a list of sold-device records in a RecyclerView. setItems hands in the list. createHolder
 * inflates one row and lets the Holder bind its views. bindHolder fills the brand line, use time,
 * address and picture from the record at that position. All four row buttons share one click
 * listener, which picks an ItemActionListener callback by view id. The callbacks carry no item or
 * position.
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
import com.garlatro.mmmanager.model.response.DeviceHistorySellResponse;

import java.util.ArrayList;

public class DeviceHistorySellFragmentAdapter extends RecyclerView.Adapter<DeviceHistorySellFragmentAdapter.Holder> {

    public Context context;

    /**
     * The same list object passed to setItems, not a copy. It is null until setItems is called,
     * and getItemCount reports 0 in that state.
     */
    ArrayList<DeviceHistorySellResponse.Sub> items;

    private ItemActionListener listener;


    public DeviceHistorySellFragmentAdapter(Context context, ItemActionListener listener){
        this.context = context;
        this.listener = listener;
    }



    /**
     * Only stores the list; it does not notify the RecyclerView, so rows already shown are not
     * redrawn by this call alone.
     */
    public void setItems(ArrayList<DeviceHistorySellResponse.Sub> items){
        this.items = items;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        bindHolder(holder, position);
    }


    public Holder createHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params while leaving it
        // to the RecyclerView to attach the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.device_sell_fragment_item, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }


    /**
     * The brand line joins brand name, name and category name with no separator, so "A", "B" and
     * "C" show as "ABC". The picture URL is the base image URL followed by the record's icon path.
     */
    public void bindHolder(Holder holder, int position) {
        //获取列表数据
        DeviceHistorySellResponse.Sub sub = items.get(position);
        //设置数据
        holder.mTvSellBrand.setText(sub.getBrand_name() + sub.getName() + sub.getCate_name());
        holder.mTvUseTime.setText(sub.getUse_time());
        holder.mTvSellAddress.setText(sub.getAddress());
        //加载图片
        ImageLoader.with(context).load(UrlConstant.BASE_IMAGE_URL + sub.getUm_icon())
                .into(holder.mMachineImg);
        //设置动作监听
        holder.mBtnSoldOut.setOnClickListener(clickListener);
        // Every button of every row gets the same listener instance, so a click reports only which
        // kind of button was pressed, not which record it belongs to.
        holder.mBtnDelete.setOnClickListener(clickListener);
        holder.mBtnEdit.setOnClickListener(clickListener);
        holder.mBtnRefresh.setOnClickListener(clickListener);
    }

    /**
     * Dispatches on the clicked view's id. A view with any other id falls through the switch and
     * nothing is called. The listener passed to the constructor must be non-null before any button
     * is clicked.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch(v.getId()){
                case R.id.btn_sold_out :
                    listener.onSoldOut();
                    break;
                case R.id.btn_delete :
                    listener.onDelete();
                    break;
                case R.id.btn_edit :
                    listener.onEdit();
                    break;
                case R.id.btn_refresh :
                    listener.onRefresh();
                    break;
            }
        }
    };

    @Override
    public int getItemCount() {
        // Treats a list never set as empty, so the RecyclerView shows no rows instead of failing
        // on null.
        return items == null ? 0 : items.size();
    }

    /**
     * Row views for one record. The fields are filled by ButterKnife.bind from the matching ids in
     * device_sell_fragment_item.
     */
    public class Holder extends RecyclerView.ViewHolder {


        @BindView(R.id.machine_img)
        ImageView mMachineImg;
        @BindView(R.id.is_prove)
        ImageView mIsProve;
        @BindView(R.id.release_time)
        TextView mReleaseTime;
        @BindView(R.id.tv_sell_brand)
        TextView mTvSellBrand;
        @BindView(R.id.tv_sell_year)
        TextView mTvSellYear;
        @BindView(R.id.tv_use_time)
        TextView mTvUseTime;
        @BindView(R.id.tv_sell_address)
        TextView mTvSellAddress;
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


        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row button callbacks. None receives an argument, so an implementation cannot tell from the
     * call which record was acted on.
     */
    public interface ItemActionListener {

        void onSoldOut();

        void onDelete();

        void onEdit();

        void onRefresh();
    }
}
