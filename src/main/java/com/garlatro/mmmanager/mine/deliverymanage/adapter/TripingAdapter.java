/*
 * Feeds a recycler list of ReleaseSellCarInfo items with a single row type. Each row is built from
 * trip_goods_item and wrapped in a Holder whose eleven text views ButterKnife fills. One
 * LayoutInflater is made in the constructor and reused for every row. The listener given at
 * construction is stored for the adapter's lifetime. It shares its row layout and holder fields
 * with CompleteOrderAdapter.
 */
package com.garlatro.mmmanager.mine.deliverymanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarInfo;

public class TripingAdapter extends RecyclerListAdapter<ReleaseSellCarInfo> {

    private TripingActionListener listener;
    private LayoutInflater inflater6;

    public TripingAdapter(Context context, TripingActionListener listener) {
        super(context);
        this.listener = listener;
        // Made once from the constructor's context, so createHolder never needs to build an
        // inflater.
        inflater6 =LayoutInflater.from(context);
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
       // attachToRoot is false: the recycler attaches the row itself, while parent still supplies
       // the row's layout params.
       View inflate= inflater6.inflate(R.layout.trip_goods_item, parent,false);
        return new Holder(context,inflate,parent);
    }

    @Override
    public void bindItem(ItemViewHolder holder, ReleaseSellCarInfo item, int i) {

    }

    @Override
    public int getDataItemType(int position) {
        // Always 0, so createHolder receives viewType 0 and needs no branching.
        return 0;
    }

    public class Holder extends ItemViewHolder {
        @BindView(R.id.tv_no)
        TextView mTvNo;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_goods_describe)
        TextView mTvGoodsDescribe;
        @BindView(R.id.tv_goods_length)
        TextView mTvGoodsLength;
        @BindView(R.id.tv_goods_weight)
        TextView mTvGoodsWeight;
        @BindView(R.id.tv_owner)
        TextView mTvOwner;
        @BindView(R.id.tv_car)
        TextView mTvCar;
        @BindView(R.id.tv_origin)
        TextView mTvOrigin;
        @BindView(R.id.tv_destination)
        TextView mTvDestination;
        @BindView(R.id.tv_freight)
        TextView mTvFreight;
        @BindView(R.id.btn_cancel)
        TextView mBtnCancel;

        public Holder(Context context, View itemView, ViewGroup parent) {
            super(context, itemView, parent);
            // trip_goods_item must hold every field's ID as a TextView, or binding throws here.
            ButterKnife.bind(this, itemView);
        }


    }
    public interface TripingActionListener{
        void onAction(String mobile ,int position);
    }
}
