/*
 * Feeds a RecyclerView grid from a list of LocalMedia, with a camera tile at position 0 when
 * showCamera is set, and keeps a separate list of picked items in pick order. When the camera tile
 * is shown, an adapter position maps to a list index by subtracting one. A tap on an item's check
 * view toggles it in the picked list, capped by the static maxSelectNum set in the constructor;
 * each change renumbers the picks, rebinds every row and reports the picked list to the listener.
 * Picks are matched with LocalMedia.equals, so a pick matches any item with the same path, even
 * after updateMedias swaps the list.
 */
package com.garlatro.mmmanager.activity.gallery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of the gallery: the device's pictures or videos, with a camera tile first when
 * showCamera is set. selectMode 1: the check box of an item picks it (up to the limit) and a tap
 * opens the preview; selectMode 2: a tap returns the item.
 */
public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_MEDIA = 2;

    /**
     * How many items may be picked in the gallery opened last (its maximum minus the items the
     * caller already holds); the preview screen checks against it too.
     */
    public static int maxSelectNum = 9;

    private final Context context;
    private final boolean showCamera;
    private final boolean showNumber;
    private final int mediaType;
    private int selectMode;
    private List<LocalMedia> medias = new ArrayList<>();
    private List<LocalMedia> selectedMedias = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * @param showNumber show the pick number on a picked item instead of a plain mark
     * @param selectSize items the caller already holds; they count against the maximum
     */
    public MediaAdapter(Context context, boolean showCamera, int selectMode, boolean showNumber,
                        int mediaType, int selectSize) {
        this.context = context;
        this.showCamera = showCamera;
        this.selectMode = selectMode;
        this.showNumber = showNumber;
        this.mediaType = mediaType;
        // Example: a maximum of 9 with selectSize 3 gives 6 free picks. A selectSize of 12 would
        // give -3, which Math.max turns into 0, so toggle then refuses every new pick. The field
        // is static, so each new adapter overwrites the limit for every screen that reads it.
        int max = mediaType == 1 ? GridVideoAdapter.maxCount : GridImageAdapter.maxCount;
        maxSelectNum = Math.max(max - selectSize, 0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void updateMedias(List<LocalMedia> medias, int selectMode) {
        // A null list becomes an empty one, so getItemCount and binding never see null. The list
        // is kept by reference, not copied. The picked list is left as it is, so picks survive a
        // change of folder.
        this.medias = medias == null ? new ArrayList<LocalMedia>() : medias;
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public List<LocalMedia> getMedias() {
        return medias;
    }

    public List<LocalMedia> getSelectedMedias() {
        return selectedMedias;
    }

    public void setSelectedMedias(List<LocalMedia> selected) {
        // The caller's list is copied, so later toggles do not change it. renumber writes the pick
        // numbers into the shared LocalMedia objects.
        this.selectedMedias = selected == null ? new ArrayList<LocalMedia>() : new ArrayList<>(selected);
        renumber();
        notifyDataSetChanged();
        if (listener != null) listener.onSelectionChanged(selectedMedias); // the done button counts them
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0, and only with showCamera set, is the camera tile; every other row is a
        // media item.
        return showCamera && position == 0 ? TYPE_CAMERA : TYPE_MEDIA;
    }

    @Override
    public int getItemCount() {
        // The camera tile adds one row ahead of the media list.
        return medias.size() + (showCamera ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_CAMERA) {
            return new CameraHolder(inflater.inflate(R.layout.item_gallery_camera, parent, false));
        }
        return new MediaHolder(inflater.inflate(R.layout.item_gallery_media, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CameraHolder) {
            ((CameraHolder) holder).label.setText(mediaType == 1 ? R.string.gallery_record_video : R.string.gallery_take_photo);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onCameraClick();
                }
            });
            return;
        }
        final MediaHolder mediaHolder = (MediaHolder) holder;
        // Example: with the camera tile shown, position 3 is medias.get(2).
        final int index = showCamera ? position - 1 : position;
        final LocalMedia media = medias.get(index);
        Glide.with(context).load(media.getPath()).centerCrop()
                .placeholder(R.mipmap.ic_device_image_default).into(mediaHolder.thumb);
        mediaHolder.videoMark.setVisibility(media.getType() == 1 ? View.VISIBLE : View.GONE);
        // indexOf goes through equals, that is by path, so a pick made in another folder's list
        // still matches here. The result is 0-based, or -1 when not picked.
        int picked = selectedMedias.indexOf(media);
        // The check view is only shown in selectMode 1; in mode 2 a tap on the item is the whole
        // choice.
        mediaHolder.check.setVisibility(selectMode == 1 ? View.VISIBLE : View.GONE);
        mediaHolder.check.setSelected(picked >= 0);
        // The label is the 1-based pick order when showNumber is set. Example: the third pick
        // shows "3". Otherwise it shows a plain mark, and an unpicked item shows an empty label.
        mediaHolder.check.setText(picked >= 0 ? (showNumber ? String.valueOf(picked + 1) : "\u2713") : "");
        mediaHolder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(media);
            }
        });
        mediaHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the index in getMedias(), not the adapter position, so the
                // camera offset is already removed.
                if (listener != null) listener.onItemClick(media, index, v);
            }
        });
    }

    /**
     * Removing a pick is always allowed, even at the limit. Adding is refused with a toast once
     * the list holds maxSelectNum items. Example: with a limit of 6 and 6 picked, a seventh tap
     * changes nothing.
     */
    private void toggle(LocalMedia media) {
        if (selectedMedias.contains(media)) {
            selectedMedias.remove(media);
        } else {
            if (selectedMedias.size() >= maxSelectNum) {
                ToastUtil.showToast(context.getString(R.string.message_max_num, maxSelectNum));
                return;
            }
            selectedMedias.add(media);
        }
        renumber();
        // Every row is rebound, not just this one, because removing a pick shifts the numbers of
        // all later picks.
        notifyDataSetChanged();
        if (listener != null) listener.onSelectionChanged(selectedMedias);
    }

    /**
     * Pick numbers are 1-based and follow the order in selectedMedias, so they always stay
     * gap-free after a removal.
     */
    private void renumber() {
        for (int i = 0; i < selectedMedias.size(); i++) {
            selectedMedias.get(i).setNum(i + 1);
        }
    }

    static final class CameraHolder extends RecyclerView.ViewHolder {
        final TextView label;

        CameraHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.tv_gallery_camera);
        }
    }

    static final class MediaHolder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final ImageView videoMark;
        final TextView check;

        MediaHolder(View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.iv_gallery_media);
            videoMark = (ImageView) itemView.findViewById(R.id.iv_gallery_video_mark);
            check = (TextView) itemView.findViewById(R.id.tv_gallery_check);
        }
    }

    public interface OnItemClickListener {
        /** The camera tile was tapped. */
        void onCameraClick();

        /** The picked items changed. */
        void onSelectionChanged(List<LocalMedia> selectedMedias);

        /** An item was tapped; position is its index in getMedias(). */
        void onItemClick(LocalMedia media, int position, View v);
    }
}
