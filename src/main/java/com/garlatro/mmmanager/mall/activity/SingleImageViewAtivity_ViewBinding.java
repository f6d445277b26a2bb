/*
 * Binds SingleImageViewAtivity to its layout: it assigns the zoomImageView field and clears it
 * again on unbind.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class SingleImageViewAtivity_ViewBinding<T extends SingleImageViewAtivity> implements Unbinder {
    protected T target;

    @UiThread
    public SingleImageViewAtivity_ViewBinding(T target, View source) {
        this.target = target;

        // Construction fails if the id is absent or the view is not an ImageView; the lookup
        // requires only the ImageView type.
        target.zoomImageView = Utils.findRequiredViewAsType(source, R.id.zoomImageView, "field 'zoomImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.zoomImageView = null;

        this.target = null;
    }
}
