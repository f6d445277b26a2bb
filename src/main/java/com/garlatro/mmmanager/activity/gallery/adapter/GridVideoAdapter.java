/*
 * Backs a grid of video items that may lead with an add cell, or, while videoMode is false, rows
 * offering image and video pickers. getItemViewType picks the layout from videoMode.
 * bindMediaViewHolder maps adapter positions to list indices, loads previews and starts uploads
 * for new local videos along with their first frame. Clicks go to the OnMediaActionListener with
 * action codes. setVideoMode refreshes the grid, setVideoModeQuiet does not, and updateMediaList
 * never notifies.
 */
package com.garlatro.mmmanager.activity.gallery.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.gallery.MediaManagerActivity;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.tool.OssUploadManager;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UpdateObjNamsManager;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.report.ReportActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import gallery.listener.OnGalleryItemListener;
import gallery.listener.OnMediaActionListener;

public class GridVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGalleryItemListener {
    private static final String TAG = "GridVideoAdapter";

    /**
     * Distinct view-type ids: TYPE_VIDEO_ITEM inflates the picker layout and TYPE_IMAGE_ITEM the
     * media cell.
     */
    private static final int TYPE_VIDEO_ITEM = 0x17b;
    private static final int TYPE_IMAGE_ITEM = 0x17a;

    /**
     * Public and static, so one limit is shared by every instance; the add slot is offered only
     * while the list is below it.
     */
    public static int maxCount = 4;
    private boolean videoMode; //标志当前是否为视频模式
    private boolean canAdd = true;
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Replaced outright when updateMediaList is called with append false.
     */
    private List<LocalMedia> mediaList;  //总的数据集(一直保留)

    private LoginInfos loginInfo;
    /**
     * Video paths already queued for upload; a path is added before its upload starts, so a rebind
     * does not repeat it.
     */
    private List<String> videoObjNames;
    private OnMediaActionListener listener;

    @Override
    public void onItemSwiped(int position) {
    }

    public GridVideoAdapter(Activity context, OnMediaActionListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.mediaList = new ArrayList<>();
        this.activity = context;
        this.listener = listener;
        // Only a MediaManagerActivity host disables the add cell, which also makes delete badges
        // visible.
        if (context instanceof MediaManagerActivity)
            canAdd = false;
        videoObjNames = UpdateObjNamsManager.getInstance().getVideoObjNams();
        loginInfo = MMApplication.getInstance().getLoginInfos();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIDEO_ITEM) {
            View view = inflater.inflate(R.layout.item_img_video_layout, parent, false);
            return new MediaSelectViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_grid_image_layout, parent, false);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            lp.width = (int) activity.getResources().getDimension(canAdd ? R.dimen.pt90 : R.dimen.pt118);
            lp.height = (int) activity.getResources().getDimension(canAdd ? R.dimen.pt90 : R.dimen.pt118);
            view.setLayoutParams(lp);
            return new MediaViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which onCreateViewHolder chose from the view type.
        if (holder instanceof MediaViewHolder) {
            bindMediaViewHolder((MediaViewHolder) holder, position);
        } else if (holder instanceof MediaSelectViewHolder) {
            bindVideoHolder((MediaSelectViewHolder) holder);
        }
    }

    /**
     * Action code 0 asks the host for images and 1 for videos, with no media attached.
     */
    private void bindVideoHolder(final MediaSelectViewHolder holder) {
        holder.selectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMediaSelected(0, holder.getAdapterPosition(), mediaList, null);
            }
        });
        holder.selectVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMediaSelected(1, holder.getAdapterPosition(), mediaList, null);
            }
        });
    }

    public void bindMediaViewHolder(MediaViewHolder holder, int position) {
        // Example: with maxCount 4, 2 items and adding allowed, getItemCount is 3, row 0 is the
        // add cell, and rows 1 and 2 map to list indices 0 and 1.
        if (position == 0 && mediaList.size() != maxCount && canAdd) {

            holder.tvMediaFirstItem.setVisibility(View.GONE);

            //添加按钮的初始化
            holder.imgMediaPic.setImageResource(R.mipmap.img_add_video);
            holder.imgVideoPlay.setVisibility(View.GONE);
            holder.imgMediaPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMediaSelected(1, holder.getAdapterPosition(), mediaList, null);
                }
            });
            holder.imgMediaPic.setShow(false);
            holder.imgMediaDel.setVisibility(View.INVISIBLE);
        } else {
            //视频绑定
            position -= canAdd ? (mediaList.size() >= maxCount ? 0 : 1) : 0;

            // Delete badges show only when there is no add cell.
            if (canAdd)
                holder.imgMediaDel.setVisibility(View.GONE);
            else
                holder.imgMediaDel.setVisibility(View.VISIBLE);

            //得到本地多媒体文件
            final LocalMedia media = mediaList.get(position);
            holder.imgMediaDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "onClick: " + media.getProgs() + "----" +
                            holder.imgMediaPic.getProgress() + "----" + media.getPic_id());
                    listener.onMediaSelected(-1, holder.getAdapterPosition(),
                            mediaList, media);
                }
            });

            final int itemPosition = position;
            holder.imgMediaPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMediaBound(itemPosition, mediaList, canAdd, holder);
                }
            });

            String path = media.getPath();
            if (FormatUtils.isBlank(path))
                return;

            // A path starting with "sell" or "distribution" on an item with a pic_id is prefixed
            // with UrlConstant.ALIYUN_REQUEST_URL.
            if ((path.startsWith("sell") || path.startsWith("distribution")) &&
                    !FormatUtils.isBlank(media.getPic_id())) {
                path = UrlConstant.ALIYUN_REQUEST_URL + path;
            }

            Log.d(TAG, "xxxxxxxxxxxx: " + path + "------" + media.getProgs());

            //显示进度视图
            holder.imgMediaPic.setRetryHint(canAdd).setProgress(media.getProgs());
            //显示播放按钮
            holder.imgVideoPlay.setVisibility(View.VISIBLE);
            // An item with a pic_id and a path outside /storage is shown from the server. The
            // progress overlay is hidden, and every ".mp4" in the path becomes ".png", so an image
            // is loaded instead of the video; binding then stops.
            if (!FormatUtils.isBlank(media.getPic_id()) &&
                    !path.startsWith("/storage")) {
                holder.imgMediaPic.setShow(false);
                if (path.endsWith(".mp4")) {
                    path = path.replace(".mp4", ".png");
                }

                Glide.with(activity).load(path).centerCrop().placeholder(R.mipmap.ic_device_image_default).thumbnail(0.5f).
                        crossFade().dontAnimate().into(holder.imgMediaPic);
                return;
            }

            // Only videos (type 1) reach the upload and local preview below; other types without a
            // pic_id get no image.
            if (media.getType() == 1) {
                //视频进行上传
                if (!videoObjNames.contains(path)) {
                    videoObjNames.add(path);
                    // buildVideoPaths must return at least two names, with index 1 for the video
                    // object and index 0 for the first-frame image; otherwise binding stops with
                    // no preview. The path is already in videoObjNames by then, so a rebind does
                    // not try it again.
                    String[] aliPaths = FormatUtils.buildVideoPaths(loginInfo.getUid(), path);
                    if (aliPaths == null || aliPaths.length < 2)
                        return;

                    OssUploadManager uploadManager = OssUploadManager.getInstance();
                    // Report hosts use uploadReport and all others uploadEquipment, both with type
                    // 1.
                    if (activity instanceof ReportActivity) {
                        uploadManager.uploadReport(1,
                                aliPaths[1], path, media, holder, "");
                    } else {
                        uploadManager.uploadEquipment(1, aliPaths[1],
                                path, media, holder);
                    }
                    //上传视频首帧图到阿里云
                    uploadManager.uploadFirstFrame(aliPaths[0], path);
                }
                //设置本地图片
                Glide.with(activity).load(path).centerCrop().placeholder(R.mipmap.ic_device_image_default).
                        thumbnail(0.5f).dontAnimate().into(holder.imgMediaPic);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The add slot is counted only while the list is below maxCount and adding is allowed.
        return mediaList.size() < maxCount ?
                (canAdd ? mediaList.size() + 1 : mediaList.size()) : mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When videoMode is false every row uses the picker layout; when it is true every row is a
        // media cell.
        if (!videoMode) {
            return TYPE_VIDEO_ITEM;
        } else {
            return TYPE_IMAGE_ITEM;
        }
    }

    public void setVideoMode(boolean videoMode) {
        this.videoMode = videoMode;
        notifyDataSetChanged();
    }

    //只改模式
    public void setVideoModeQuiet(boolean videoMode) {
        this.videoMode = videoMode;
    }

    public List<LocalMedia> getMediaList() {
        return mediaList;
    }

    /**
     * Append mode ignores null or empty input and skips duplicates, as judged by equals; replace
     * mode keeps the caller's list. No notify is sent.
     */
    public void updateMediaList(List<LocalMedia> mediaList, boolean append) {
        if (append) {
            if (mediaList == null || mediaList.isEmpty())
                return;
            for (LocalMedia media : mediaList) {
                if (!this.mediaList.contains(media))
                    this.mediaList.add(media);
            }
        } else {
            this.mediaList = mediaList;
        }
    }

    @Override
    public void onItemMove(int srcPos, int newPos) {
        try {
            // isFull always returns true, so the offset is 0 and adapter positions are used
            // directly as list indices; exceptions from the swap are caught and printed.
            int offset = isFull() ? 0 : 1;
            Collections.swap(mediaList, srcPos - offset, newPos - offset);
            notifyItemMoved(srcPos, newPos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true whatever the list holds; onItemMove is its only caller here.
     */
    public boolean isFull() {
        return true;
    }

}
