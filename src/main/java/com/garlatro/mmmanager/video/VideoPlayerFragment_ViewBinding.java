/*
 * Butter Knife binding for VideoPlayerFragment. The constructor assigns the video container and
 * the full-screen player layout to the fragment's fields. It wires debounced clicks on the screen
 * switch, the image and the back button to the fragment's onClick, which tells them apart by view
 * id. Each required lookup throws with a message naming its field or method when the id is missing
 * from the layout. unbind nulls both fields, removes all three click listeners and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.garlatro.mmmanager.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.video.widget.VideoPlayerLayoutFullScreen;

public class VideoPlayerFragment_ViewBinding implements Unbinder {
    private VideoPlayerFragment target;

    /**
     * The three clickable views are held only so that unbind can remove their listeners. The
     * fragment keeps no field for them.
     */
    private View imgView;

    private View screenSwitchView;

    private View backView;

    @UiThread
    public VideoPlayerFragment_ViewBinding(final VideoPlayerFragment target, View source) {
        this.target = target;

        View view;
        target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", FrameLayout.class);
        target.videoPlayerLayout = Utils.findRequiredViewAsType(source, R.id.video_player_layout, "field 'videoPlayerLayout'", VideoPlayerLayoutFullScreen.class);
        // Screen switch, image and back all route to the same onClick. Screen switch and back
        // close the player, while the image restarts playback.
        view = Utils.findRequiredView(source, R.id.screenSwitch, "method 'onClick'");
        screenSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
        imgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPlayerFragment target = this.target;
        // target is read and cleared before the fields, so a repeated call fails here instead of
        // touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoLayout = null;
        target.videoPlayerLayout = null;

        // Removing the listeners stops a late tap from reaching a fragment whose bound fields are
        // now null.
        screenSwitchView.setOnClickListener(null);
        screenSwitchView = null;
        imgView.setOnClickListener(null);
        imgView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
