/*
 * Binds each lease post from the response list into a row of the my_lease_list_item layout and
 * forwards the row's button taps to an ActionListener supplied at construction. bindItem fills the
 * image, title, area, price, lease type and relative update time, then sets the on/off-shelf and
 * refresh buttons from the item's isOff flag and the current mode. The on/off button's tap handler
 * picks its callback from the text bindItem wrote, so the two must stay in step. The refresh
 * button's original text colour is cached on the view so a recycled row can be greyed and later
 * restored.
 */
package com.garlatro.mmmanager.mine.minepublish.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import callbacks.ItemViewHolder;

import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.mine.minepublish.entity.LeaseItemInfo;
import com.garlatro.mmmanager.model.response.LeaseListResponse;
import com.garlatro.mmmanager.util.AmountFormatter;
import com.garlatro.mmmanager.util.DateCompareUtil;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.library.util.DialogManager;

import common.CommonUtils;

import java.util.List;

/**
 * Lists the user's own lease posts. mode, set through setMode, controls which optional
 * views appear.
 */
public class LeaseItemAdapter extends RecyclerListAdapter<LeaseListResponse.ThisListBean> {
    /**
     * Must be non-null: every click handler below calls it directly.
     */
    private ActionListener listener;
    /**
     * Read on every bind. A value of 1 shows the ll_group_release block. Values 0 and 2 always
     * hide the isoff_img marker. Any other value, 1 included, shows that marker for items whose
     * isOff is "0". Defaults to 0 until setMode is called.
     */
    private int mode;
    private Context context4;
    private List<LeaseItemInfo> leaseItems;

    public LeaseItemAdapter(Context context, int layoutId, List<LeaseListResponse.ThisListBean> data, ActionListener listener) {
        super(context, layoutId, data);
        this.listener = listener;

    }

    /**
     * Each callback receives the item's id and the adapter position captured when the row was last
     * bound.
     */
    public interface ActionListener {

        void onMore(String id, final int position);     //更多点击事件

        void onShare(String id, final int position);    //分享

        void onPutOnShelf(final String id, final int position);     // 上架

        void onTakeOffShelf(final String id, final int position);   //下架

        void onRefresh(String id, final int position);  //刷新
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their views until they
     * are rebound.
     */
    public void setMode(int type) {
        mode = type;
    }

    public void setLeaseItems(List<LeaseItemInfo> items) {
        leaseItems = items;
    }

    @Override
    public int getDataItemType(int position) {
        // Every row uses the same holder, so all positions report type 0.
        return 0;
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        // Inflates the fixed lease row layout rather than the layoutId passed to the constructor.
        View itemView = LayoutInflater.from(context).inflate(R.layout.my_lease_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(context, itemView, parent);
        return holder;
    }

    @Override
    public void bindItem(ItemViewHolder holder, final LeaseListResponse.ThisListBean item, final int position) {

        DebugLog.logInfo("图片加载地址：" + UrlConstant.ALIYUN_IMAGE_URL + item.getIcon());
        //机械类型图片
        ImageView machineImg = (ImageView) holder.findView(R.id.machine_img);
        CommonUtils.loadImage(item.getIcon(), machineImg, context);
        // Visibility is set in both branches because holders are recycled and would otherwise keep
        // a previous row's state.
        if (mode == 1) {
            holder.findView(R.id.ll_group_release).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.ll_group_release).setVisibility(View.GONE);
        }
        TextView tv = (TextView) holder.findView(R.id.tv_machine);//机械类型名字
        tv.setText(item.getTitle());
        final TextView lease_address = (TextView) holder.findView(R.id.lease_address);//地址
        lease_address.setText(item.getAreaName());
        TextView lease_price = (TextView) holder.findView(R.id.lease_price);//租金
        TextView lease_type = (TextView) holder.findView(R.id.lease_type);//租赁方式
        // getPrice() must be non-null here. A price of "面议" is shown as-is and the lease-type text
        // is blanked. Otherwise the first comma-separated part of leaseValue is shown, so "300,50"
        // displays "300".
        if (item.getPrice().equals("面议")) {
            lease_price.setText(item.getPrice());
            lease_type.setText("");
        } else {
            lease_price.setText(item.getLeaseValue().split(",")[0]);
            // AmountFormatter.unitNames is a shared static list. It is cleared before parsing so
            // only this item's types are present, and cleared again afterward so the next row
            // starts empty. The first parsed type is the one displayed.
            AmountFormatter.unitNames.clear();
            AmountFormatter.getUnitNames(item.getLeaseType());
            // Parsing leaseType must add at least one unit name, because get(0) is read.
            lease_type.setText(AmountFormatter.unitNames.get(0));
            AmountFormatter.unitNames.clear();
        }

        try {
            TextView lease_updateTime = (TextView) holder.findView(R.id.lease_updateTime);
            // updateTime is epoch seconds, so it is multiplied by 1000. Parse failures are
            // swallowed and clear the text.
            lease_updateTime.setText(DateUtils.getRelativeTime(Long.parseLong(item.getUpdateTime()) * 1000, "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
            ((TextView) holder.findView(R.id.lease_updateTime)).setText("");
        }
        final TextView btn_down_up = (TextView) holder.findView(R.id.btn_down_up);//上下架
        final TextView btn_refresh = (TextView) holder.findView(R.id.btn_refresh);  //刷新
        //上下架控制
        if (mode == 0 || mode == 2) {
            // For isOff "0" the button reads "上架" and refresh is hidden but keeps its space
            // (INVISIBLE). Any other value makes the button read "下架" and shows refresh. In modes
            // 0 and 2 the marker stays hidden either way.
            if (item.getIsOff().equals("0")) {
                holder.findView(R.id.isoff_img).setVisibility(View.GONE);
                btn_refresh.setVisibility(View.INVISIBLE);
                btn_down_up.setText("上架");
                btn_down_up.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_detail_up), null, null, null);
            } else {
                holder.findView(R.id.isoff_img).setVisibility(View.GONE);

                btn_down_up.setText("下架");
                btn_down_up.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.ic_detail_down), null, null, null);
                btn_refresh.setVisibility(View.VISIBLE);
            }
        } else if (item.getIsOff().equals("0")) {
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
            // Stores the view's original text colours under its own id key the first time this
            // view is bound, before any grey is applied. This lets the else branch restore them
            // after a recycled view was greyed.
            btn_refresh.setTag(R.id.btn_refresh, btn_refresh.getTextColors());
        }
        // Grey marks a row whose refresh tap would be refused: updateTime is present and
        // isDifferentDay(updateTime, createTime) is false. The refresh handler below uses the same
        // test.
        if (item.getUpdateTime() != null && !DateCompareUtil.isDifferentDay(item.getUpdateTime(), item.getCreateTime())) {
            btn_refresh.setTextColor(Color.parseColor("#999999"));
        } else {
            btn_refresh.setTextColor((ColorStateList) btn_refresh.getTag(R.id.btn_refresh));
        }
        // Listeners are replaced on every bind so each one captures this row's item and position,
        // not those of an earlier row in the same holder.
        holder.findView(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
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
                // Chooses the callback from the text set above: "下架" calls onTakeOffShelf, "上架"
                // calls onPutOnShelf, and any other text does nothing.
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
                // Calls onRefresh only when isDifferentDay(updateTime, createTime) returns true.
                // Otherwise it shows a toast and makes no callback.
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
