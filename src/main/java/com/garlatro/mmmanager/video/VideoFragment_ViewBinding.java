/*
 * Butter Knife binding for VideoFragment. The constructor looks up the list, the bottom bar, the
 * select-all box and the delete view in the inflated layout and assigns them to the fragment's
 * fields. It routes debounced clicks on delete and cancel to the fragment's single onClick. A
 * required lookup whose id is missing throws with a message naming the field. unbind nulls those
 * fields, removes both click listeners and throws if called a second time.
 */
package com.garlatro.mmmanager.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

public class VideoFragment_ViewBinding implements Unbinder {
    private VideoFragment target;

    /**
     * Kept so that unbind can detach the listener after the fragment's own field is cleared.
     */
    private View delView;

    private View cancelView;

    @UiThread
    public VideoFragment_ViewBinding(final VideoFragment target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", XRecyclerView.class);
        target.mineBottom = Utils.findRequiredView(source, R.id.mine_bottom, "field 'mineBottom'");
        target.mIsCheck = Utils.findRequiredViewAsType(source, R.id.is_check, "field 'mIsCheck'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.del, "field 'mDel' and method 'onClick'");
        target.mDel = Utils.castView(view, R.id.del, "field 'mDel'", TextView.class);
        delView = view;
        // The debouncing listener ignores repeat taps that arrive in quick succession before
        // passing the view to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Cancel is bound for its click only and has no field in the fragment.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView = view;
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
        VideoFragment target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.mineBottom = null;
        target.mIsCheck = null;
        target.mDel = null;

        delView.setOnClickListener(null);
        delView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
