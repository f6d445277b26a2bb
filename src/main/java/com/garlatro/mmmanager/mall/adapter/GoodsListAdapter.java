/*
 * Binds product rows for a goods list on the CommonAdapter base. convert writes the combined
 * title, formatted price, sales count, picture and hot badge, and wires the row tap to
 * ShopDetailsActivity. setDatas lets the caller replace the list the base class reads from.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garlatro.library.util.StringUtil;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mall.activity.ShopDetailsActivity;
import com.garlatro.mmmanager.mall.entity.GoodsListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class GoodsListAdapter extends CommonAdapter<GoodsListBean> {
    private Context mContext;
    private List<GoodsListBean> datas;

    public GoodsListAdapter(Context context, int layoutId, List<GoodsListBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    /**
     * Replaces the list the rows are drawn from and redraws them.
     */
    public void setDatas(List<GoodsListBean> datas) {
        this.datas = datas;
        // mDatas is the base class's list, and assigning it is what changes the rows shown.
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, final GoodsListBean goodsListBean, int position) {
        // bname, name, cname and spec_desc are joined with no separator, and a null part appends
        // the text null.
        StringBuffer buffer = new StringBuffer();
        buffer.append(goodsListBean.getBname());
        buffer.append(goodsListBean.getName());
        buffer.append(goodsListBean.getCname());
        buffer.append(goodsListBean.getSpec_desc());
        holder.setText(R.id.item_mall_type_shopname, buffer.toString());
        TextView tvPrice = holder.getView(R.id.item_mall_type_price);
        tvPrice.setText(StringUtil.getPrice(mContext, goodsListBean.getPrice()));
        // buy_count is the format argument of string_sell_num.
        holder.setText(R.id.item_mall_type_num, mContext.getString(R.string.string_sell_num, goodsListBean.getBuy_count()));
        final ImageView img = holder.getView(R.id.item_mall_type_img);
        // Glide shows ic_mall_default_img if the picture fails to load.
        Glide.with(mContext).load(goodsListBean.getPic()).error(R.mipmap.ic_mall_default_img).into(img);
        // The badge is shown when getIs_hot() is 0 and hidden otherwise, so a recycled view keeps
        // no badge left from an earlier row.
        if(goodsListBean.getIs_hot() == 0){
            ImageView  shopFlag = (ImageView)holder.getView(R.id.img_shop_hot_flag);
            shopFlag.setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.img_shop_hot_flag).setVisibility(View.GONE);
        }
        holder.setOnClickListener(R.id.item_mall_type_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the adapter to be built with an Activity context, or the tap
                // throws ClassCastException. img is handed to the detail page along with the goods
                // id.
                ShopDetailsActivity.start((Activity) mContext,img,goodsListBean.getId());
            }
        });
    }

}
