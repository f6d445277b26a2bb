/*
 * Binds each wanted post the user published into a my_wanted_list_item row and forwards the row's
 * taps to an ActionListener. bindItem sets the avatar, name, urgency label, unit count, title, an
 * optional entry time, update time, location and an optional project duration. It shows or hides
 * each view so recycled rows carry no stale state. The on/off-shelf button's text, set from isOff,
 * later selects the callback. A cached colour and a shared date test decide whether refresh is
 * greyed and whether a tap is refused.
 */
package com.garlatro.mmmanager.mine.minepublish.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.garlatro.mmmanager.homepage.lease.entity.WantItemEntity;
import com.garlatro.mmmanager.util.DateCompareUtil;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.library.util.DialogManager;

import java.util.List;

/**
 * <p/>
 * description：我发布的求购adapter 多条求购列表
 */
public class WantedItemAdapter extends RecyclerListAdapter<WantItemEntity.ListBean> {

    /**
     * Must be non-null: every click handler calls it directly.
     */
    private ActionListener listener;

    public interface ActionListener {
        void onTakeOffShelf(String id, final int position);     //下架点击事件

        void onPutOnShelf(String id, final int position);     //上架点击事件

        void onRefresh(String id, final int position); //刷新

        void onShare(final String id, final int position);  //带id的 分享

        void onMore(final String id, final int position);   //带id的更多
    }

    public WantedItemAdapter(Context context, int layoutId, List<WantItemEntity.ListBean> data, ActionListener listener) {
        super(context, layoutId, data);
        this.listener = listener;

    }

    /**
     * One holder type serves all rows, so every position reports 0.
     */
    @Override
    public int getDataItemType(int position) {
        return 0;
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        // Inflates the fixed wanted-row layout, not the layoutId given to the constructor.
        View itemView = LayoutInflater.from(context).inflate(R.layout.my_wanted_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(context, itemView, parent);
        return holder;
    }

    @Override
    public void bindItem(ItemViewHolder holder, final WantItemEntity.ListBean item, final int position) {

        //头像
        if (!TextUtils.isEmpty(item.getIcon())) {
            // A non-empty icon is appended to BASE_IMAGE_URL and loaded with the default portrait
            // as its placeholder. An empty or null icon sets the default directly, replacing any
            // image from a recycled row.
            ImageLoaderManager.with(context)
                    .load(UrlConstant.BASE_IMAGE_URL + item.getIcon())
                    .placeholder(R.mipmap.ic_mine_portrait_default)
                    .transform(3)
                    .into((ImageView) holder.findView(R.id.img_avatar));
        } else {
            ((ImageView) holder.findView(R.id.img_avatar)).setImageResource(R.mipmap.ic_mine_portrait_default);
        }
        //人名
        if (!TextUtils.isEmpty(item.getNickname())) {
            ((TextView) holder.findView(R.id.tv_name)).setText(item.getNickname());
        } else {
            ((TextView) holder.findView(R.id.tv_name)).setText("");
        }

        //急标签
        if (item.getUrgency().equals("0")) {
            // urgency must be non-null. Only the exact value "0" hides the urgency label; any
            // other value shows it.
            holder.findView(R.id.tv_urgency).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.tv_urgency).setVisibility(View.VISIBLE);
        }

        ((TextView) holder.findView(R.id.tv_num)).setText(item.getNums() + "台");
        ((TextView) holder.findView(R.id.equ_name)).setText(item.getTitle());
        // createTime must be non-null. An empty value hides the entry-time line. Otherwise the
        // value is read as seconds, so "60" becomes 60000 ms, and the result is shown after the
        // "进场时间：" prefix.
        if (!item.getCreateTime().equals("")) {
            try {
                TextView tv_time = (TextView) holder.findView(R.id.tv_in_time);
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText("进场时间：" + DateUtils.getRelativeTime(Long.parseLong(item.getCreateTime()) * 1000, "yyyy-MM-dd"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.findView(R.id.tv_in_time).setVisibility(View.GONE);
        }
        //刷新时间
        try {
            // A parse failure of updateTime is printed and clears the text.
            TextView tv_rel_time = (TextView) holder.findView(R.id.rel_time);
            // updateTime is seconds and is multiplied by 1000 like createTime above.
            tv_rel_time.setText(DateUtils.getRelativeTime(Long.parseLong(item.getUpdateTime()) * 1000, "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
            ((TextView) holder.findView(R.id.rel_time)).setText("");
        }
        ((TextView) holder.findView(R.id.tv_location)).setText("施工地点：" + item.getAreaName());
        // timeLimit must be non-null. An empty value hides the project-duration line; any other
        // value is shown after the "项目工期：" prefix.
        if (!item.getTimeLimit().equals("")) {
            holder.findView(R.id.work_time).setVisibility(View.VISIBLE);
            ((TextView) holder.findView(R.id.work_time)).setText("项目工期：" + item.getTimeLimit());
        } else {
            holder.findView(R.id.work_time).setVisibility(View.GONE);
        }
        final TextView btn_down_up = (TextView) holder.findView(R.id.btn_down_up);   //上下架按钮
        final TextView btn_refresh = (TextView) holder.findView(R.id.btn_refresh);     //刷新
        //上下架
        if (item.getIsOff().equals("0")) {
            // For isOff "0" the isoff_img marker shows, refresh is hidden but keeps its space, and
            // the button reads "上架". Any other value hides the marker, shows refresh and makes the
            // button read "下架".
            holder.findView(R.id.isoff_img).setVisibility(View.VISIBLE);
            btn_refresh.setVisibility(View.INVISIBLE);
            btn_down_up.setText("上架");
            btn_down_up.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_detail_up), null, null, null);
        } else {
            holder.findView(R.id.isoff_img).setVisibility(View.GONE);
            btn_down_up.setText("下架");
            btn_down_up.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_detail_down), null, null, null);
            btn_refresh.setVisibility(View.VISIBLE);

        }
        //刷新文字灰色
        if (btn_refresh.getTag(R.id.btn_refresh) == null) {
            // Caches the original colours under the btn_refresh id key on first bind, before any
            // greying. A recycled view greyed for one item can then be restored for the next.
            btn_refresh.setTag(R.id.btn_refresh, btn_refresh.getTextColors());
        }
        // Grey when updateTime is present and isDifferentDay(updateTime, createTime) is false,
        // matching the refusal branch of the refresh handler. The same createTime also feeds the
        // entry-time line above.
        if (item.getUpdateTime() != null && !DateCompareUtil.isDifferentDay(item.getUpdateTime(), item.getCreateTime())) {
            btn_refresh.setTextColor(Color.parseColor("#999999"));
        } else {
            btn_refresh.setTextColor((ColorStateList) btn_refresh.getTag(R.id.btn_refresh));
        }

        //更多点击事件
        holder.findView(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are replaced on each bind so they capture the current item and
                // position.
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
                // The handler reads the button's current text: "下架" calls onTakeOffShelf, "上架"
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
                // onRefresh is called only when isDifferentDay returns true. Otherwise only a
                // toast appears.
                if (DateCompareUtil.isDifferentDay(item.getUpdateTime(), item.getCreateTime())) {
                    //每天不能超过一次
                    listener.onRefresh(item.getId(), position);
                } else {
                    DialogManager.getInstance(context).showToast("每天只能刷新一次哦明天再来刷新吧！");
                }
            }
        });
    }
}
