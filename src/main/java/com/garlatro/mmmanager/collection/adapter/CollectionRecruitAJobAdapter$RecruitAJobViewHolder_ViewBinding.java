/*
 * Connects RecruitAJobViewHolder's eight annotated view fields to the row views with matching ids
 * and clears them again. The constructor assigns every field from the source view. unbind drops
 * the holder and each view reference, and can succeed only once per binding.
 */
package com.garlatro.mmmanager.collection.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class CollectionRecruitAJobAdapter$RecruitAJobViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is set to null on unbind, which marks the binding as cleared.
     */
    private CollectionRecruitAJobAdapter.RecruitAJobViewHolder target;

    @UiThread
    public CollectionRecruitAJobAdapter$RecruitAJobViewHolder_ViewBinding(CollectionRecruitAJobAdapter.RecruitAJobViewHolder target,
                                                                          View source) {
        this.target = target;

        // Each field gets the result of Utils.b for its view id, together with a field description
        // string and the expected view class.
        target.imgPic = Utils.findRequiredViewAsType(source, R.id.item_recruit_job_pic, "field 'imgPic'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.item_recruit_job_title, "field 'txtTitle'", TextView.class);
        target.txtDev = Utils.findRequiredViewAsType(source, R.id.item_recruit_job_dev, "field 'txtDev'", TextView.class);
        target.txtArea = Utils.findRequiredViewAsType(source, R.id.item_recruit_job_area, "field 'txtArea'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.item_recruit_job_time, "field 'txtTime'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.item_recruit_job_price, "field 'txtPrice'", TextView.class);
        target.txtUpdate = Utils.findRequiredViewAsType(source, R.id.item_recruit_job_update, "field 'txtUpdate'", TextView.class);
        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.item_collection_recruit_job_select, "field 'cbSelect'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionRecruitAJobAdapter.RecruitAJobViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The holder reference is dropped before the fields are cleared, so this object keeps no
        // path to the views.
        this.target = null;

        // Nulling every field releases the holder's references to the row's views.
        target.imgPic = null;
        target.txtTitle = null;
        target.txtDev = null;
        target.txtArea = null;
        target.txtTime = null;
        target.txtPrice = null;
        target.txtUpdate = null;
        target.cbSelect = null;
    }
}
