/*
 * Floating-layer dialog that shows the finance form layout with an OK button that closes it.
 * Callers go through Builder. getDialog first looks for a fragment already registered under TAG in
 * the activity's support fragment manager and reuses it. Otherwise it creates a new dialog and a
 * FloatingLayerController for it. The controller lives on the builder and showDialog reads it from
 * there, so the dialog must be linked to a builder that holds a controller before it can appear.
 */
package com.garlatro.mmmanager.form.widget;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.garlatro.library.activity.LibBaseActivity;
import com.garlatro.library.popup.BaseFloatingLayer;
import com.garlatro.library.popup.FloatingLayerConfig;
import com.garlatro.library.popup.FloatingLayerController;
import com.garlatro.mmmanager.R;

public class FormFinanceDialog extends BaseFloatingLayer {

    private static final String TAG = "FormFinanceDialog";

    public static class Builder{

        private Context context;
        private FloatingLayerController popup;
        private FormFinanceDialog dialog;

        public Builder(Context context){
            this.context = context;
        }

        public FormFinanceDialog getDialog(){
            // The context must be a LibBaseActivity or this cast throws. The lookup tag is the
            // same TAG that createPopup passes to the floating-layer config.
            dialog = (FormFinanceDialog) ((LibBaseActivity)context).getSupportFragmentManager().findFragmentByTag(TAG);
            if(dialog != null){
                // A reused dialog hands its previous builder's controller to this builder, so show
                // works without building a second popup.
                dialog.bindBuilder(this);
            }else{
                if(dialog == null){
                    dialog = newInstance(this);
                }
                if(popup == null) {
                    popup = createPopup(context, dialog);
                }
            }
            return dialog;
        }

        public void show(){
            getDialog().showDialog();
        }

        public FloatingLayerController getPopup() {
            return popup;
        }

        public void setPopup(FloatingLayerController popup) {
            this.popup = popup;
        }
    }

    private Builder builder;

    public void setCloseCallback(Builder builder){
        this.builder = builder;
    }

    @OnClick(R.id.btn_ok)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            notifyClose();
        }
    }

    @Override
    public void loadData() {
        bindBuilder(builder);
    }


    public void bindBuilder(Builder builder){
        // The controller is moved from the old builder to the new one before the swap. Without
        // this, a rebound dialog would look for its popup on a builder that never created one.
        if(this.builder != null) {
            builder.setPopup(this.builder.getPopup());
        }
        this.builder = builder;
    }
    public void showDialog(){
        // When the builder holds no controller, nothing is shown.
        this.controller = builder.getPopup();
        if(controller != null) {
            this.controller.show2();
        }
    }

    /**
     * 创建一个浮层
     */
    public static FloatingLayerController createPopup(Context context, BaseFloatingLayer fragment) {

        // Slide-and-fade animations, a dimmed background, and dismissal on a tap outside the
        // layer.
        FloatingLayerConfig config =
                new FloatingLayerConfig(context, fragment, TAG)
                .setAnimations(R.animator.lib_pop_slide_in_alpha, R.animator.lib_pop_slide_out_alpha)
                        .applyDimBackground()
                        .setClickOutside(true);

        FloatingLayerController controller = new FloatingLayerController(config);
        return controller;
    }

    private static FormFinanceDialog newInstance(Builder builder){
        FormFinanceDialog dialog = new FormFinanceDialog();
        dialog.setCloseCallback(builder);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_finance_layout;
    }

}
