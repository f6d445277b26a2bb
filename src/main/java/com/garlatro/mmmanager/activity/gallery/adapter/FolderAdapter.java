/*
 * Feeds a RecyclerView with one row per LocalMediaFolder, showing a thumbnail, name and image
 * count, and passes taps to a FolderClickListener. setFolderList installs the caller's list and
 * refreshes the rows. onCreateViewHolder and onBindViewHolder hand off to createFolderViewHolder
 * and bindFolderViewHolder, which read from that list. A tapped row passes the folder's name and
 * images to the listener set through setFolderClickListener.
 */
package com.garlatro.mmmanager.activity.gallery.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMediaFolder;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 相册目录列表
 */
public class FolderAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference as given to setFolderList; it is null until then, and getItemCount reports
     * 0 in that case.
     */
    private List<LocalMediaFolder> folderList;
    private Context context;
    /**
     * Optional; while it is null, tapping a row does nothing.
     */
    private FolderClickListener folderClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createFolderViewHolder only ever returns FolderViewHolder
        // instances.
        bindFolderViewHolder((FolderViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFolderViewHolder(parent, viewType);
    }

    public FolderAdapter(Context context) {
        this.context = context;
    }

    public void setFolderList(List<LocalMediaFolder> folderList) {
        // Keeps the caller's list itself, so later changes to it are read on the next bind;
        // notifyDataSetChanged redraws every row.
        this.folderList = folderList;
        notifyDataSetChanged();
    }

    public List<LocalMediaFolder> getFolderList() {
        return folderList;
    }

    public FolderViewHolder createFolderViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_picture_album_folder, parent, false);
        return new FolderViewHolder(view);
    }

    public void bindFolderViewHolder(FolderViewHolder folderViewHolder, int position) {
        final LocalMediaFolder folder = folderList.get(position);
        String name = folder.getName();
        int imageNum = folder.getImageNum();
        String firstImagePath = folder.getFirstImagePath();
        // Checked folders get the color_F3f3f3 background and others white; both branches set it
        // because a recycled row may carry the other state. checkedCount is hidden either way,
        // though the checked branch still fills in its text.
        if (folder.isChecked()) {
            folderViewHolder.checkedCount.setVisibility(View.INVISIBLE);
            folderViewHolder.checkedCount.setText(folder.getCheckedNum() + "");
            folderViewHolder.itemView.setBackgroundColor(ContextCompat
                    .getColor(context, R.color.color_F3f3f3));
        } else {
            folderViewHolder.itemView.setBackgroundColor(ContextCompat
                    .getColor(context, R.color.white));
            folderViewHolder.checkedCount.setVisibility(View.INVISIBLE);
        }

        // Type 0 loads the first image cropped to 180x180, with the cached result and the default
        // icon on error; type 1 loads a half-size thumbnail first. Any other type starts no load.
        switch (folder.getType()) {
            case 0:
                Glide.with(folderViewHolder.itemView.getContext()).load(firstImagePath).centerCrop().
                        placeholder(R.mipmap.ic_device_image_default).error(R.mipmap.ic_device_image_default).dontAnimate().crossFade(800).override(180, 180).diskCacheStrategy(DiskCacheStrategy.RESULT).into(folderViewHolder.thumbnail);
                break;
            case 1:
                Glide.with(folderViewHolder.itemView.getContext()).load(firstImagePath).centerCrop().placeholder(R.mipmap.ic_device_image_default).
                        thumbnail(0.5f).into(folderViewHolder.thumbnail);
                break;
        }
        folderViewHolder.imageCount.setText(String.valueOf(imageNum));
        folderViewHolder.folderName.setText(name);

        // The listener field is read at click time, so a listener set after binding still receives
        // taps.
        folderViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (folderClickListener != null) {
                    // All rows are rebound before the callback runs.
                    notifyDataSetChanged();
                    folderClickListener.onFolderClick(folder.getName(), folder.getImages());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return folderList == null ? 0 : folderList.size();
    }

    /**
     * Caches the four row views, looked up once for each inflated item_picture_album_folder
     * layout.
     */
    static final class FolderViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView folderName;
        TextView imageCount;
        TextView checkedCount;

        public FolderViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.first_image);
            folderName = (TextView) view.findViewById(R.id.tv_folder_name);
            imageCount = (TextView) view.findViewById(R.id.image_num);
            checkedCount = (TextView) view.findViewById(R.id.tv_img_num);
        }
    }

    public void setFolderClickListener(FolderClickListener folderClickListener) {
        this.folderClickListener = folderClickListener;
    }

    public interface FolderClickListener {
        void onFolderClick(String folderName, List<LocalMedia> images);
    }
}
