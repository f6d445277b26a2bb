/*
 * Feeds a RecyclerView with playback entries, one play_back_item row each, showing a cover
 * snapshot, a view count, a share button and, in edit mode, a selection checkbox. The host
 * supplies data through setItems and receives row clicks, share taps and checkbox changes through
 * three optional listeners, each skipped while null. Each row's look is driven by two flags on its
 * entity: isExpanded switches the row into edit mode and isSelected sets the checkbox. The list
 * reference is shared with the caller, so clearItems empties the caller's list too.
 */
package com.garlatro.mmmanager.mine.other.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.video.entity.PlayBackListEntity;

import java.util.ArrayList;
import java.util.List;

public class PlayBackFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so getItemCount works before any data arrives; setItems then swaps
     * in the caller's own list object rather than a copy.
     */
    private List<PlayBackListEntity> items;
    private OnItemCheckedListener checkedListener;
    private OnShareClickListener shareListener;
    private OnItemClickListener clickListener;

    public PlayBackFragmentAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setCheckedListener(OnItemCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public void setShareListener(OnShareClickListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Redraws every row with no diffing, so even a one-item change rebinds the whole visible list.
     */
    public void setItems(List<PlayBackListEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void clearItems() {
        if (items != null) {
            this.items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayBackHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.play_back_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates PlayBackHolder instances.
        final PlayBackHolder playBackHolder = (PlayBackHolder) holder;
        // Listeners are set again on every bind because holders are recycled; each captures the
        // position as it was at bind time.
        playBackHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemClick(items.get(position));
                }
            }
        });
        // A null or empty snapshot URL sets the default image directly instead of starting a load,
        // which also replaces any cover left over from a recycled row.
        if (!TextUtils.isEmpty(items.get(position).getSnapshotUrl())) {
            ImageLoaderManager.with(context).load(items.get(position).getSnapshotUrl())
                    .placeholder(R.mipmap.ic_live_default).transform(1).into(playBackHolder.mImgCover);
        } else {
            playBackHolder.mImgCover.setImageResource(R.mipmap.ic_live_default);
        }
        playBackHolder.mTvBrowser.setText(items.get(position).getPv());
        playBackHolder.mBtnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareListener != null) {
                    shareListener.onShare(items.get(position));
                }
            }
        });
        // Expanded means edit mode: the bottom bar holding the share button is hidden and the
        // checkbox shown, and the reverse when not expanded.
        if (items.get(position).isExpanded()) {
            playBackHolder.mRlBottom.setVisibility(View.GONE);
            playBackHolder.cbEdit.setVisibility(View.VISIBLE);
        } else {
            playBackHolder.mRlBottom.setVisibility(View.VISIBLE);
            playBackHolder.cbEdit.setVisibility(View.GONE);
        }
        playBackHolder.cbEdit.setOnCheckedChangeListener(null);
        if (items.get(position).isSelected()) {
            playBackHolder.cbEdit.setChecked(true);
        } else {
            playBackHolder.cbEdit.setChecked(false);
        }
        // The guard drops callbacks whose captured position is past the end of the list, for
        // example position 3 when only 2 items remain after the data shrank.
        playBackHolder.cbEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkedListener != null && position < getItemCount()) {
                    checkedListener.onItemChecked(position, isChecked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PlayBackHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cover)
        ImageView mImgCover;
        @BindView(R.id.tv_browser)
        TextView mTvBrowser;
        @BindView(R.id.btn_share)
        TextView mBtnShare;
        @BindView(R.id.cb_edit)
        CheckBox cbEdit;
        @BindView(R.id.rl_bottom)
        RelativeLayout mRlBottom;

        public PlayBackHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //选定条目监听
    public interface OnItemCheckedListener {
        /**
         * Receives the adapter position rather than the entity, so the host looks the item up in
         * its own list.
         */
        void onItemChecked(int position, boolean isChecked);
    }

    //分享监听
    public interface OnShareClickListener {
        /**
         * Receives the whole entity of the row whose share button was tapped.
         */
        void onShare(PlayBackListEntity item);
    }

    public interface OnItemClickListener {
        void onItemClick(PlayBackListEntity item);
    }
}
