/*
 * Binds each purchase post the user published into a row inflated from the constructor's layout id
 * and forwards the row's button taps to an ActionListener. bindItem loads the avatar or a default
 * portrait, then fills the name, title, relative update time, price and area. It then sets the
 * on/off-shelf and refresh buttons from isOff. The on/off handler reads the button's own text to
 * choose between the take-off and put-on callbacks. The refresh handler and the grey refresh
 * colour share one date test, so a greyed button is exactly the one that only shows a toast.
 */
package com.garlatro.mmmanager.mine.minepublish.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import callbacks.ItemViewHolder;

import callbacks.RecyclerListAdapter;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseBuyResponse;
import com.garlatro.mmmanager.util.DateCompareUtil;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.library.util.DialogManager;

import common.CommonUtils;

import java.util.List;

/**
 * <p/>
 * description：我发布的采购列表adapter
 */
public class ReleaseBuyAdapter extends RecyclerListAdapter<ReleaseBuyResponse.BuyCarItemInfo> {
    /**
     * Must be non-null: every click handler calls it directly.
     */
    private ActionListener listener;

    public interface ActionListener {
        void onPutOnShelf(String id, final int position);     //上架点击事件

        void onTakeOffShelf(String id, final int position);     //下架点击事件

        void onRefresh(String id, final int position); //刷新点击事件

        void onShare(final String id, final int position);   //分享

        void onMore(final String id, final int position);   //更多
    }

    public ReleaseBuyAdapter(Context context, int layoutId, List<ReleaseBuyResponse.BuyCarItemInfo> data, ActionListener listener) {
        super(context, layoutId, data);
        this.listener = listener;
    }

    /**
     * All rows share one holder type, so every position reports 0.
     */
    @Override
    public int getDataItemType(int position) {
        return 0;
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        // Uses the layoutId stored by the superclass constructor, so the caller chooses the row
        // layout.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ItemViewHolder holder = new ItemViewHolder(context, itemView, parent);
        return holder;
    }

    @Override
    public void bindItem(ItemViewHolder holder, final ReleaseBuyResponse.BuyCarItemInfo item, final int position) {
        //头像
        if (!TextUtils.isEmpty(item.getIcon())) {
            // A non-empty icon is appended to BASE_IMAGE_URL and loaded with the default portrait
            // as its placeholder. An empty or null icon sets the default directly, which also
            // replaces any image left from a recycled row.
            ImageLoaderManager.with(context)
                    .load(UrlConstant.BASE_IMAGE_URL + item.getIcon())
                    .placeholder(R.mipmap.ic_mine_portrait_default)
                    .transform(3)
                    .into((ImageView) holder.findView(R.id.img_avatar));
        } else {
            ((ImageView) holder.findView(R.id.img_avatar)).setImageResource(R.mipmap.ic_mine_portrait_default);
        }
        //买家名字
        if (!TextUtils.isEmpty(item.getNickname())) {
            ((TextView) holder.findView(R.id.tv_name)).setText(item.getNickname());
        } else {
            ((TextView) holder.findView(R.id.tv_name)).setText("");
        }
        //设备名称
        TextView tvDeviceType = (TextView) holder.findView(R.id.tv_deviceType);
        CommonUtils.setText(tvDeviceType, item.getTitle());
        //刷新时间
        try {
            // updateTime is read as seconds and multiplied by 1000, so "60" becomes 60000 ms. A
            // null or non-numeric value lands in the catch and blanks the text.
            TextView tvUpdateTime = (TextView) holder.findView(R.id.tv_updateTime);
            CommonUtils.setText(tvUpdateTime,
                    DateUtils.getRelativeTime(Long.parseLong(item.getUpdateTime()) * 1000, "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
            ((TextView) holder.findView(R.id.tv_updateTime)).setText("");
        }

        TextView btn_down_up = (TextView) holder.findView(R.id.btn_down_up);   //上下架按钮
        final TextView btn_refresh = (TextView) holder.findView(R.id.btn_refresh);//刷新
        ((TextView) holder.findView(R.id.tv_price)).setText(item.getPrice());   //预算
        ((TextView) holder.findView(R.id.tv_areaName)).setText(item.getAreaName());
        // isOff must be non-null. For "0" the image_isOff marker shows, refresh is hidden but
        // keeps its space, and the button reads "上架". Any other value hides the marker, shows
        // refresh and makes the button read "下架".
        if (item.getIsOff().equals("0")) {   //上架
            holder.findView(R.id.image_isOff).setVisibility(View.VISIBLE);
            btn_refresh.setVisibility(View.INVISIBLE);
            btn_down_up.setText("上架");
            btn_down_up.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_detail_up), null, null, null);
        } else {
            holder.findView(R.id.image_isOff).setVisibility(View.GONE);

            btn_down_up.setText("下架");
            btn_down_up.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_detail_down), null, null, null);
            btn_refresh.setVisibility(View.VISIBLE);
        }
        //刷新文字灰色
        if (btn_refresh.getTag() == null) {
            // Keeps the colours seen on first bind in the view's plain tag so a recycled, greyed
            // button can be restored. Because the untagged slot is used, nothing else may set this
            // view's plain tag.
            btn_refresh.setTag(btn_refresh.getTextColors());
        }
        // Greyed when updateTime is present and isDifferentDay(updateTime, createTime) is false,
        // which is the case the refresh handler below refuses.
        if (item.getUpdateTime() != null && !DateCompareUtil.isDifferentDay(item.getUpdateTime(), item.getCreateTime())) {
            btn_refresh.setTextColor(Color.parseColor("#999999"));
        } else {
            btn_refresh.setTextColor((android.content.res.ColorStateList) btn_refresh.getTag());
        }

        //更多点击事件
        holder.findView(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            // Each bind installs fresh listeners that capture this item's id and position.
            @Override
            public void onClick(View v) {
                listener.onMore(item.getId(), position);
            }
        });
        //分享
        holder.findView(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShare(item.getId(), position);
            }
        });
        btn_down_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text written above decides the callback: "下架" calls onTakeOffShelf, "上架"
                // calls onPutOnShelf, and other text does nothing.
                if (btn_down_up.getText().equals("下架")) {
                    listener.onTakeOffShelf(item.getId(), position);
                } else if (btn_down_up.getText().equals("上架")) {
                    listener.onPutOnShelf(item.getId(), position);
                }
            }
        });
        //刷新
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onRefresh fires only when isDifferentDay returns true. Otherwise a toast is
                // shown and no callback is made.
                if (DateCompareUtil.isDifferentDay(item.getUpdateTime(), item.getCreateTime())) {
                    listener.onRefresh(item.getId(), position);
                } else {
                    DialogManager.getInstance(context).showToast("每天只能刷新一次哦明天再来刷新吧！");

                }
            }
        });
    }
}
