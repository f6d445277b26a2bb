/*
 * Shows the user's wanted requests in a RecyclerView from WantedItemInfo entries: name, release
 * time, price, count, time, days and location. Each of the three row buttons forwards the entry's
 * id to an onBtnClickListener supplied by the owning screen, and delete also passes the row's
 * current adapter position. The list starts empty, is replaced by setData, and is read directly by
 * getItemCount and onBindViewHolder.
 */
package com.garlatro.mmmanager.mine.minepublish.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.lease.util.MyUtils;
import com.garlatro.mmmanager.mine.minepublish.callback.DeleteReleaseCallback;
import com.garlatro.mmmanager.mine.minepublish.entity.WantedItemInfo;

import java.util.ArrayList;
import java.util.List;

public class MyWantedAdapter extends RecyclerView.Adapter<MyWantedAdapter.ViewHolder> implements DeleteReleaseCallback {

    /**
     * Removes an entry from listBeen and calls notifyItemRemoved so only that row is animated out.
     */
    @Override
    public void deleteRelease(int pos) {
        listBeen.remove(pos - 1);
        notifyItemRemoved(pos);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.equ_name)
        TextView mEquName;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.work_time)
        TextView mWorkTime;
        @BindView(R.id.tv_in_time)
        TextView mTvInTime;
        @BindView(R.id.tv_location)
        TextView mTvLocation;
        @BindView(R.id.rel_time)
        TextView mRelTime;
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.tv_edit)
        TextView mTvEdit;
        @BindView(R.id.tv_refresh)
        TextView mTvRefresh;
        @BindView(R.id.ll_refresh)
        FrameLayout mLlRefresh;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the owning screen; this adapter only reports clicks and changes no data
     * itself.
     */
    public interface onBtnClickListener {
        void editClick(String id);

        void refreshClick(String id);

        void deleteClick(String id, int position);
    }

    private Context context;

    private LayoutInflater inflater;
    private List<WantedItemInfo> listBeen;
    private onBtnClickListener mListener;

    public MyWantedAdapter(Context context, onBtnClickListener l) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        listBeen = new ArrayList<>();
        mListener = l;
    }

    /**
     * Keeps the caller's list by reference, so the adapter reads whatever that list holds when it
     * binds or counts.
     */
    public void setData(List<WantedItemInfo> listBeen) {
        this.listBeen = listBeen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.my_wanted_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Captured as final so the click listeners report the id of the entry this row was bound
        // with.
        final WantedItemInfo entity = listBeen.get(position);

        holder.mEquName.setText(MyUtils.getStringUnlimit(entity.getCanme()));
        holder.mRelTime.setText(MyUtils.getStandardDate(entity.getCtime()));
        MyUtils.setTextViewText(holder.mRelTime, MyUtils.getStandardDate(entity.getCtime()));
        holder.mTvPrice.setText(MyUtils.getStringPrice(entity.getPrice()));
        // The "台" suffix is appended only to a non-empty count; an empty or null count goes to
        // getStringUnlimit bare.
        String nums = entity.getNums();
        holder.mTvNum.setText(MyUtils.getStringUnlimit(nums == null || nums.isEmpty() ? nums : nums + "台"));
        holder.mTvInTime.setText(MyUtils.getStandardDate(entity.getTime()));

        holder.mWorkTime.setText(MyUtils.getStringUnlimit(entity.getDays()));
        holder.mTvLocation.setText(MyUtils.getStringUnlimit(entity.getJoinname()));
        holder.mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time so it reflects rows removed since binding; it
                // can be -1 when the row has no adapter position.
                mListener.deleteClick(entity.getId(), holder.getAdapterPosition());
            }
        });
        holder.mTvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.editClick(entity.getId());
            }
        });
        holder.mTvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.refreshClick(entity.getId());
            }
        });
    }



    @Override
    public int getItemCount() {
        return listBeen.size();
    }
}
