/*
 * Plays a video from the server, identified by a vid. start passes the vid as an intent extra, and
 * initData reads it and calls loadVideoInfo. The network callback fills a lazily created
 * TxVideoPlayerController with the snapshot, the source URL and the length, then attaches it to
 * the player. onStop and onBackPressed both call into the shared NiceVideoPlayerManager.
 */
package com.garlatro.mmmanager.video.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.video.entity.VideoInfo;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import api.ApiRequests;

public class VideoDetailActivity extends BaseActivity {

    @BindView(R.id.common_title_view)
    CommonTitleView mCommonTitleView;
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;

    private TxVideoPlayerController controller;

    /**
     * Set only when the vid extra is non-empty.
     */
    private String videoId;
    
    public static void start(Context context, String vid){
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("vid", vid);
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity Context, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 播放器宽度占满屏幕，高度按16:9计算
     */
    @Override
    protected void initListener() {
        super.initListener();
        ViewGroup.LayoutParams layoutParams = mNiceVideoPlayer.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = (int) (layoutParams.width * 9.0F / 16.0F);
        mNiceVideoPlayer.setLayoutParams(layoutParams);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
        // With no vid nothing is requested, and the player is left without a source or controller.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("vid"))){
            videoId = getIntent().getStringExtra("vid");
            loadVideoInfo(videoId);
        }

    }

    private void loadVideoInfo(String vid){
        // Everything below runs in the callback, so the player stays empty until a response
        // arrives.
        ApiRequests.getInstance().getVideoInfo(context, vid, new ResponseCallback<BaseResponse<VideoInfo>>() {
            @Override
            public void onSuccess(BaseResponse<VideoInfo> data, String message) {
                if(data == null) return;
                VideoInfo videoInfo = data.getData();
                if(videoInfo == null) return;

                // A status of "0" ends setup with a toast, so the player gets no source.
                if(videoInfo.getStatus().equals("0")){
                    ToastUtil.showToast("您上传的视频已删除！！！");
                    return;
                }
                if(controller == null){//加载缩略图，时间数据
                    controller = new TxVideoPlayerController(context);
                }
                // The snapshot and source URL are each optional; an empty one is skipped, but the
                // controller is still attached below.
                if(!TextUtils.isEmpty(videoInfo.getSnapshotUrl())){
                    Glide.with(context).load(videoInfo.getSnapshotUrl()).into(controller.imageView());
                }
                if(!TextUtils.isEmpty(videoInfo.getOrigUrl())){
                    mNiceVideoPlayer.setUp(videoInfo.getOrigUrl(), null);
                }
                if(!TextUtils.isEmpty(videoInfo.getDuration())){
                    // The server's duration string is multiplied by 1000 before setLenght, so "95"
                    // becomes 95000, unlike ReleaseVideosActivity, which passes LocalVideo's
                    // duration unscaled.
                    long total = Long.parseLong(videoInfo.getDuration());
                    controller.setLenght(total *1000);
                }
                mNiceVideoPlayer.setController(controller);
                mNiceVideoPlayer.continueFromLastPosition(false);

            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Shows the server's message after the base failure handling.
                ToastUtil.showToast(msg);
            }
        }, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every onStop, not only when the activity finishes, as on the release screen.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // A true onBackPressd() consumes the back press.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mNiceVideoPlayer != null) {
            mNiceVideoPlayer = null;
        }
        controller = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }
}
