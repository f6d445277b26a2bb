/*
 * Shows two data sets in one RecyclerView: every live entry first, then every playback entry, each
 * with its own row layout and holder. getItemViewType splits positions at the live list's size,
 * and onBindViewHolder turns a position back into an index into the matching list. getItemCount
 * adds both sizes. Each row shows a title and a cover image, and a tap passes the matching entity
 * to the OnItemClickListener set by the caller.
 */
package com.garlatro.mmmanager.video.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.video.entity.LiveListEntity;
import com.garlatro.mmmanager.video.entity.PlayBackListEntity;

import java.util.ArrayList;
import java.util.List;

public class LiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Both lists start empty so counts work before setData runs. setData then replaces them with
     * the caller's own list objects, not copies.
     */
    private List<LiveListEntity> liveList;
    private List<PlayBackListEntity> playBackList;

    private Context context;

    private static final int LIVE_ITEM_TYPE = 0;
    private static final int PLAY_BACK_ITEM_TYPE = 1;

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public LiveListAdapter(Context context) {
        this.context = context;
        liveList = new ArrayList<>();
        playBackList = new ArrayList<>();
    }

    /**
     * Stores both lists as given and redraws every row. From then on, the live list's size decides
     * where playback rows begin.
     */
    public void setData(List<LiveListEntity> liveList, List<PlayBackListEntity> playBackList) {
        this.liveList = liveList;
        this.playBackList = playBackList;
        notifyDataSetChanged();
    }

    /**
     * Empties the lists the adapter holds, which are the caller's own lists after setData. It
     * redraws only when neither list is null.
     */
    public void clear(){
        if (liveList!=null && playBackList!=null){
            liveList.clear();
            playBackList.clear();
            notifyDataSetChanged();
        }
    }

    // Live items come first, followed by the playback items
    @Override
    public int getItemViewType(int position) {
        // Example: with 3 live entries, positions 0 to 2 are live rows and positions from 3 on are
        // playback rows.
        if (position <= liveList.size() - 1) {
            return LIVE_ITEM_TYPE;
        } else {
            return PLAY_BACK_ITEM_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only these two values, so the layout inflated here always
        // matches the holder class cast in onBindViewHolder.
        switch (viewType) {
            case LIVE_ITEM_TYPE:
                return new LiveListHolder(LayoutInflater.from(context).inflate(R.layout.live_list_item, parent, false));
            case PLAY_BACK_ITEM_TYPE:
                return new PlayBackListHolder(LayoutInflater.from(context).inflate(R.layout.play_back_list_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case LIVE_ITEM_TYPE:
                LiveListHolder liveHolder = (LiveListHolder) holder;
                liveHolder.mTvTitle.setText(liveList.get(position).getName());
                // Without a cover, the default image is set directly, which also replaces any
                // picture a reused holder still shows.
                if (!TextUtils.isEmpty( liveList.get(position).getCover())){
                   ImageLoaderManager.with(context).load(UrlConstant.BASE_IMAGE_URL + liveList.get(position).getCover())
                            .placeholder(R.mipmap.ic_live_default)
                            .transform(1)
                            .into(liveHolder.mImgCover);
                }else {
                    liveHolder.mImgCover.setImageResource(R.mipmap.ic_live_default);
                }
                // The handler keeps the position from bind time and reads the list again when the
                // row is tapped.
                liveHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onLiveItemClick(liveList.get(position));
                        }
                    }
                });
                break;
            case PLAY_BACK_ITEM_TYPE:
                PlayBackListHolder playBackHolder = (PlayBackListHolder) holder;
                // The playback index is the position minus the live count: with 3 live entries,
                // position 4 reads playBackList entry 1.
                playBackHolder.mTvTitle.setText(playBackList.get(position-liveList.size()).getName());
                if (!TextUtils.isEmpty(playBackList.get(position-liveList.size()).getSnapshotUrl())){
                    // Unlike live covers, the snapshot URL is loaded as stored, with no base URL
                    // prefix.
                    ImageLoaderManager.with(context).load(playBackList.get(position-liveList.size()).getSnapshotUrl())
                             .placeholder(R.mipmap.ic_live_default)
                             .transform(1)
                             .into(playBackHolder.mImgCover);
                }else {
                    playBackHolder.mImgCover.setImageResource(R.mipmap.ic_live_default);
                }
                playBackHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onPlayBackItemClick(playBackList.get(position-liveList.size()));
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 live and 2 playback entries give 5 rows, at positions 0 to 4.
        return liveList.size() + playBackList.size();
    }

    /**
     * Both holders use the same two view ids. ButterKnife.bind fills the annotated fields in the
     * constructor, so they are set before any bind call.
     */
    public class LiveListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cover)
        ImageView mImgCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        public LiveListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class PlayBackListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_cover)
        ImageView mImgCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        public PlayBackListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback receives the entity of the tapped row, taken from the list that row belongs
     * to.
     */
    public interface OnItemClickListener {
        void onLiveItemClick(LiveListEntity entity);

        void onPlayBackItemClick(PlayBackListEntity entity);
    }
}
