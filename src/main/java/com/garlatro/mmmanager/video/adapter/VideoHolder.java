/*
 * Fills one video row with the title, the uploader's nickname and avatar, the view count, a
 * snapshot image and the duration text, and wires its taps. Playback state is shared through the
 * VideoPlayerController singleton. Both the image and the onOff view toggle it, and when starting
 * they hand the entity and its percent to videoPlayerLayout and then click the row's item view.
 * The loaded snapshot bitmap sets the height of the player container. Holders are built through
 * create, which is where ButterKnife fills the view fields that bindData reads.
 */
package com.garlatro.mmmanager.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.mine.homepage.MinePersonalHomepageActivity;
import com.garlatro.mmmanager.mine.homepage.OtherPersonalHomepageActivity;
import com.garlatro.mmmanager.mine.login.LoginActivity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.DensityUtil;
import com.garlatro.mmmanager.util.LoginUtils;
import com.garlatro.mmmanager.video.VideoPlayerController;
import com.garlatro.mmmanager.video.entity.VideoEntity;
import com.garlatro.mmmanager.video.widget.VideoPlayerLayout;
import com.garlatro.mmmanager.video.widget.VideoPlayerView;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class VideoHolder extends ItemViewHolder<VideoEntity> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time_title)
    TextView timeTitle;
    @BindView(R.id.btn_title)
    LinearLayout btn_title;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.icon)
    ImageView icon;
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
    @BindView(R.id.video_player_parent)
    FrameLayout videoPlayerParent;

    /**
     * The adapter that supplies the share callback; the share handler calls it without a null
     * check.
     */
    private VideoAdapter listener;


    public VideoHolder(Context context, View itemView, ViewGroup parent,VideoAdapter listener) {
        super(context, itemView, parent);
        this.listener=listener;
    }

    @Override
    public void bindData(final ItemViewHolder holder, final VideoEntity entity, int position) {
        super.bindData(holder, entity, position);
        // The same LayoutParams object is changed here and later in the Glide callback, and each
        // time it is set again so the parent lays out anew.
        final ViewGroup.LayoutParams params = videoPlayerParent.getLayoutParams();
        title.setText(entity.getName());
        name.setText(entity.getNickname());
        num.setText(entity.getPv());
        // Each bind starts with the player view hidden, whatever an earlier entity left in this
        // reused holder.
        videoPlayer.setVisibility(View.GONE);
        ImageLoaderManager.with(context).load(UrlConstant.BASE_IMAGE_URL + entity.getAvatar())
                .placeholder(R.mipmap.ic_mine_portrait_default)
                .transform(3)
                .into(icon);
        // The background image shows until the snapshot arrives. The height is first reset to the
        // dp2px value for 212f, so a height set for an earlier entity's snapshot does not carry
        // over.
        img.setImageResource(R.mipmap.video_item_bg);
        params.height = DensityUtil.dp2px(context,212f);
        videoPlayerParent.setLayoutParams(params);
        // Resize the player container to the snapshot's height once it is loaded
        Glide.with(context).load(entity.getSnapshotUrl())
                .asBitmap().listener(new RequestListener<String, Bitmap>() {
            @Override
            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning false lets Glide handle the failure as usual, and the container keeps
                // the default height set above.
                return false;
            }

            @Override
            public boolean onResourceReady(final Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                DebugLog.logVerbose("视频高度"+resource.getHeight()+"视频宽度"+resource.getWidth()+"默认高度"+DensityUtil.dp2px(context,212f));
                // The container takes the bitmap's pixel height, so a 720-pixel-high snapshot
                // makes it 720 pixels high. Returning false still lets Glide put the bitmap into
                // img.
                params.height = resource.getHeight();
                videoPlayerParent.setLayoutParams(params);
                return false;
            }
        }).into(img);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // If the shared controller reports running, a tap stops it. Otherwise the tap marks
               // it running, passes the entity's percent and the entity to the layout, and clicks
               // the row's item view so that row-level click handling also runs.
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

        btn_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user's own homepage when the entity's uid equals the logged-in uid,
                // another user's homepage otherwise, and the login screen when nobody is logged
                // in.
                if (LoginUtils.isLoggedIn()) {
                    String uid = MMApplication.getInstance().getLoginInfos().getUid();
                    if (entity.getUid().equals(uid)) {
                        MinePersonalHomepageActivity.start(context, entity.getUid());
                    } else {
                        OtherPersonalHomepageActivity.start(context, entity.getUid());
                    }
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
        onOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the image tap, except the layout gets setVideo instead of
                // playVideo.
                if (VideoPlayerController.getInstance().isRunning()){
                    VideoPlayerController.getInstance().setRunning(false);
                }else {
                    VideoPlayerController.getInstance().setRunning(true);
                    videoPlayerLayout.setPercent(entity.getPercent());
                    videoPlayerLayout.setVideo(entity);
                    getItemView().performClick();
                }
            }
        });

        loading.setVisibility(View.GONE);
        bottomLineLayout.setVisibility(View.GONE);
        // The duration is multiplied by 1000 before formatting: 90 becomes 90000 and the text
        // reads "00:00/01:30".
        timeTitle.setText(formatDuration(0) + "/" + formatDuration(entity.getDuration() * 1000));

    }

    /**
     * Inflates without attaching to parent, then binds the views before returning, because
     * bindData depends on those fields.
     */
    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutId,VideoAdapter listener) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        VideoHolder holder = new VideoHolder(context, view, parent,listener);
        ButterKnife.bind(holder, view);
        return holder;
    }

    /**
     * Formats a millisecond count as minutes and seconds. The GMT zone keeps the device's offset
     * from shifting the result.
     */
    public String formatDuration(int duration) {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String time = sdf.format(duration);
        return time;

    }

}
