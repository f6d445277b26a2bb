/*
 * Drives an image grid that may lead with an add cell, binds each LocalMedia to a MediaViewHolder
 * and starts uploads for local images. The constructor fixes the add, delete and paper-mode flags
 * from the hosting activity and pageType. getItemCount and bindMediaViewHolder use those same
 * flags to decide whether slot 0 is the add cell and how adapter positions map to list indices.
 * Clicks go to the OnMediaActionListener, and onItemMove reorders the list for dragging. Callers
 * change the data through updateMediaList and must notify the adapter themselves.
 */
package com.garlatro.mmmanager.activity.gallery.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.EditInComeActivity;
import com.garlatro.mmmanager.accounttools.EditOutLayActivity;
import com.garlatro.mmmanager.activity.gallery.MediaManagerActivity;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.tool.OssUploadManager;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UpdateObjNamsManager;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.device.activity.DeviceEditActivity;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.report.ReportActivity;
import com.garlatro.mmmanager.usedcar.sell.activity.SellChoosePhotoActivity;
import com.bumptech.glide.Glide;
import com.garlatro.mmmanager.util.MediaPathUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import gallery.listener.OnGalleryItemListener;
import gallery.listener.OnMediaActionListener;

/**
 * 多媒体主界面适配器
 */
public class GridImageAdapter extends RecyclerView.Adapter implements OnGalleryItemListener {
    private static final String TAG = "GridImageAdapter";

    /**
     * Public and static, so one value is shared by every instance and can be changed from outside;
     * it decides when the add cell stops being offered.
     */
    public static int maxCount = 30;
    private boolean canAdd = true;
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * While true, media cells hide their delete badge when adding is allowed; the constructor sets
     * it false for most hosts.
     */
    private boolean deleteDisabled = true;   //标志是否为显隐删除按钮
    /**
     * In this mode the list size is compared with maxCount after adding 27, so with maxCount 30
     * the add cell disappears at 3 items.
     */
    private boolean isPaperMode = false;  //是否为多媒体编辑纸张页
    /**
     * Paths already queued for upload; a path is added before its upload starts, so a later rebind
     * does not queue it again.
     */
    private List<String> imgObjNames; //图片名称（上传阿里云后的objectName）
    private LoginInfos loginInfo;
    private int pageType;//界面类型 0、无  1、入账    2、出账
    private List<LocalMedia> mediaList;

    protected OnMediaActionListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMediaViewHolder((MediaViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMediaViewHolder(parent, viewType);
    }

    public GridImageAdapter(Activity context, OnMediaActionListener listener, int pageType) {
        this.inflater = LayoutInflater.from(context);
        this.activity = context;
        this.listener = listener;
        //0、无  1、入账    2、出账
        this.pageType = pageType;
        // Starts empty; updateMediaList later either appends to it or replaces it.
        mediaList = new ArrayList<>();
        // Only a MediaManagerActivity host turns off the add cell, and it also shows delete
        // badges.
        if (context instanceof MediaManagerActivity) {
            deleteDisabled = false;
            canAdd = false;
        }
        if (activity instanceof SellChoosePhotoActivity || activity instanceof ReportActivity || activity instanceof EditInComeActivity || activity instanceof EditOutLayActivity || pageType == 1 || pageType == 2) {
            deleteDisabled = false;
        }
        if (activity instanceof EditInComeActivity || activity instanceof EditOutLayActivity || pageType == 1 || pageType == 2) {
            isPaperMode = true;
        }
        // Both values are fetched once here, from the UpdateObjNamsManager and MMApplication
        // singletons.
        imgObjNames = UpdateObjNamsManager.getInstance().getImgObjNams();
        loginInfo = MMApplication.getInstance().getLoginInfos();
    }

    public MediaViewHolder createMediaViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_grid_image_layout, parent, false);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (!deleteDisabled) {
            // Both branches size the cell as a pt90 square when adding is allowed and a pt118
            // square otherwise.
            lp.width = (int) activity.getResources().getDimension(canAdd ? R.dimen.pt90 : R.dimen.pt118);
            lp.height = (int) activity.getResources().getDimension(canAdd ? R.dimen.pt90 : R.dimen.pt118);
        } else {
            lp.width = (int) activity.getResources().getDimension(canAdd ? R.dimen.pt90 : R.dimen.pt118);
            lp.height = (int) activity.getResources().getDimension(canAdd ? R.dimen.pt90 : R.dimen.pt118);
        }
        view.setLayoutParams(lp);
        return new MediaViewHolder(view);
    }


    public void bindMediaViewHolder(MediaViewHolder holder, int position) {
        Log.e("size", mediaList.size() + "");
        Log.e("max", maxCount + "");
        // Paper mode adds 27 before comparing with maxCount. With maxCount 30, 2 items give size
        // 29, so slot 0 is the add cell; at 3 items size is 30 and every slot holds media.
        int size = isPaperMode ? mediaList.size() + 27 : mediaList.size();
        // Slot 0 is the add cell only when adding is allowed and the adjusted size is not
        // maxCount. This matches getItemCount's extra slot as long as the list never exceeds
        // maxCount.
        if (position == 0 && size != maxCount && canAdd) {
            //添加按钮的初始化
            holder.imgMediaPic.setShow(false);
            if (!isPaperMode) {
                holder.imgMediaPic.setImageResource(R.mipmap.img_add_image);
            } else {
                if (pageType == 1 || pageType == 2) {
                    holder.imgMediaPic.setImageResource(R.mipmap.ic_in_out_load_page);
                } else {
                    holder.imgMediaPic.setImageResource(R.mipmap.ic_upload_paper);
                }
            }
            holder.imgMediaPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action code 0 with null media asks the host to pick new images;
                    // getAdapterPosition is read at click time, so it reflects moves.
                    if (listener != null)
                        listener.onMediaSelected(0, holder.getAdapterPosition(), mediaList, null);
                }
            });
            holder.imgMediaDel.setVisibility(View.INVISIBLE);
            holder.tvMediaFirstItem.setVisibility(View.GONE);
        } else {
            //图片绑定
            if (canAdd) {
                // Shifts the position back by one to skip the add cell, unless no add cell is
                // shown. Example: outside paper mode, 2 items give 3 rows, and row 1 maps to list
                // index 0.
                if (isPaperMode) {
                    if (mediaList.size() + 27 != maxCount)
                        position--;
                } else {
                    position -= mediaList.size() >= maxCount ? 0 : 1;
                }
                if (!deleteDisabled)
                    holder.imgMediaDel.setVisibility(View.VISIBLE);//删除按钮的显隐
                else
                    holder.imgMediaDel.setVisibility(View.GONE);
            } else {
                // Without an add cell the delete badge is visible regardless of deleteDisabled.
                holder.imgMediaDel.setVisibility(View.VISIBLE);
            }

            // Each branch of these four checks hides tvMediaFirstItem, so it ends GONE on every
            // media cell.
            if (position == 0 && activity instanceof ReportActivity) {
                holder.tvMediaFirstItem.setVisibility(View.GONE);
            } else {
                holder.tvMediaFirstItem.setVisibility(View.GONE);
            }
            if (position == 0 && activity instanceof EditInComeActivity) {
                holder.tvMediaFirstItem.setVisibility(View.GONE);
            } else {
                holder.tvMediaFirstItem.setVisibility(View.GONE);
            }
            if (position == 0 && activity instanceof EditOutLayActivity) {
                holder.tvMediaFirstItem.setVisibility(View.GONE);
            } else {
                holder.tvMediaFirstItem.setVisibility(View.GONE);
            }
            if (position == 0 && (pageType == 1 || pageType == 2)) {
                holder.tvMediaFirstItem.setVisibility(View.GONE);
            } else {
                holder.tvMediaFirstItem.setVisibility(View.GONE);
            }

            //得到本地多媒体文件
            final LocalMedia media = mediaList.get(position);
            // A null entry stops binding before any listener or image is set for this cell.
            if (media == null)
                return;

            holder.imgMediaDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "onClick: " + media.getProgs() + "----" + holder.imgMediaPic.getProgress());
                    // Action code -1 with the media asks the host to delete that item.
                    listener.onMediaSelected(-1, holder.getAdapterPosition(), mediaList, media);
                }
            });

            // The list index computed above is captured for onMediaBound, while the delete handler
            // reads the adapter position at click time.
            final int itemPosition = position;
            holder.imgMediaPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onMediaBound(itemPosition, mediaList, canAdd, holder);
                }
            });

            // A blank path ends binding with no image loaded.
            String path = MediaPathUtil.getMediaPath(media);
            if (MediaPathUtil.isBlank(path))
                return;

            Log.d(TAG, "xxxxxxxxxxxx: " + path + "------" + media.getProgs());
            // A path starting with "app" on an item that has an id is prefixed with
            // UrlConstant.ALIYUN_REQUEST_URL, so Glide fetches it from that base.
            if (path.startsWith("app") &&
                    !MediaPathUtil.isBlank(media.getId())) {
                path = UrlConstant.ALIYUN_REQUEST_URL + path;
            }

            //显示进度视图
            holder.imgMediaPic.setRetryHint(canAdd).setProgress(media.getProgs());

            // Only items with a blank id can start an upload, and only images (type 0) whose path
            // is not yet in imgObjNames; items with an id get the progress overlay hidden instead.
            if (MediaPathUtil.isBlank(media.getId())) {
                //处理多媒体文件
                if (media.getType() == 0) {
                    boolean contains = imgObjNames.contains(path);
                    if (!contains) {
                        Log.i(TAG, "jiaruduilie: " + path);
                        imgObjNames.add(path);
                        // module is 1 by default and for media manager, sell and device hosts, 2
                        // for reports, and 3 for income, outlay or pageType 1 and 2. It goes into
                        // MediaPathUtil.buildUploadPath together with the user id and path.
                        int module = 1;
                        if (activity instanceof MediaManagerActivity || activity instanceof SellChoosePhotoActivity ||
                                activity instanceof DeviceAddActivity || activity instanceof DeviceEditActivity)
                            module = 1;
                        else if (activity instanceof ReportActivity)
                            module = 2;
                        else if (activity instanceof EditInComeActivity || activity instanceof EditOutLayActivity || pageType == 1 || pageType == 2)
                            module = 3;
                        String alyName = MediaPathUtil.buildUploadPath(loginInfo.getUid(), path, module);
                        Log.e(TAG, "onItemClick: " + alyName);
                        // The upload call follows the same split by host: uploadReport for
                        // reports, uploadReceipt for income, outlay or pageType 1 and 2, and
                        // uploadEquipment otherwise.
                        if (activity instanceof ReportActivity)
                            OssUploadManager.getInstance().uploadReport(0, alyName, path, media, holder, "");
                        else if (activity instanceof EditInComeActivity || activity instanceof EditOutLayActivity || pageType == 1 || pageType == 2)
                            OssUploadManager.getInstance().uploadReceipt(0, alyName, path, media, holder);
                        else
                            OssUploadManager.getInstance().uploadEquipment(0, alyName, path, media, holder);
                    }
                }
            } else {
                //隐藏进度视图
                holder.imgMediaPic.setShow(false);
            }

            // Each path that gets this far is loaded, whether local or remote, with a half-size
            // thumbnail first.
            Glide.with(activity).load(path).centerCrop().placeholder(R.mipmap.ic_mine_portrait_default).thumbnail(0.5f).crossFade().dontAnimate().into(holder.imgMediaPic);
        }
    }

    @Override
    public int getItemCount() {
        // Paper mode ignores canAdd here: the extra slot exists unless size plus 27 equals
        // maxCount.
        if (isPaperMode) {
            if (mediaList.size() + 27 == maxCount) {
                return mediaList.size();
            } else {
                return mediaList.size() + 1;
            }
        } else {
            // Outside paper mode the extra slot exists while the list is below maxCount and adding
            // is allowed.
            if ((mediaList.size() < maxCount) && canAdd) {
                return mediaList.size() + 1;
            } else {
                return mediaList.size();
            }
        }
    }

    /**
     * Compares the raw list size, without the paper-mode 27.
     */
    public boolean isFull() {
        return mediaList.size() == maxCount;
    }

    public List<LocalMedia> getMediaList() {
        // The list is null only after updateMediaList was called with null and append false; a new
        // empty list then replaces it, so the loop logs nothing.
        if (mediaList == null) {
            mediaList = new ArrayList<>();
            for (int i = 0; i < mediaList.size(); i++) {
                Log.e("rsss", mediaList.get(i).getPath());
            }
        }
        return mediaList;
    }

    /**
     * Append mode ignores null or empty input and skips items already present, as judged by
     * equals; replace mode keeps the caller's list itself. Neither branch notifies, so the caller
     * must refresh the view.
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

    public List<String> getImageObjNames() {
        return imgObjNames;
    }

    @Override
    public void onItemMove(int srcPos, int newPos) {
        try {
            // An offset of 1 turns adapter positions into list indices when slot 0 is the add
            // cell. Exceptions, such as moving the add cell to index -1, are caught and printed so
            // a drag does not crash.
            int offset = (isFull() || !canAdd) ? 0 : 1;
            Collections.swap(mediaList, srcPos - offset, newPos - offset);
            notifyItemMoved(srcPos, newPos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSwiped(int position) {
        // Swipes are only logged; nothing is removed.
        Log.i(TAG, "onSwiped: ");
    }


}
