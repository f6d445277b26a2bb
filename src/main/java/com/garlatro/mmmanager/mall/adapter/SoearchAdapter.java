/*
 * Lists goods names returned by a search. Tapping a row opens SearchResultActivity with that name
 * under the "shopName" extra. setDatas swaps in a new list and redraws.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mall.activity.SearchResultActivity;
import com.garlatro.mmmanager.mall.entity.GoodsListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SoearchAdapter extends CommonAdapter<GoodsListBean> {

    /**
     * Set only by setDatas and stays null until then; rows are bound from the inherited list
     * instead.
     */
    private List<GoodsListBean> datas;
    private Context mContext;

    public SoearchAdapter(Context context, int layoutId, List<GoodsListBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    /**
     * Stores the list and refreshes; rows are bound from the list given here.
     */
    public void setDatas(List<GoodsListBean> datas) {
        this.datas = datas;
        // CommonAdapter reads mDatas for its count and binding, so without this assignment the new
        // list would never be shown.
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, final GoodsListBean goodsListBean, int position) {
        holder.setText(R.id.tv_search_shopname, goodsListBean.getName());
        holder.setOnClickListener(R.id.lay_search_item_root, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SearchResultActivity.class);
                intent.putExtra("shopName", goodsListBean.getName());
                mContext.startActivity(intent);
            }
        });
    }
}
