/*
 * Builds rows for a list of lease-list beans: every position uses one view type, and each row is
 * inflated from upload_goods_item and wrapped in a Holder. The base RecyclerListAdapter calls
 * getDataItemType, createDataHolder and bindItem in turn. Each Holder has its views filled by
 * ButterKnife when it is constructed. The OnItemActionListener given at construction is the route
 * from a row back to the owning screen.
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
import com.garlatro.mmmanager.mine.minepublish.entity.LeaseItemInfo;
import com.garlatro.mmmanager.model.response.LeaseListResponse;

import java.util.List;

public class UploadGoodsAdapter extends RecyclerListAdapter<LeaseListResponse.ThisListBean> {
    private List<LeaseItemInfo> items;
    private OnItemActionListener listener;
    private Context mContext;

    /**
     * The context goes to the base class, whose inherited context field createDataHolder inflates
     * with; only the listener is kept here.
     */
    public UploadGoodsAdapter(Context context, OnItemActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getDataItemType(int position) {
        // Returning 0 for every position gives one view type, so createDataHolder never has to
        // tell row kinds apart.
        return 0;
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself; passing parent
        // still lets the row root's layout params be resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.upload_goods_item, parent, false);
        return new Holder(context, view, parent);
    }

    @Override
    public void bindItem(ItemViewHolder holder, LeaseListResponse.ThisListBean bean, int position) {

    }

    public class Holder extends ItemViewHolder {


        @BindView(R.id.tv_no)
        TextView mTvNo;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_goods_describe)
        TextView mTvGoodsDescribe;
        @BindView(R.id.tv_goods_length)
        TextView mTvGoodsLength;
        @BindView(R.id.tv_goods_weight)
        TextView mTvGoodsWeight;
        @BindView(R.id.tv_linkman_contacts)
        TextView mTvLinkmanContacts;
        @BindView(R.id.tv_origin)
        TextView mTvOrigin;
        @BindView(R.id.tv_destination)
        TextView mTvDestination;
        @BindView(R.id.tv_freight)
        TextView mTvFreight;
        @BindView(R.id.btn_down_up)
        TextView mBtnDownUp;

        public Holder(Context context, View itemView, ViewGroup parent) {
            super(context, itemView, parent);
            // The bind call comes after super so itemView is in place; it fills the @BindView
            // fields below, which are null until it runs.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reports a row action to the screen as an action string plus the row position.
     */
    public interface OnItemActionListener {
        public void onItemAction(String action, int pos);
    }
}
