/*
 * Fills a RecyclerView with the user's own wanted-job postings and forwards each row's edit,
 * delete and refresh taps, with the item id, to a WantedJobActionListener. onCreateViewHolder
 * inflates my_wanted_job_list_item into a ButterKnife-bound ViewHolder. onBindViewHolder takes the
 * WantedJobItemInfo at that position, loads its icon through CarNameFormatter using the stored
 * context, writes the text fields, and splits pay into an amount view and a unit view.
 * setWantedJobItems replaces the whole list.
 */
package com.garlatro.mmmanager.mine.minepublish.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mine.minepublish.entity.WantedJobItemInfo;

import format.CarNameFormatter;

import java.util.ArrayList;
import java.util.List;

public class MyWantedJobAdapter extends RecyclerView.Adapter<MyWantedJobAdapter.ViewHolder> {
    /**
     * Stored as given, not copied. It starts empty, so the count is 0 until items are set.
     */
    private List<WantedJobItemInfo> items;
    private LayoutInflater inflater;
    /**
     * Used after construction only to load each row's icon.
     */
    private Context context;
    private WantedJobActionListener listener;

    public MyWantedJobAdapter(Context context, WantedJobActionListener listener) {
        this.context = context;
        this.listener = listener;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);

    }

    /**
     * Does not notify the adapter, so the RecyclerView redraws only after the caller triggers a
     * notify call. A null list would make getItemCount throw.
     */
    public void setWantedJobItems(List<WantedJobItemInfo> items) {
        this.items = items;
    }

    /**
     * Delete and refresh also get the position captured when the row was bound, not one looked up
     * at tap time.
     */
    public interface WantedJobActionListener {
        void onEdit(String itemId);

        void onDelete(String itemId, int position);

        void onRefresh(String itemId, int position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindWantedJobItem(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * viewType is not used, so all rows share one layout. attachToRoot false leaves the attaching
     * to RecyclerView.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.my_wanted_job_list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holders are recycled, so every call writes each displayed field, both pay views and all
     * three listeners; skipping one would leave the previous item's value visible.
     */
    public void bindWantedJobItem(final ViewHolder holder, final int position) {
        final WantedJobItemInfo info = items.get(position);
        CarNameFormatter.loadImage(info.getIcon(), holder.mImgJoblistIcon, context);
        CarNameFormatter.setText(holder.mTvJoblistTime, CarNameFormatter.formatTime(info.getRtime()));
        CarNameFormatter.setText(holder.mTvJoblistName, info.getLinkman());
        holder.mTvJoblistExp.setText(info.getJob_years());
        holder.mTvJoblistCar.setText(CarNameFormatter.safeText(info.getCname()));
        holder.mTvJoblistAddress.setText(CarNameFormatter.safeText(info.getAddress()));
        String sprice = info.getSprice();
        String eprice = info.getEprice();
        // Unlike in the recruit adapter, the duration type goes through CarNameFormatter.toInt
        // before the switch.
        int type = CarNameFormatter.toInt(info.getDuration_type());
        // Type 1 shows the formatted start price with a per-day unit. Type 2 shows the negotiable
        // label with an empty unit when both prices are empty or sprice is exactly "0.00", and
        // otherwise a start-end range with a per-month unit. For example, sprice "0.00" with
        // eprice "8000" gives the negotiable label. Any other type shows the negotiable label with
        // an empty unit.
        switch (type) {
            case 1:
                holder.mTvJoblistMoney.setText(StringUtils.formatPrice(sprice));
                holder.mTvJoblistUnit.setText("元/天");
                break;

            case 2:
                // The unit view is cleared first for the two negotiable branches under type 2; the
                // price branch sets it again.
                holder.mTvJoblistUnit.setText("");
                if (StringUtils.isEmpty(sprice) && StringUtils.isEmpty(eprice)) {
                    holder.mTvJoblistMoney.setText("面议");
                } else if ("0.00".equals(sprice)) {
                    holder.mTvJoblistMoney.setText("面议");
                } else {
                    holder.mTvJoblistMoney.setText(StringUtils.formatPrice(sprice) + "-" + StringUtils.formatPrice(eprice));
                    holder.mTvJoblistUnit.setText("元/月");
                }
                break;
            default:
                // Cleared here as well, because a recycled row may still show a unit left over
                // from an earlier item.
                holder.mTvJoblistUnit.setText("");
                holder.mTvJoblistMoney.setText("面议");
        }


        // Fresh listeners on each bind capture this info and position and replace those set for
        // the holder's previous item.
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
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.tv_edit)
        TextView mTvEdit;
        @BindView(R.id.tv_refresh)
        TextView mTvRefresh;
        @BindView(R.id.ll_refresh)
        FrameLayout mLlRefresh;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
