/*
 * Lists six fixed, titled equipment photo slots, shows each one's upload state and starts
 * uploading a newly chosen local image when its row is bound. bindItem sorts each row into empty,
 * uploaded (has an id) or pending (has a path but no id). A pending path is written into
 * imgObjNams and passed to OssUploadManager; that record stops later binds from uploading the same
 * path again until removeImgObj clears it. setMediaList copies path and id from loaded items into
 * the matching slots by sort order and then refreshes the list. Taps on the image and on the
 * delete button go to OnPhotoActionListener.
 */
package com.garlatro.mmmanager.device.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.tool.OssUploadManager;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UpdateObjNamsManager;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.util.MediaPathUtil;

import java.util.ArrayList;
import java.util.List;

public class DevicePhotoImgAdapter extends RecyclerView.Adapter {

    private static final String TAG = "DevicePhotoImgAdapter";
    private Context context;
    private LayoutInflater inflater;
    /**
     * Paths already sent for upload: read from UpdateObjNamsManager at construction, checked and
     * appended in bindItem, and trimmed by removeImgObj.
     */
    private List<String> imgObjNams;
    private List<LocalMedia> mediaList;
    private OnPhotoActionListener listener;

    private LoginInfos loginInfos;

    public interface OnPhotoActionListener {
        void onEquipmentItemClick(int position, LocalMedia media, RecyclerView.ViewHolder holder);

        void onEquipmentItemDelete(int position, LocalMedia media);
    }

    public DevicePhotoImgAdapter(Context context, OnPhotoActionListener mListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Slot order defines positions: in setMediaList a loaded item with sort n lands in slot
        // n-1.
        mediaList = new ArrayList<>(6);
        mediaList.add(new LocalMedia("整机图"));
        mediaList.add(new LocalMedia("整机铭牌"));
        mediaList.add(new LocalMedia("小时表图"));
        mediaList.add(new LocalMedia("其他图片"));
        mediaList.add(new LocalMedia("其他图片"));
        mediaList.add(new LocalMedia("其他图片"));

        imgObjNams = UpdateObjNamsManager.getInstance().getImgObjNams();

        loginInfos = MMApplication.getInstance().getLoginInfos();
        this.listener = mListener;
    }


    @NonNull
    public AddDeviceViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_adddevice_image_layout, parent, false);
        return new AddDeviceViewHolder(view);
    }

    public void bindItem(@NonNull AddDeviceViewHolder holder, int position) {

        final LocalMedia media = mediaList.get(position);
        String id = media.getId();
        String path = MediaPathUtil.getMediaPath(media);
        // Hidden up front, since a recycled holder may still show the button from another row.
        holder.delImage.setVisibility(View.INVISIBLE);

        // Only an item that has an id and a path beginning with "app" is turned into a full URL
        // with the request base address; a local path is loaded as is.
        if (!TextUtils.isEmpty(path) && path.startsWith("app") && !TextUtils.isEmpty(media.getId())) {
            path = UrlConstant.ALIYUN_REQUEST_URL + path;
        }

        holder.titleText.setText(media.getTitle());

        // Empty slot: the overlay is set to progress 0, there is no Glide load and delete stays
        // hidden.
        if (TextUtils.isEmpty(id) && TextUtils.isEmpty(path)) {
            holder.topImage.setShow(true);
            holder.topImage.setProgress(0);
        } else {
            if (!TextUtils.isEmpty(id)) {//已经上传成功
                holder.topImage.setShow(false);

                holder.delImage.setVisibility(View.VISIBLE);
            } else {
                // A progress value of exactly 200 shows the delete button and sets the overlay to
                // 200; the duplicate check below still runs.
                if (200 == media.getProgs()) {

                    holder.delImage.setVisibility(View.VISIBLE);
                    holder.topImage.setShow(true);
                    holder.topImage.setProgress(200);
                }
                // id is empty in this branch, so the local path is the key. Adding it before the
                // upload starts makes any later bind of this row skip the upload.
                boolean contains = imgObjNams.contains(path);
                if (TextUtils.isEmpty(id) && !contains) {//未上传成功
                    holder.topImage.setShow(true);
                    imgObjNams.add(path);
                    String filePath = MediaPathUtil.buildUploadPath(loginInfos.getUid(), path, 1);
                    media.setPosition(position);

                    OssUploadManager.getInstance().uploadEquipment(0, filePath, path, media, holder);
                }
            }
            // Runs for uploaded and pending rows alike, with either the full URL or the local
            // path.
            Glide.with(context).load(path).centerCrop().into(holder.topImage);

        }

        holder.topImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // position and media are the values captured at bind time.
                    listener.onEquipmentItemClick(position, media, holder);
                }
            }
        });

        holder.delImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onEquipmentItemDelete(position, media);
                }
            }
        });

    }

    public void removeImgObj(String imgNam) {
        if (imgObjNams != null) {
            imgObjNams.remove(imgNam);
        }
    }

    @Override
    public int getItemCount() {
        if (mediaList != null && !mediaList.isEmpty()) {
            return mediaList.size();
        } else
            return 0;
    }

    public List<LocalMedia> getMediaList() {
        if (mediaList == null)
            mediaList = new ArrayList<>();
        return mediaList;
    }

    /**
     * Each incoming item writes only its path and id, and slot titles stay. A sort outside 1 to 6
     * falls back to the item's index i: the third item with sort 0 fills slot index 2, and an item
     * beyond the slot count is dropped. A null or empty list leaves everything unchanged without
     * notifying.
     */
    public void setMediaList(List<LocalMedia> mediaList) {
        if (mediaList != null && !mediaList.isEmpty()) {
            if (this.mediaList != null) {
                for (int i = 0; i < mediaList.size(); i++) {
                    LocalMedia media = mediaList.get(i);

                    int index = media.getSort() - 1;
                    if (index >= 0 && index < this.mediaList.size()) {
                        LocalMedia localMedia = this.mediaList.get(index);
                        localMedia.setPath(media.getPath());
                        localMedia.setId(media.getId());
                    } else {
                        if (i < this.mediaList.size()) {
                            LocalMedia localMedia = this.mediaList.get(i);
                            localMedia.setPath(media.getPath());
                            localMedia.setId(media.getId());
                        }

                    }


                }
            } else {
                // Only reached if the slot list was null, in which case the given list is adopted
                // directly.
                this.mediaList = mediaList;
            }
            notifyDataSetChanged();
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this adapter only creates AddDeviceViewHolder rows.
        bindItem((AddDeviceViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
