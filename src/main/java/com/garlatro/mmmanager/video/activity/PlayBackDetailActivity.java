/*
 * Plays back a recorded broadcast whose PlayBackListEntity arrives as a serializable extra under
 * "data". initData fills the header (avatar, nickname, room id) from that entity. It builds a
 * PlaybackController with the cover image and length, gives the stream URL to the NiceVideoPlayer,
 * and wires the share and close buttons. The lifecycle methods keep the shared player manager in
 * step: onStop releases the player, back presses go to the manager first, and activity results go
 * to the share SDK.
 */
package com.garlatro.mmmanager.video.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.live.widget.PlaybackController;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.video.entity.PlayBackListEntity;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.umeng.socialize.UMShareAPI;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class PlayBackDetailActivity extends BaseActivity {

    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;

    @BindView(R.id.iv_portrait)
    CircleImageView mIvPortrait;

    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;

    @BindView(R.id.tv_room_id)
    TextView mTvRoomId;

    @BindView(R.id.btn_share)
    ImageView mBtnShare;

    @BindView(R.id.btn_close)
    ImageView mBtnClose;


    private PlaybackController controller;

    private PlayBackListEntity playBack;

    /**
     * The entity is stored under "data", the same key initData reads with getSerializableExtra.
     */
    public static void start(Context context, PlayBackListEntity playBackListEntity) {
        Intent intent = new Intent(context, PlayBackDetailActivity.class);
        intent.putExtra("data", playBackListEntity);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_back_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        playBack = (PlayBackListEntity) getIntent().getSerializableExtra("data");
        // With no entity, nothing below runs, including the share and close click listeners.
        if (playBack == null) return;

        // The avatar is a relative path appended to BASE_IMAGE_URL. When it is empty, the default
        // icon path is appended to the same base instead.
        if (!TextUtils.isEmpty(playBack.getAvatar())) {
            ImageLoaderManager.with(context).load(UrlConstant.BASE_IMAGE_URL + playBack.getAvatar()).placeholder
                    (R.mipmap.ic_live_default).transform(1).into(mIvPortrait);
        } else {
            ImageLoaderManager.with(context).load(UrlConstant.BASE_IMAGE_URL + UrlConstant.URL_DEFAULT_ICON)
                    .placeholder
                            (R.mipmap.ic_live_default).transform(1).into(mIvPortrait);
        }

        if (!TextUtils.isEmpty(playBack.getNickname())) {
            mTvNickName.setText(playBack.getNickname());
        }
        if (!TextUtils.isEmpty(playBack.getRoomId())) {
            mTvRoomId.setText("房间号：" + playBack.getRoomId());
        }
        // An existing controller is reused rather than replaced.
        if (controller == null) {
            controller = new PlaybackController(context);
        }
        if (!TextUtils.isEmpty(playBack.getSnapshotUrl())) {
            // The snapshot URL is loaded as given, with no base prefix, unlike the avatar.
            Glide.with(context).load(playBack.getSnapshotUrl()).into(controller.getCoverView());
        }
        if (!TextUtils.isEmpty(playBack.getOrigUrl())) {
            mNiceVideoPlayer.setUp(playBack.getOrigUrl(), null);
        }
        if (!TextUtils.isEmpty(playBack.getDuration())){
            // Duration is text holding seconds and is converted to milliseconds, so "90" becomes
            // 90000. Text that is not a number makes parseLong throw NumberFormatException.
            long duration = Long.parseLong(playBack.getDuration());
            controller.setLenght(duration*1000);
        }
        mNiceVideoPlayer.setController(controller);
        // Passing false makes each opening start from the beginning instead of a saved position.
        mNiceVideoPlayer.continueFromLastPosition(false);
        mBtnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppShareDialog shareDialog = new AppShareDialog(context);
                shareDialog.setShareData("https://h5.share.example/wap/business_managershare/playback" +
                                ".html?vid=" + playBack.getVid(),
                        "示例影音",
                        playBack.getNickname() + "正在直播，老铁，敢不敢来双击666", playBack.getSnapshotUrl(),
                        new ShareUtil.ShareCallback() {
                            @Override
                            public void onStart2(int platFromInt) {

                            }

                            @Override
                            public void onResult2(int platFromInt) {
                                // Only a successful share gives feedback; start, error and cancel
                                // are silent.
                                ToastUtil.showToast("分享成功");
                            }

                            @Override
                            public void onError2(int platFromInt, Throwable error) {

                            }

                            @Override
                            public void onCancel(int platFromInt) {

                            }
                        }).show();
            }
        });

        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen, including for a share app, releases whichever player the manager
        // currently holds.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the manager reports that it handled the press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mNiceVideoPlayer = null;
        controller = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives the result of the external app it launched through this
        // forwarding.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }
}
