/*
 * Binds chosen goods rows through CommonAdapter. Each row shows a name joined from three name
 * fields, an image with a default on load error, and a price, and tapping the name area opens the
 * details screen for that goods id.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.app.Activity;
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

public class ChooseAdapter extends CommonAdapter<GoodsListBean> {


    private Activity mContext;
    /**
     * Kept alongside the list passed to the superclass; setDatas replaces only this field and does
     * not notify.
     */
    private List<GoodsListBean> datas;

    public ChooseAdapter(Activity context, int layoutId, List<GoodsListBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.datas = datas;
    }

    public void setDatas(List<GoodsListBean> datas) {
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, final GoodsListBean goodsListBean, int position) {
        ImageView icon = holder.getView(R.id.tv_choos_shopicon);
        TextView tvPrice = holder.getView(R.id.tv_choos_shopprice);
        // A null entry is not bound at all.
        if (goodsListBean != null)

        {
            // The three parts are joined with no separator, in the order bname, name, cname.
            StringBuffer buffer = new StringBuffer();
            buffer.append(goodsListBean.getBname());
            buffer.append(goodsListBean.getName());
            buffer.append(goodsListBean.getCname());
            Glide.with(mContext).load(goodsListBean.getPic()).error(R.mipmap.ic_mall_default_img).into(icon);
            holder.setText(R.id.tv_choos_shopname, buffer.toString());
            tvPrice.setText(StringUtil.getPrice(mContext, goodsListBean.getPrice()));
            holder.setOnClickListener(R.id.lay_mall_shop_name_root, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopDetailsActivity.start(mContext, icon, goodsListBean.getId());
                }
            });
        }
    }
}
