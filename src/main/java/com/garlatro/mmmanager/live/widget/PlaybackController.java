package com.garlatro.mmmanager.live.widget;

import android.content.Context;
import android.widget.ImageView;

import com.xiao.nicevideoplayer.TxVideoPlayerController;

/**
 * Player controls of a live playback: the standard controller, whose cover picture the playback
 * screen loads the snapshot into.
 */
public class PlaybackController extends TxVideoPlayerController {

    public PlaybackController(Context context) {
        super(context);
    }

    public ImageView getCoverView() {
        return imageView();
    }
}
