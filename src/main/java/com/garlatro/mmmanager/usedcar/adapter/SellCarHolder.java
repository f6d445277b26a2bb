/*
 * Binds one for-sale listing row: image, title, area, price, a price-cut badge, a down-payment
 * label, and a tap on the time view that starts a call for that listing. Each optional view is
 * first put into a known visibility and then changed only when the entity calls for it, so a
 * recycled row keeps nothing from the item it showed before. create inflates the given layout and
 * wraps it in a new holder.
 */
package com.garlatro.mmmanager.usedcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarInfoEntity;
import com.garlatro.mmmanager.view.mikang.MikangCallHelper;

import common.CommonUtils;

public class SellCarHolder extends ItemViewHolder<ReleaseSellCarInfoEntity> {
    public SellCarHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void bindData(ItemViewHolder holder, final ReleaseSellCarInfoEntity entity, int position) {
        super.bindData(holder, entity, position);

        // Title and area go through CommonUtils.safeText before being shown.
        CommonUtils.loadImage(entity.getIcon(), (ImageView) holder.findView(R.id.machine_img),context);
        ((TextView) holder.findView(R.id.tv_machine)).setText(CommonUtils.safeText(entity.getTitle()));
        ((TextView) holder.findView(R.id.tv_address)).setText(CommonUtils.safeText(entity.getAreaName()));

        // The unit view is made visible first, so only the negotiable case below hides it. Price
        // "0.00" or "面议" both show "面议" with no unit; any other value goes through
        // CommonUtils.formatPrice.
        holder.findView(R.id.wan).setVisibility(View.VISIBLE);
        if(TextUtils.equals(entity.getPrice(),"0.00")
                || TextUtils.equals(entity.getPrice(),"面议")){
            holder.findView(R.id.wan).setVisibility(View.GONE);
            ((TextView) holder.findView(R.id.tv_price)).setText("面议");
        }else{
            ((TextView) holder.findView(R.id.tv_price)).setText(CommonUtils.formatPrice(entity.getPrice()));
        }
        // The badge starts hidden and is shown only when isDepreciate is "1" and the price is not
        // "0.00". For example, isDepreciate "1" with price "0.00" leaves it hidden, because that
        // price is shown as "面议".
        holder.findView(R.id.cut_price).setVisibility(View.GONE);
        if (TextUtils.equals("1",entity.getIsDepreciate())
                && !TextUtils.equals(entity.getPrice(),"0.00")){
            holder.findView(R.id.cut_price).setVisibility(View.VISIBLE);
            ((TextView) holder.findView(R.id.cut_price)).setText(entity.getDepreciate());
        }
        // The label starts hidden and is shown only for a non-empty down payment. For example,
        // "12.5" gives "首付12.5万", while "0.00" is set and then hidden again.
        holder.findView(R.id.down_payments).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(entity.getDownPayment())){
            holder.findView(R.id.down_payments).setVisibility(View.VISIBLE);
            ((TextView) holder.findView(R.id.down_payments)).setText("首付"+entity.getDownPayment()+"万");
            if (TextUtils.equals(entity.getDownPayment(),"0.00")){
                holder.findView(R.id.down_payments).setVisibility(View.GONE);
            }
        }

        // The context is cast to BaseActivity when the time view is clicked, so this holder must
        // be created with a BaseActivity context. The id is turned into a string and sent with the
        // uid and mobile under the "sell" type.
        holder.findView(R.id.tv_time).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MikangCallHelper.newInstance()
                                .start(((BaseActivity)context),
                                        "sell",entity.getId()+"",entity.getUid(),entity.getMobile());
                    }
                });
    }

    /**
     * Inflating with attachToRoot false lets the RecyclerView attach the row itself.
     */
    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutId){
        View v= LayoutInflater.from(context).inflate(layoutId,parent,false);
        return new SellCarHolder(context,v,parent);
    }
}
