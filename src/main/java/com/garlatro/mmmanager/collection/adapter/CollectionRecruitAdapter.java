/*
 * Shows saved recruitment posts in a RecyclerView, passing each MineRecruitItemEntity's text
 * fields through CarNameFormatter and building a salary line from its duration type and price
 * range. Like the other collection adapters, it reports row taps and checkbox changes to an
 * ItemListener by position. It also reads the entity's expanded and selected flags on every bind
 * to drive the edit checkbox. setItems swaps the list without notifying the RecyclerView, so the
 * caller must refresh it.
 */
package com.garlatro.mmmanager.collection.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.collection.entity.MineRecruitItemEntity;

import format.CarNameFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * CollectionRecruitAdapter 招聘列表
 */

public class CollectionRecruitAdapter extends RecyclerView.Adapter<CollectionRecruitAdapter.Holder> {
    private Context context;
    private List<MineRecruitItemEntity> items;
    private ItemListener listener;

    public CollectionRecruitAdapter(Context context, ItemListener listener) {
        this.context = context;
        this.listener = listener;
        // Starts empty; getItemCount also treats a null list as zero rows, so setItems(null) gives
        // an empty list rather than a crash.
        items = new ArrayList<>();
    }

    public List<MineRecruitItemEntity> getItems() {
        return items;
    }

    public void setItems(List<MineRecruitItemEntity> items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.collection_recruit_list_item,parent,false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        MineRecruitItemEntity entity = items.get(position);
        if (entity != null) {
            holder.mTvItemRecruitTitle.setText(CarNameFormatter.formatText(entity.getTitle()));
            holder.mTvItemRecruitTime.setText(CarNameFormatter.formatTime(entity.getCtime()));
            holder.mTvItemRecruitCar.setText(CarNameFormatter.formatText(entity.getCate_name()));
            holder.mTvItemRecruitExp.setText(CarNameFormatter.formatText(entity.getJob_years()));
            holder.mTvItemRecruitAddress.setText(CarNameFormatter.formatText(entity.getAddress()));
            // Type 1 is daily pay, type 2 is a monthly range, and any other value, such as 0,
            // shows 面议 (negotiable).
            switch (entity.getDuration_type()) {
                case 1:
                    // Only sprice is used for daily pay; eprice is ignored in this branch.
                    holder.mTvItemRecruitMoney.setText(StringUtils.formatPrice(entity.getSprice())+"元/天");
                    break;
                case 2:
                    // Falls back to 面议 only when both ends are empty; with one end empty the range
                    // is still built, e.g. sprice "3000" and eprice "" give formatPrice("3000") +
                    // "-" + formatPrice("") + "元/月".
                    if (StringUtils.isEmpty(entity.getSprice()) && StringUtils.isEmpty(entity.getEprice())) {
                        holder.mTvItemRecruitMoney.setText("面议");
                    }else {
                        holder.mTvItemRecruitMoney.setText(StringUtils.formatPrice(entity.getSprice())+"-"+StringUtils.formatPrice(entity.getEprice())+"元/月");
                    }
                    break;
                default:
                    holder.mTvItemRecruitMoney.setText("面议");
                    break;

            }
            // Visibility is recomputed on every bind, so toggling the flag takes effect when the
            // row is rebound.
            if (entity.isExpanded()) {
                holder.mCbEdit.setVisibility(View.VISIBLE);
            } else {
                holder.mCbEdit.setVisibility(View.GONE);
            }
            // The old listener from the recycled row is cleared before the checked state is set,
            // so it does not receive this change.
            holder.mCbEdit.setOnCheckedChangeListener(null);
            if (entity.isSelected()) {
                holder.mCbEdit.setChecked(true);
            } else {
                holder.mCbEdit.setChecked(false);
            }
            // The listener receives only position and state; the caller must store the new state
            // in entity.isSelected, because each bind resets the checkbox from that flag.
            holder.mCbEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onItemChecked(position,isChecked);
                    }
                }
            });
            // Taps on the whole row layout go to onItemClick with the position captured at bind
            // time.
            holder.mLlItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Both callbacks carry the adapter position the row had when it was bound.
     */
    public interface ItemListener {
        void onItemClick(int position);

        void onItemChecked(int position, boolean isChecked);
    }

    /**
     * Static nested holder with no adapter reference; ButterKnife.bind assigns its fields through
     * CollectionRecruitAdapter$Holder_ViewBinding, which needs them non-private.
     */
    public static class Holder extends  RecyclerView.ViewHolder {
        @BindView(R.id.tv_recruit_unit)
        TextView mTvRecruitUnit;
        @BindView(R.id.cb_edit)
        CheckBox mCbEdit;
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
        @BindView(R.id.ll_item_view)
        LinearLayout mLlItemView;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
