package com.garlatro.mmmanager.usedcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import callbacks.ItemViewHolder;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseBuyResponse;
import com.garlatro.mmmanager.util.DateUtils;

/**
 * Binds one buy-request row; an empty icon or nickname resets the avatar to the default portrait
 * and clears the name, so a recycled row shows nothing from the previous item.
 */
public class BuyCarHolder extends ItemViewHolder<ReleaseBuyResponse.BuyCarItemInfo> {
    public BuyCarHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void bindData(ItemViewHolder holder, ReleaseBuyResponse.BuyCarItemInfo model, int position) {
        super.bindData(holder, model, position);
        if (!TextUtils.isEmpty(model.getIcon())){
            ImageLoaderManager.with(context).load(UrlConstant.BASE_IMAGE_URL +model.getIcon())
                    .placeholder(R.mipmap.ic_mine_portrait_default).transform(3)
                    .into((ImageView) holder.findView(R.id.img_avatar));
        } else {
            ((ImageView) holder.findView(R.id.img_avatar)).setImageResource(R.mipmap.ic_mine_portrait_default);
        }
        if (!TextUtils.isEmpty(model.getNickname())){
            ((TextView) holder.findView(R.id.tv_username)).setText(model.getNickname());
        } else {
            ((TextView) holder.findView(R.id.tv_username)).setText("");
        }

        ((TextView) holder.findView(R.id.tv_name)).setText(model.getTitle());
        ((TextView) holder.findView(R.id.tv_address)).setText(model.getAreaName());
        // A non-numeric or null update time is caught here and clears the time text;
        // price is still set after the failure.
        try {
            // update time is given in seconds
            ((TextView) holder.findView(R.id.tv_time)).setText(DateUtils.getUpdateDesc(Long.parseLong(model.getUpdateTime()) * 1000));
        } catch (Exception e) {
            e.printStackTrace();
            ((TextView) holder.findView(R.id.tv_time)).setText("");
        }
        ((TextView) holder.findView(R.id.tv_price)).setText(model.getPrice());
    }

    /**
     * Inflates with attachToRoot false so the list manages attaching the row itself.
     */
    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutId){
        View v= LayoutInflater.from(context).inflate(layoutId,parent,false);
        return new BuyCarHolder(context,v,parent);
    }
}
