/*
 * Defines the two halves of a live streaming screen. The abstract Presenter takes user actions
 * (start, stop, camera, flash, audio, video, definition, beauty and mirror) plus pause, resume and
 * release calls. The View2 interface is what the presenter drives to build the preview, apply a
 * PublishParam, start or stop streaming and show results. Presenter reaches the view only through
 * its view field, and neither side holds other state.
 */
package com.garlatro.mmmanager.live.liveStreaming;

import android.content.Intent;
import android.view.View;

import com.netease.vcloud.video.effect.VideoEffect;

public class LiveStreamingContract {
    public abstract static class Presenter {
        /**
         * Package-private and never assigned in this class, so a subclass or code in the same
         * package has to set it; presenter code that calls through it while null throws
         * NullPointerException.
         */
        View2 view;

        //intent
        public abstract void handleIntent(Intent intent);

        //开播
        public abstract void startPush();

        //停播
        public abstract void stopPush();

        //切换摄像头
        public abstract void switchCamera();

        //切换视频开关
        public abstract void toggleVideo();

        //切换声音开关
        public abstract void toggleAudio();

        //闪光灯
        public abstract void toggleFlash();

        //切换分辨率
        public abstract void setDefinition(int which);

        //设置美颜
        public abstract void toggleFilter();

        public abstract void setBeautyLevel(int level);

        public abstract void setFilterType(VideoEffect.FilterType type);

        public abstract void toggleMirror();

        //静音开关
        public abstract void setMuted(boolean muted);

        //生命周期
        public abstract void onPause();

        public abstract void onResume();

        public abstract void release();
    }

    public interface View2 {

        View createPreviewView(boolean b);

        void setCameraFront(boolean cameraFront);

        void setLandscape(boolean orientationLandscape);

        void setMuteEnabled(boolean muted);

        void setPreviewSize(boolean b, int width, int previewHeitht);

        void setFlashOn(boolean flashOn);

        void applyParams(PublishParam publishParam);

        void startStreaming();

        void stopStreaming();

        void setPushEnabled(boolean b);

        void showCameraError();

        void showPushSuccess();

        void showPushFailed();

        void setBeautyEnabled(boolean enabled);

        void showNetworkError();

        void dismissDialog();
    }
}
