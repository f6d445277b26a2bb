/*
 * Fills a RecyclerView with the user's own recruit postings and routes each row's edit, delete and
 * refresh taps to a RecruitActionListener supplied by the host. RecyclerView calls
 * onCreateViewHolder, which inflates the single row layout whose views ButterKnife binds into a
 * ViewHolder. It then calls onBindViewHolder, which reads the RecruitItemInfo at that position,
 * writes the text fields and the pay line, and attaches fresh click listeners. The item list
 * starts empty and is replaced as a whole by setRecruitItems.
 */
package com.garlatro.mmmanager.mine.minepublish.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mine.minepublish.entity.RecruitItemInfo;

import format.CarNameFormatter;

import java.util.ArrayList;
import java.util.List;

public class MyRecruitAdapter extends RecyclerView.Adapter<MyRecruitAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so later changes the caller makes to this list are seen on
     * the next count or bind.
     */
    private List<RecruitItemInfo> items;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Called directly from the click handlers, so it must be non-null by the time any row button
     * is tapped.
     */
    private RecruitActionListener listener;

    public MyRecruitAdapter(Context context, RecruitActionListener listener) {
        this.context = context;
        this.listener = listener;
        // Starts empty, so getItemCount returns 0 before any items are set.
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);

    }

    /**
     * Swaps in the new list without notifying the adapter, so rows redraw only after the caller
     * calls a notify method such as notifyDataSetChanged. A null list makes getItemCount throw.
     */
    public void setRecruitItems(List<RecruitItemInfo> items) {
        this.items = items;
    }

    /**
     * itemId is the item's getId value. Delete and refresh also receive the adapter position the
     * row had when it was bound.
     */
    public interface RecruitActionListener {
        void onEdit(String itemId);

        void onDelete(String itemId, int position);

        void onRefresh(String itemId, int position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindRecruitItem(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * viewType is ignored, so every row uses my_recruit_list_item. Passing parent with
     * attachToRoot false gives the row the parent's layout params while leaving the attaching to
     * RecyclerView.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.my_recruit_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * RecyclerView reuses holders, so the pay text and all three click listeners are set anew on
     * every bind; otherwise a row could show or act on a previous item's data.
     */
    public void bindRecruitItem(final ViewHolder holder, final int position) {
        final RecruitItemInfo info = items.get(position);
        holder.mTvItemRecruitTitle.setText(CarNameFormatter.safeText(info.getTitle()));
        holder.mTvItemRecruitTime.setText(CarNameFormatter.formatTime(info.getRtime()));
        holder.mTvItemRecruitCar.setText(CarNameFormatter.safeText(info.getCate_name()));
        holder.mTvItemRecruitExp.setText(CarNameFormatter.safeText(info.getJob_years()));
        holder.mTvItemRecruitAddress.setText(CarNameFormatter.safeText(info.getAddress()));


        // Duration type 1 shows the formatted start price per day, type 2 shows a monthly range or
        // the negotiable label, and any other value shows the negotiable label. For example, type
        // 2 with sprice "3000" and eprice "" passes both checks below and shows a range whose end
        // part is formatted from the empty string.
        int type = info.getDuration_type();
        switch (type) {
            case 1:
                holder.mTvItemRecruitMoney.setText(StringUtils.formatPrice(info.getSprice()) + "元/天");
                break;

            case 2:
                // Both prices empty, or a start price of exactly "0.00", both mean negotiable. The
                // equals check runs only when at least one price is non-empty, and a null start
                // price does not match it.
                if (StringUtils.isEmpty(info.getSprice()) && StringUtils.isEmpty(info.getEprice())) {
                    holder.mTvItemRecruitMoney.setText("面议");
                } else if ("0.00".equals(info.getSprice())) {
                    holder.mTvItemRecruitMoney.setText("面议");
                } else {
                    holder.mTvItemRecruitMoney.setText(StringUtils.formatPrice(info.getSprice()) + "-" + StringUtils.formatPrice(info.getEprice()) + "元/月");
                }
                break;
            default:
                holder.mTvItemRecruitMoney.setText("面议");
        }

        // Each listener captures info and position as they were at this bind, and a later rebind
        // of the holder replaces it with a new one.
        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(info.getId(),position);
            }
        });

        holder.mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEdit(info.getId());
            }
        });

        holder.mTvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRefresh(info.getId(),position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_flag)
        View mViewFlag;
        @BindView(R.id.tv_item_recruit_title)
        TextView mTvItemRecruitTitle;
        @BindView(R.id.tv_item_recruit_time)
        TextView mTvItemRecruitTime;
        @BindView(R.id.tv_item_recruit_car)
        TextView mTvItemRecruitCar;
        @BindView(R.id.tv_item_recruit_exp)
        TextView mTvItemRecruitExp;
        @BindView(R.id.tv_item_recruit_address)
        TextView mTvItemRecruitAddress;
        @BindView(R.id.tv_item_recruit_money)
        TextView mTvItemRecruitMoney;
        @BindView(R.id.tv_recruit_unit)
        TextView mTvRecruitUnit;
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.tv_edit)
        TextView mTvEdit;
        @BindView(R.id.tv_refresh)
        TextView mTvRefresh;
        @BindView(R.id.ll_refresh)
        FrameLayout mLlRefresh;
        @BindView(R.id.lay_item_recruit_root)
        LinearLayout mLayItemRecruitRoot;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
