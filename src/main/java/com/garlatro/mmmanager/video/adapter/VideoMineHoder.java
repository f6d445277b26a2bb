/*
 * Fills one row of the user's own video list. It works like VideoHolder but has no uploader
 * details and adds an edit checkbox. The checkbox shows when the entity is expanded, takes its
 * state from the entity, and reports changes by position to the adapter's check listener. The
 * image and onOff view toggle the shared VideoPlayerController as in VideoHolder. Holders come
 * from create, which fills the view fields before bindData.
 */
package com.garlatro.mmmanager.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.video.VideoPlayerController;
import com.garlatro.mmmanager.video.entity.VideoEntity;
import com.garlatro.mmmanager.video.widget.VideoPlayerLayout;
import com.garlatro.mmmanager.video.widget.VideoPlayerView;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class VideoMineHoder extends ItemViewHolder<VideoEntity> {
    @BindView(R.id.cb_edit)
    CheckBox cbEdit;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time_title)
    TextView timeTitle;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.seekbar_line)
    SeekBar seekbarline;
    @BindView(R.id.video_player)
    VideoPlayerView videoPlayer;
    @BindView(R.id.video_player_layout)
    VideoPlayerLayout videoPlayerLayout;
    @BindView(R.id.onOff)
    View onOff;
    @BindView(R.id.bottom_line_layout)
    View bottomLineLayout;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.btn_share)
    ImageView mbtnShare;
    /**
     * The adapter that supplies the share and check callbacks and the item count used to guard
     * check events.
     */
    private VideoAdapter listener;

    public VideoMineHoder(Context context, View itemView, ViewGroup parent, VideoAdapter listener) {
        super(context, itemView, parent);
        this.listener = listener;
    }

    @Override
    public void bindData(final ItemViewHolder holder, final VideoEntity entity, final int pos) {
        super.bindData(holder, entity, pos);
        title.setText(entity.getName());
        num.setText(entity.getPv());
        // The player, loading view and bottom bar are hidden on every bind, whatever a reused
        // holder showed before.
        videoPlayer.setVisibility(View.GONE);
        img.setImageResource(R.mipmap.video_item_bg);
        // Writes type 1 into the entity itself, so the change stays on the data object after this
        // bind.
        entity.setType(1);
        // The background resource shows until the snapshot, loaded from its URL as stored,
        // arrives.
        ImageLoaderManager.with(context).load(entity.getSnapshotUrl())
                .into(img);
        // Only expanded entities show the checkbox, but its checked state is still set below
        // either way.
        if (entity.isExpanded()) {
            cbEdit.setVisibility(View.VISIBLE);
        } else {
            cbEdit.setVisibility(View.GONE);
        }
        // The old listener is cleared before the checked state is set, so a recycled holder's old
        // listener does not see this change.
        cbEdit.setOnCheckedChangeListener(null);
        if (entity.isChecked()) {
            cbEdit.setChecked(true);
        } else {
            cbEdit.setChecked(false);
        }
        // Forwards only the bind-time position and the new state, without writing to entity. It is
        // skipped when no check listener is set or pos is past the end, for example pos 5 with 5
        // items.
        cbEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {//获取选中状态
                if (listener.getCheckListener() != null && pos < listener.getItemCount()) {
                    listener.getCheckListener().onCheckChanged(pos, isChecked);
                }
            }
        });

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops playback if the controller is running. Otherwise it starts playback with
                // the entity's percent via playVideo and clicks the row's item view.
                if (VideoPlayerController.getInstance().isRunning()){
                    VideoPlayerController.getInstance().setRunning(false);
                }else {
                    VideoPlayerController.getInstance().setRunning(true);
                    videoPlayerLayout.setPercent(entity.getPercent());
                    videoPlayerLayout.playVideo(entity);
                    getItemView().performClick();
                }
            }
        });

        mbtnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share taps pass this row's entity to the adapter's video click listener.
                listener.getVideoClickListener().onItemClick(entity);
            }
        });

        onOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VideoPlayerController.getInstance().isRunning()){
                    VideoPlayerController.getInstance().setRunning(false);
                }else {
                    VideoPlayerController.getInstance().setRunning(true);
                    videoPlayerLayout.setPercent(entity.getPercent());
                    // Same toggle as the image tap, but the entity goes to setVideo instead of
                    // playVideo.
                    videoPlayerLayout.setVideo(entity);
                    getItemView().performClick();
                }
            }
        });

        // Example: a duration of 75 becomes 75000 and the text reads "00:00/01:15".
        timeTitle.setText(formatDuration(0) + "/" + formatDuration(entity.getDuration() * 1000));
        loading.setVisibility(View.GONE);
        bottomLineLayout.setVisibility(View.GONE);
    }

    /**
     * Inflates without attaching to parent and binds the views before returning, since bindData
     * reads those fields.
     */
    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutId, VideoAdapter listener) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        VideoMineHoder holder = new VideoMineHoder(context, view, parent, listener);
        ButterKnife.bind(holder, view);
        return holder;
    }

    /**
     * Formats milliseconds as mm:ss in GMT, so the device's zone offset does not shift the
     * minutes.
     */
    public String formatDuration(int duration) {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String time = sdf.format(duration);
        return time;
    }
}
