/*
 * Shows a grid of picked videos with an add tile, and starts uploading local videos as they are
 * bound. The adapter keeps its own list of LocalMedia. While that list holds fewer than
 * MAX_SELECT_VIDEO items, position 0 is the add tile and every later position maps to list index
 * position minus one. Taps on tiles, add buttons and delete icons all go to one
 * OnItemClickListener with a type code. Drag moves arrive through onMove, which swaps list entries
 * using the same offset.
 */
package com.garlatro.mmmanager.gallery.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.garlatro.library.util.StringUtil;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UpdateObjNamsManager;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.gallery.port.ItemTouchAdapter;
import com.garlatro.mmmanager.gallery.port.OnItemClickListener;
import com.garlatro.mmmanager.model.normal.LoginInfo;
import com.garlatro.mmmanager.view.ObjectManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GridVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchAdapter {
    private static final String TAG = "GridVideoAdapter";
    /**
     * Static and writable, so a change applies to every instance; item count, the index offset and
     * isMax all read it.
     */
    public static int MAX_SELECT_VIDEO = 4;
    private List<LocalMedia> list;
    private OnItemClickListener mItemClickListener;
    /**
     * Cleared when hosted by DeviceAddActivity, which hides the delete icons and shrinks single
     * tiles from pt118 to pt90.
     */
    private boolean isShowDel = true;
    private Activity mActivity;
    private LayoutInflater mInflater;
    /**
     * Paths already handed to ObjectManager for upload; bindVideo adds to it so that a rebind of
     * the same local path does not start another upload.
     */
    private List<String> objNames;
    private LoginInfo userInfo;
    private final static int SINGLE = 378;
    private final static int DOUBLE = 379;
    /**
     * While false, getItemViewType gives every position the two-button DOUBLE layout;
     * setEmpty(true) switches all positions to the single tile.
     */
    private boolean isEmpty;

    public GridVideoAdapter(Activity context, OnItemClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.list = new ArrayList<>();
        this.mActivity = context;
        this.mItemClickListener = mOnAddPicClickListener;
        if (context instanceof DeviceAddActivity) {
            isShowDel = false;
        }
        objNames = UpdateObjNamsManager.getInstance().getVideoObjNams();
        userInfo = MMApplication.getInstance().getLoginInfo();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == DOUBLE) {
            View inflate = mInflater.inflate(R.layout.item_img_video_layout, parent, false);
            holder = new DoubleViewHolder(inflate);
        } else {
            View singView = mInflater.inflate(R.layout.item_grid_image_layout, parent, false);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) singView.getLayoutParams();
            layoutParams.width = (int) mActivity.getResources().getDimension(isShowDel ? R.dimen.pt118 : R.dimen.pt90);
            layoutParams.height = (int) mActivity.getResources().getDimension(isShowDel ? R.dimen.pt118 : R.dimen.pt90);
            singView.setLayoutParams(layoutParams);
            holder = new MediaViewHolder(singView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MediaViewHolder) {
            MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
            bindVideo(mediaViewHolder, position);
        } else if (holder instanceof DoubleViewHolder) {
            DoubleViewHolder doubleViewHolder = (DoubleViewHolder) holder;
            bindEmpty(doubleViewHolder);
        }
    }

    /**
     * Both buttons report to onAddPicClick with no media: type 0 for the image button, type 1 for
     * the video button.
     */
    private void bindEmpty(DoubleViewHolder viewHolder) {
        //选择图片
        viewHolder.img_select_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onAddPicClick(0, viewHolder.getAdapterPosition(), list, null);
            }
        });

        //选择视频
        viewHolder.img_select_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onAddPicClick(1, viewHolder.getAdapterPosition(), list, null);
            }
        });
    }

    public void bindVideo(final MediaViewHolder viewHolder, final int position) {
        // The add tile is bound only while the list is below the limit, because getItemCount
        // reserves the extra position 0 only then.
        if (position == 0 && list.size() < MAX_SELECT_VIDEO) {
            viewHolder.tvMediaFirstItem.setVisibility(View.GONE);
            viewHolder.imgMediaPic.setImageResource(R.mipmap.img_add_video);
            viewHolder.imgVideoPlay.setVisibility(View.GONE);
            viewHolder.imgMediaPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.onAddPicClick(1, viewHolder.getAdapterPosition(), list, null);
                }
            });
            viewHolder.imgMediaPic.setShow(false);
            viewHolder.imgMediaDel.setVisibility(View.INVISIBLE);
        } else {
            // Example with a limit of 4: a list of 2 gives 3 positions and position 2 reads index
            // 1; a full list of 4 gives 4 positions that map directly.
            int index_pos = list.size() >= MAX_SELECT_VIDEO ? position : position - 1;
            final int pos = index_pos;
            final LocalMedia media = list.get(index_pos);
            // Holders are recycled, so the add tile's click listener is removed here; otherwise a
            // media tile reused from the add tile would still open the picker.
            viewHolder.imgMediaPic.setOnClickListener(null);
            viewHolder.imgMediaPic.setClickable(false);
            if (isShowDel) {
                viewHolder.imgMediaDel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imgMediaDel.setVisibility(View.GONE);
            }

            viewHolder.imgMediaDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d(TAG, "onClick: "+media.getProgs()+"----"+viewHolder.imgMediaPic.getProgress()+"----"+media.getId());
                    // Type -1 marks a delete; the media captured at bind time is passed with the
                    // holder's current adapter position.
                    mItemClickListener.onAddPicClick(-1, viewHolder.getAdapterPosition(), list, media);
                }
            });
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int cur = viewHolder.getAdapterPosition();
                    // NO_POSITION appears while the holder is being removed or after the data was
                    // reset, and the click is dropped then.
                    if (cur == RecyclerView.NO_POSITION) return;
                    // Same offset as in binding, recomputed from the list size at click time so it
                    // stays right after items were added or moved.
                    mItemClickListener.onItemClick(list.size() >= MAX_SELECT_VIDEO ? cur : cur - 1, list, viewHolder);
                }
            });
            String path = media.getPath();
            // With no path the method returns after setting listeners and the delete icon; the
            // image and play icon keep the recycled holder's state.
            if (StringUtil.isNullOrEmpty(path)) return;
            // Relative keys under these two prefixes become full URLs, but only for media that has
            // an id.
            if (path.startsWith("sell") || path.startsWith("distribution")) {
                if (!StringUtil.isNullOrEmpty(media.getId())) {
                    path = UrlConstant.ALIYUN_REQUEST_URL + path;
                }
            }
            Log.d(TAG, "xxxxxxxxxxxx: " + path + "------" + media.getProgs());
            viewHolder.imgVideoPlay.setVisibility(View.VISIBLE);
            viewHolder.imgMediaPic.setProgress(media.getProgs());
            // Media without an id, or with a path on device storage, takes the local branch; only
            // type 1 media is uploaded or loaded there, and other types leave the tile image as it
            // was.
            if (StringUtil.isNullOrEmpty(media.getId()) || path.startsWith("/storage")) {
                if (media.getType() == 1) {
                    if (!objNames.contains(path)) {
                        objNames.add(path);
                        // getVideoFilePath must give at least two entries: index 1 goes to the
                        // local file upload, which also gets the media and holder, and index 0 to
                        // the byte upload. With fewer, the method returns before loading the
                        // thumbnail, while the path stays in objNames.
                        String[] videPath = StringUtil.getVideoFilePath(userInfo.getUid(), path);
                        if (videPath == null || videPath.length < 2) return;
                        ObjectManager inatance = ObjectManager.getInatance();
                        inatance.asyncPutObjectFromLocalFile(1, videPath[1], path, media, viewHolder);
                        inatance.asyncPutObjectBytes(videPath[0], path);
                    }
                    Glide.with(mActivity)
                            .load(path)
                            .placeholder(R.mipmap.default_machine_img)
                            .thumbnail(0.5f)
                            .centerCrop()
                            .into(viewHolder.imgMediaPic);
                }
            } else {
                // For a remote .mp4 path, the image at the same path ending in .png is loaded
                // instead, for example a.mp4 becomes a.png.
                viewHolder.imgMediaPic.setShow(false);
                //加载网络图片
                if (path.endsWith(".mp4")) {
                    path = path.replace(".mp4", ".png");
                }
                Glide.with(mActivity)
                        .load(path)
                        .placeholder(R.mipmap.default_machine_img)
                        .thumbnail(0.5f)
                        .dontAnimate()
                        .centerCrop()
                        .into(viewHolder.imgMediaPic);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add tile until the list reaches the limit: 3 items give 4
        // positions, and 4 items also give 4.
        return list.size() < MAX_SELECT_VIDEO ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return !isEmpty ? DOUBLE : SINGLE;
    }

    public void setEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        notifyDataSetChanged();
    }

    /**
     * Same as setEmpty but without notifyDataSetChanged, so the caller must refresh the view.
     */
    public void setEmpty2(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    /**
     * Replaces the list reference without notifying; the adapter then reads and edits the given
     * list object directly.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public boolean isMax() {
        // True only when the list holds exactly MAX_SELECT_VIDEO items.
        return list.size() == MAX_SELECT_VIDEO;
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        try {
            // The add tile shifts positions by one until the list is full; with 2 items, moving
            // from position 2 to 1 swaps list indices 1 and 0.
            int add = 1;
            if (isMax()) {
                add = 0;
            }
            Collections.swap(list, fromPosition - add, toPosition - add);
            notifyItemMoved(fromPosition, toPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSwiped(int position) {
    }
}
