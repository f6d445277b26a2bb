/*
 * Supplies a recycler list of ReleaseSellCarInfo items with a single row type. Each row is
 * inflated from trip_goods_item and wrapped in a Holder whose eleven text views ButterKnife fills.
 * The inflater is made once in the constructor and reused for every row. The action listener given
 * at construction stays in a field for the adapter's lifetime.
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

public class CompleteOrderAdapter extends RecyclerListAdapter<ReleaseSellCarInfo> {

    private CompleteOrderActionListener listener;
    private LayoutInflater inflater5;

    public CompleteOrderAdapter(Context context, CompleteOrderActionListener listener) {
        super(context);
        this.listener = listener;
        // Built from the constructor's context and reused by every createHolder call.
        inflater5 = LayoutInflater.from(context);

    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from parent,
        // while the recycler attaches the row itself.
        View inflate= inflater5.inflate(R.layout.trip_goods_item, parent,false);
        return new Holder(context,inflate,parent);
    }

    @Override
    public void bindItem(ItemViewHolder holder, ReleaseSellCarInfo item, int i) {

    }

    @Override
    public int getDataItemType(int position) {
        // Every position reports type 0, so createHolder always receives viewType 0 and one layout
        // serves all rows.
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
            // Binds through CompleteOrderAdapter$Holder_ViewBinding. trip_goods_item must contain
            // every ID named on these fields as a TextView, or this constructor throws.
            ButterKnife.bind(this, itemView);
        }


    }
    public interface CompleteOrderActionListener{
        void onAction(String mobile ,int position);
    }
}
