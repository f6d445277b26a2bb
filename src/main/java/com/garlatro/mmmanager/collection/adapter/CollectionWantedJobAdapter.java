/*
 * Shows saved job-seeker entries in a RecyclerView: it loads each MineWantedJobItemEntity's icon,
 * formats its name, time, experience, car and address, and splits pay into separate amount and
 * unit views. Row taps and checkbox changes go to an ItemListener with the bound position. The
 * entity's expanded and selected flags drive the edit checkbox on every bind. setItems replaces
 * the list without notifying the RecyclerView, so the caller refreshes it.
 */
package com.garlatro.mmmanager.collection.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.collection.entity.MineWantedJobItemEntity;

import format.CarNameFormatter;

import java.util.List;

/**
 * CollectionWantedJobAdapter 收藏的求职简历
 */

public class CollectionWantedJobAdapter
        extends RecyclerView.Adapter<CollectionWantedJobAdapter.Holder> {
    private Context context;
    private List<MineWantedJobItemEntity> items;
    private ItemListener listener;

    /**
     * items stays null until setItems is called; getItemCount returns 0 for null, so the adapter
     * can be attached before data arrives.
     */
    public CollectionWantedJobAdapter(Context context, ItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * May return null if setItems has not been called yet.
     */
    public List<MineWantedJobItemEntity> getItems() {
        return items;
    }

    public void setItems(List<MineWantedJobItemEntity> items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.collection_wanted_job_list_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        MineWantedJobItemEntity entity = items.get(position);
        if (entity != null) {
            // The icon is loaded with the adapter's context; time and name go through
            // CarNameFormatter.setText rather than TextView.setText directly.
            CarNameFormatter.loadImage(entity.getIcon(), holder.mImgJoblistIcon, context);
            CarNameFormatter.setText(holder.mTvJoblistTime, CarNameFormatter.formatTime(entity.getCtime()));
            CarNameFormatter.setText(holder.mTvJoblistName, entity.getLinkman());
            holder.mTvJoblistExp.setText(CarNameFormatter.formatText(entity.getJob_years()));
            holder.mTvJoblistCar.setText(CarNameFormatter.formatText(entity.getCname()));
            holder.mTvJoblistAddress.setText(CarNameFormatter.formatText(entity.getAddress()));
            // Read once here because both the emptiness check and the formatted range below use
            // them.
            String sprice = entity.getSprice();
            String eprice = entity.getEprice();
            // The duration type goes through CarNameFormatter.toInt before the switch. Because
            // amount and unit are separate views, every branch sets both, e.g. type 1 with sprice
            // "150" shows formatPrice("150") and "元/天".
            switch (CarNameFormatter.toInt(entity.getDuration_type())) {
                case 1:
                    holder.mTvJoblistMoney.setText(StringUtils.formatPrice(sprice));
                    holder.mTvJoblistUnit.setText("元/天");
                    break;
                case 2:
                    if (StringUtils.isEmpty(sprice) && StringUtils.isEmpty(eprice)) {
                        // The unit is cleared in this branch, so a recycled row does not show "面议"
                        // next to a previous row's "元/天" or "元/月".
                        holder.mTvJoblistUnit.setText("");
                        holder.mTvJoblistMoney.setText("面议");
                    } else {
                        // Builds the range from both ends even if one is empty, e.g. sprice "3000"
                        // and eprice "" give formatPrice("3000") + "-" + formatPrice("").
                        holder.mTvJoblistMoney.setText(StringUtils.formatPrice(sprice) + "-" + StringUtils.formatPrice(eprice));
                        holder.mTvJoblistUnit.setText("元/月");
                    }
                    break;
                // Any other type shows 面议 (negotiable) and clears the unit, for the same recycling
                // reason as the empty-range branch.
                default:
                    holder.mTvJoblistUnit.setText("");
                    holder.mTvJoblistMoney.setText("面议");
                    break;
            }
            // The flag is reread on each bind, so changes to it show after the row is rebound.
            if (entity.isExpanded()) {
                holder.mCbEdit.setVisibility(View.VISIBLE);
            } else {
                holder.mCbEdit.setVisibility(View.GONE);
            }
            // The old listener is detached before the check state changes, so it does not
            // fire with the recycled row's position.
            holder.mCbEdit.setOnCheckedChangeListener(null);
            if (entity.isSelected()) {
                holder.mCbEdit.setChecked(true);
            } else {
                holder.mCbEdit.setChecked(false);
            }
            // Reports only position and state; the caller must write the state back to
            // entity.isSelected, since the next bind resets the checkbox from it.
            holder.mCbEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onItemChecked(position, isChecked);
                    }
                }
            });
            // Taps anywhere on the row layout call onItemClick with the position captured at bind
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
     * Positions are those passed to onBindViewHolder when the row was last bound.
     */
    public interface ItemListener {
        void onItemClick(int position);

        void onItemChecked(int position, boolean isChecked);
    }

    /**
     * Static nested holder; ButterKnife.bind fills its fields through
     * CollectionWantedJobAdapter$Holder_ViewBinding, which needs them non-private.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_edit)
        CheckBox mCbEdit;
        @BindView(R.id.img_joblist_icon)
        ImageView mImgJoblistIcon;
        @BindView(R.id.tv_joblist_name)
        TextView mTvJoblistName;
        @BindView(R.id.tv_joblist_money)
        TextView mTvJoblistMoney;
        @BindView(R.id.tv_joblist_unit)
        TextView mTvJoblistUnit;
        @BindView(R.id.tv_joblist_exp)
        TextView mTvJoblistExp;
        @BindView(R.id.tv_joblist_car)
        TextView mTvJoblistCar;
        @BindView(R.id.tv_joblist_address)
        TextView mTvJoblistAddress;
        @BindView(R.id.tv_joblist_time)
        TextView mTvJoblistTime;
        @BindView(R.id.ll_item_view)
        LinearLayout mLlItemView;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
