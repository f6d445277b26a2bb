/*
 * Shows the video picker grid. Position 0 is a fixed record tile, and each later position maps to
 * videos[position - 1], so the count is the list size plus one. Thumbnails are loaded by Glide
 * from the file path, and durations are shown as minutes and seconds. Clicks go to the listener,
 * which may be null.
 */
package app.video.grid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.module_video.LocalVideo;
import com.garlatro.mmmanager.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The grid of the device's videos: first a tile that records a new video, then one tile per video
 * (its first frame and duration).
 */
public class VideoGridAdapter extends RecyclerView.Adapter<VideoGridAdapter.Holder> {

    private final Context context;
    private final VideoSelectListener listener;
    private List<LocalVideo> videos = new ArrayList<>();

    public VideoGridAdapter(Context context, VideoSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setVideos(List<LocalVideo> videos) {
        // A null list becomes empty, so getItemCount still returns 1 for the record tile; a
        // non-null list is kept by reference, not copied.
        this.videos = videos == null ? new ArrayList<LocalVideo>() : videos;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_video_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The record tile sets its own image, text and click handler, replacing whatever a
        // recycled video holder showed.
        if (position == 0) {
            holder.thumb.setImageResource(R.mipmap.img_add_video);
            holder.duration.setText(R.string.video_grid_record);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onAddVideoClick();
                }
            });
            return;
        }
        // Offset by one for the record tile: position 1 shows videos[0].
        final LocalVideo video = videos.get(position - 1);
        Glide.with(context).load(video.getPath()).centerCrop().into(holder.thumb);
        // The duration is formatted as a time in UTC, so 75,000 ms shows "01:15"; mm wraps each
        // hour, so 3,675,000 ms (61 min 15 s) also shows "01:15".
        SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.US);
        // GMT+00:00 keeps the device's time-zone offset out of the minutes.
        format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        holder.duration.setText(format.format(video.getDuration()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onVideoClick(video);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Plus one for the record tile at position 0.
        return videos.size() + 1;
    }

    /**
     * Caches the thumbnail and duration views of item_video_grid so binding skips findViewById.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final TextView duration;

        Holder(View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.iv_video_grid);
            duration = (TextView) itemView.findViewById(R.id.tv_video_grid_duration);
        }
    }

    public interface VideoSelectListener {
        void onVideoClick(LocalVideo video);

        void onAddVideoClick();
    }
}
