/*
 * Feeds a RecyclerView grid of picked media and starts the upload of new local images. While the
 * list holds fewer than SELECT_MAX_IMAGE items, position 0 is an add tile and each media item sits
 * one position later. At the limit the tile disappears and positions map straight to list indexes.
 * Binding picks a display path per item, queues id-less images for upload through ObjectManager
 * while recording their paths in objNames, and loads the picture with Glide. Clicks on the tile,
 * the delete button and an item go to the OnItemClickListener, and drag moves swap entries in the
 * list.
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

public class GridImageAdapter extends RecyclerView.Adapter<MediaViewHolder> implements ItemTouchAdapter {
    private static final String TAG = "GridImageAdapter";
    /**
     * Public and non-final, so other code can change the limit; getItemCount, onBindViewHolder,
     * isMax and onMove all read it at call time.
     */
    public static int SELECT_MAX_IMAGE = 30;
    /**
     * Turned off when the adapter is built for DeviceAddActivity, which hides delete buttons and
     * uses the smaller tile size.
     */
    private boolean isShowDel = true;
    private LayoutInflater mInflater;
    private List<LocalMedia> list;
    protected OnItemClickListener mItemClickListener;
    private Activity mActivity;

    /**
     * Paths already queued for upload, as obtained from UpdateObjNamsManager; binding adds to it
     * so the same path is not queued twice.
     */
    private List<String> objNames;
    private LoginInfo userInfo;

    public GridImageAdapter(Activity activity, OnItemClickListener mItemClickListener) {

        this.mInflater = LayoutInflater.from(activity);
        this.mActivity = activity;
        this.list = new ArrayList<>();
        this.mItemClickListener = mItemClickListener;

        if (activity instanceof DeviceAddActivity) {
            isShowDel = false;
        }
        objNames = UpdateObjNamsManager.getInstance().getImgObjNams();
        userInfo = MMApplication.getInstance().getLoginInfo();

    }


    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mInflater.inflate(R.layout.item_grid_image_layout, parent, false);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mView.getLayoutParams();
        // Both expressions pick pt118 when delete buttons show and pt90 otherwise, so tiles are
        // square in either mode.
        int imageViewDimension = (int) mActivity.getResources().getDimension(isShowDel ? R.dimen.pt118 : R.dimen.pt90);
        int ceterDimesion = (int) mActivity.getResources().getDimension(!isShowDel ? R.dimen.pt90 : R.dimen.pt118);
        layoutParams.width = imageViewDimension;
        layoutParams.height = ceterDimesion;
        mView.setLayoutParams(layoutParams);

        return new MediaViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final MediaViewHolder viewHolder, int position) {

        // The add tile shows only while there is room; with a limit of 30 and 30 items, position 0
        // is a real item.
        if (position == 0 && list.size() < SELECT_MAX_IMAGE) {
            viewHolder.imgMediaPic.setShow(false);
            viewHolder.imgMediaPic.setImageResource(R.mipmap.img_add_image);
            viewHolder.imgMediaPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // Action code 0 marks an add request; the delete handler below sends -1
                        // together with the media item.
                        mItemClickListener.onAddPicClick(0, viewHolder.getAdapterPosition(), list ,null);
                    }

                }
            });

            viewHolder.imgMediaDel.setVisibility(View.INVISIBLE);
            viewHolder.tvMediaFirstItem.setVisibility(View.GONE);
        } else {
            // Removes the add tile's offset: with 3 items and room left, positions 1 to 3 map to
            // indexes 0 to 2.
            int pos = position - (list.size() >= SELECT_MAX_IMAGE ? 0 : 1);
            // Only the item at list index 0 shows the first-item label.
            if (pos == 0 ) {
                viewHolder.tvMediaFirstItem.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvMediaFirstItem.setVisibility(View.GONE);
            }

            // Clears the add-tile click listener that a recycled holder may still carry from an
            // earlier bind at position 0.
            viewHolder.imgMediaPic.setOnClickListener(null);
            viewHolder.imgMediaPic.setClickable(false);
            final LocalMedia media = list.get(pos);
            if (media != null) {
                if (isShowDel) {
                    viewHolder.imgMediaDel.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.imgMediaDel.setVisibility(View.GONE);
                }
                viewHolder.imgMediaDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "onClick: " + media.getProgs() + "----" + viewHolder.imgMediaPic.getProgress());
                        mItemClickListener.onAddPicClick(-1, viewHolder.getAdapterPosition(), list, media);
                    }
                });
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            // The index is taken from the holder's current adapter position, so it
                            // stays correct after a move without rebinding.
                            int current = viewHolder.getAdapterPosition() - (list.size() >= SELECT_MAX_IMAGE ? 0 : 1);
                            mItemClickListener.onItemClick(current, list, viewHolder);
                        }

                    }
                });
                // A compressed item uses its compress path only when that path is non-empty;
                // otherwise path stays empty and nothing is shown. An uncompressed item uses its
                // original path.
                String path = "";
                if (media.isCompressed()) {
                    if (!StringUtil.isNullOrEmpty(media.getCompressPath())) {
                        path = media.getCompressPath();
                    }
                } else {
                    path = media.getPath();
                }

                if (!StringUtil.isNullOrEmpty(path)) {
                    Log.d(TAG, "xxxxxxxxxxxx: " + path + "------" + media.getProgs());
                    //判断是否先前下载的图像
                    if (path.startsWith("app") && !StringUtil.isNullOrEmpty(media.getId())) {
                        // A relative path of an item that already has an id is turned into a full
                        // request URL by prefixing the base constant.
                        path = UrlConstant.ALIYUN_REQUEST_URL + path;
                    }


                    //如果存在已经存在的进度，直接刷新
                    viewHolder.imgMediaPic.setProgress(media.getProgs());
                    //判断是否先前上传的图像
                    if (StringUtil.isNullOrEmpty(media.getId())) {
                        //没有进行服务器上传的
                        if (media.getType() == 0 && !objNames.contains(path)) {
                            // Recording the path before starting the upload keeps a later rebind
                            // of the same item from queueing it again.
                            objNames.add(path);
                            // The object name is built from the logged-in user's id and the local
                            // path.
                            String objName = StringUtil.getImageFilePath(userInfo.getUid(), path);

                            ObjectManager.getInatance().asyncPutObjectFromLocalFile(0,objName, path, media, viewHolder);
                        }
                    } else {
                        // Items with an id count as already uploaded, so setShow(false) is
                        // applied, as it is for the add tile.
                        viewHolder.imgMediaPic.setShow(false);
                    }

                    // Glide first loads a half-size thumbnail, then the full image, cropped to
                    // fill the tile, with a placeholder shown until the image arrives.
                    Glide.with(mActivity)
                            .load(path)
                            .placeholder(R.mipmap.default_machine_img)
                            .thumbnail(0.5f)
                            .dontAnimate()
                            .centerCrop()
                            // 加载缩略图
                            .into(viewHolder.imgMediaPic);

                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // One extra slot for the add tile while the list is below the limit: 5 items give 6 slots,
        // and 30 items give 30.
        return list.size() < SELECT_MAX_IMAGE ? list.size() + 1 : list.size();
    }

    /**
     * True only when the size equals the limit exactly.
     */
    public boolean isMax() {
        return list.size() == SELECT_MAX_IMAGE;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    /**
     * Replaces the list reference but sends no change notification, so callers must refresh the
     * view themselves.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<String> getObjNames() {
        return objNames;
    }

    @Override
    public void onSwiped(int position) {

    }

    @Override
    public void onMove(int formPosition, int toPosition) {
        try {
            // Adapter positions include the add tile unless the list is full, so one is subtracted
            // to get list indexes; for example, moving position 1 to 3 swaps indexes 0 and 2.
            int position = 1;
            if (isMax()) {
                position = 0;
            }
            Collections.swap(list, formPosition - position, toPosition - position);
            notifyItemMoved(formPosition, toPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
