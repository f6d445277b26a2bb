/*
 * Connects PlayBackDetailActivity's player, portrait, nickname, room id and the share and close
 * buttons to their layout ids. unbind clears all six references, and a cleared binding cannot be
 * used again. The one-argument constructor searches the activity window's decor view.
 */
package com.garlatro.mmmanager.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class PlayBackDetailActivity_ViewBinding implements Unbinder {
    private PlayBackDetailActivity target;

    @UiThread
    public PlayBackDetailActivity_ViewBinding(PlayBackDetailActivity target) {
        // The decor view is the window's root, so any id in the activity layout can be found from
        // it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayBackDetailActivity_ViewBinding(PlayBackDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type. The error
        // message names the field, so a layout change shows up at bind time rather than later as a
        // NullPointerException.
        target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
        target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", CircleImageView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
        target.mTvRoomId = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'mTvRoomId'", TextView.class);
        target.mBtnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'mBtnShare'", ImageView.class);
        target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'mBtnClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayBackDetailActivity target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the player and the other views means the activity no longer holds them after
        // unbind.
        target.mNiceVideoPlayer = null;
        target.mIvPortrait = null;
        target.mTvNickName = null;
        target.mTvRoomId = null;
        target.mBtnShare = null;
        target.mBtnClose = null;
    }
}
