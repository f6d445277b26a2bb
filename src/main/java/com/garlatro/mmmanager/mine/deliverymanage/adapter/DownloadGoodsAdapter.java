/*
 * Provides a recycler list of LeaseListResponse.ThisListBean items with one row type. Each row is
 * inflated from upload_goods_item and wrapped in a Holder whose ten text views ButterKnife fills.
 * Unlike the other delivery adapters, it builds a LayoutInflater from the inherited context on
 * every createHolder call instead of keeping one. The listener passed to the constructor is kept
 * for the adapter's lifetime.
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

public class DownloadGoodsAdapter extends RecyclerListAdapter<LeaseListResponse.ThisListBean> {

        private Context context2;
        private List<LeaseItemInfo> items;
        private  DownloadGoodsActionListener listener;


public DownloadGoodsAdapter(Context context, DownloadGoodsActionListener listener) {
        super(context);
        this.listener = listener;
        }

@Override
public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the recycler, not the inflater, adds the row to parent; parent
        // still supplies the row's layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.upload_goods_item, parent, false);
        return new Holder(context,inflate,parent);
        }

@Override
public int getDataItemType(int position) {
        // A constant 0 keeps every row on the same holder type and layout.
        return 0;
        }

@Override
public void bindItem(ItemViewHolder holder, LeaseListResponse.ThisListBean item, int i) {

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
            // upload_goods_item must contain every ID named on these fields as a TextView, or
            // binding throws here.
            ButterKnife.bind(this, itemView);
            }


            }
public interface DownloadGoodsActionListener{
    void onAction(String mobile ,int position);
        }
        }
