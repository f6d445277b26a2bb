/*
 * One reusable confirm and cancel dialog layer. Builder collects texts, listeners, title style and
 * an optional custom view. build() either creates a new PopupDialog with its own controller or,
 * when a fragment tagged "PopupDialog" already exists in the activity, rebinds that instance to
 * the new builder and shows it again. Data reaches the views through bindBuilder, which is called
 * from loadData, and the controller calls loadData each time a show completes. A button click runs
 * its listener and then notifyClose, which leads to the controller's hide2. When the view is
 * destroyed, the custom view is released and the dismiss listener is called.
 */
package com.garlatro.library.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garlatro.baselibrary.R;
import com.garlatro.library.activity.LibBaseActivity;

/**
 * PopupDialog
 */

public class PopupDialog extends BaseFloatingLayer implements View.OnClickListener {
    private static final String TAG2 = "PopupDialog";
    private View.OnClickListener clickListener;

    public Builder builder;
    TextView confirmButton;
    TextView cancelButton;
    TextView titleView;
    TextView messageView;
    View cancelContainer;
    FrameLayout contentContainer;

    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    /**
     * This constructor leaves builder null, so loadData, onHidden and onDestroyView need a builder
     * to have been set by updateBuilder or bindBuilder first.
     */
    public PopupDialog() {

    }

    /**
     * Listeners are copied here and copied again in bindBuilder, so clicks always use the most
     * recently bound builder.
     */
    public PopupDialog(Builder builder) {
        this.builder = builder;
        confirmListener = this.builder.getConfirmListener();
        cancelListener = this.builder.getCancelListener();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.lib_popup_dialog;
    }

    View centerView;

    @Override
    protected void initView(View view) {
        // The views only exist after inflation, so bindBuilder can only run after initView has
        // run.
        confirmButton = (TextView) view.findViewById(R.id.lib_confirm);
        cancelButton = (TextView) view.findViewById(R.id.lib_cancel);
        titleView = (TextView) view.findViewById(R.id.lib_title);
        messageView = (TextView) view.findViewById(R.id.lib_message);
        cancelContainer = view.findViewById(R.id.lib_ll_cancel);
        contentContainer = (FrameLayout) view.findViewById(R.id.lib_context);

        centerView = view.findViewById(R.id.lib_center);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        bindBuilder(builder);
    }

    /**
     * 如果之前有builder,保持重用之前的FloatingLayerController,
     * 然后绑定新的builder并显示。
     *
     * @param builder 新的弹窗
     */
    public void updateBuilder(Builder builder) {
        // The previous builder's controller is handed on, so the same overlay and fragment are
        // shown again instead of a second pair being created.
        if (this.builder != null) {
            builder.setController(this.builder.getController());
        }
        bindBuilder(builder);
        showController();
    }

    public void bindBuilder(Builder builder) {
        this.builder = builder;
        confirmListener = builder.getConfirmListener();
        cancelListener = builder.getCancelListener();
        // A null or empty title or confirm text keeps the layout's default text. The message is
        // always set, so a null message clears it.
        if (!TextUtils.isEmpty(builder.getTitle())) titleView.setText(builder.getTitle());
        messageView.setText(builder.getMessage());
        if (!TextUtils.isEmpty(builder.getConfirmText()))
            confirmButton.setText(builder.getConfirmText());
        // The cancel row is hidden unless cancel text is given, so a builder with no cancel text
        // produces a single-button dialog.
        cancelContainer.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(builder.getCancelText())) {
            cancelButton.setText(builder.getCancelText());
            cancelContainer.setVisibility(View.VISIBLE);
        }

        //*********style
        if (builder.getGravity() != 0) titleView.setGravity(builder.getGravity());
        if (!TextUtils.isEmpty(builder.getTextColor()))
            titleView.setTextColor(Color.parseColor(builder.getTextColor()));
        if (builder.getTextSize() != 0)
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.getTextSize());
        // With a custom view, the default centre view is hidden and the custom view is added to
        // the container. Otherwise the container is cleared and the centre view is put back, so a
        // later plain dialog shows the default body again.
        if (builder.getCustomView() != null) {
            centerView.setVisibility(View.GONE);
            contentContainer.removeAllViews();
            contentContainer.addView(builder.getCustomView().getView());
        } else {
            contentContainer.removeAllViews();
            contentContainer.addView(centerView);
            centerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The listener runs before notifyClose, so it sees the dialog still open. It receives the
        // matching button view.
        int id = v.getId();

        if (id == R.id.lib_cancel) {
            if (cancelListener != null) {
                cancelListener.onClick(cancelButton);
            }
            notifyClose();
        } else if (id == R.id.lib_confirm) {
            if (confirmListener != null) {
                confirmListener.onClick(confirmButton);
            }
            notifyClose();
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // Runs after the controller has finished hiding the layer, so the custom view learns it is
        // no longer shown.
        if (builder.getCustomView() != null) {
            builder.getCustomView().onHidden();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // release unbinds the holder's ButterKnife binding. The dismiss listener follows, so it
        // runs once the view has gone.
        if (builder.getCustomView() != null) {
            builder.getCustomView().release();
        }
        if (builder.getDismissListener() != null) {
            builder.getDismissListener().onDismiss();
        }
    }

    public void showController() {
        // Adopts the builder's controller. Nothing is shown when the builder has none.
        controller = builder.getController();
        if (controller != null) {
            controller.show2();
        }
    }

    @Override
    public void setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        super.setCancelOnTouchOutside(cancelOnTouchOutside);
        // Besides storing the flag, this applies it to the existing overlay at once when a
        // controller exists.
        controller = builder.getController();
        if (controller != null) {
            controller.setOutsideTouchCancel(cancelOnTouchOutside);
        }
    }

    /**
     * Setters that return the Builder can be chained; setController returns nothing. build()
     * attaches the builder to a dialog instance.
     */
    public static class Builder {
        private Context context;
        private String cancelText;

        private String title;
        private CharSequence message;
        private String confirmText;
        private View.OnClickListener cancelListener;
        private View.OnClickListener confirmListener;

        private int textSize;
        private int gravity;
        private String textColor;
        private FloatingLayerController controller;
        private PopupDialog dialog;
        private PopupViewHolder customView;
        private DismissListener dismissListener;

        public DismissListener getDismissListener() {
            return dismissListener;
        }

        public Builder setDismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public interface DismissListener {
            void onDismiss();
        }

        public FloatingLayerController getController() {
            return controller;
        }

        public void setController(FloatingLayerController controller) {
            this.controller = controller;
        }


        public int getTextSize() {
            return textSize;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public int getGravity() {
            return gravity;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public String getTextColor() {
            return textColor;
        }

        public Builder setTextColor(String textColor) {
            this.textColor = textColor;
            return this;
        }

        public String getCancelText() {
            return cancelText;
        }

        public String getConfirmText() {
            return confirmText;
        }

        public View.OnClickListener getCancelListener() {
            return cancelListener;
        }

        public View.OnClickListener getConfirmListener() {
            return confirmListener;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public CharSequence getMessage() {
            return message;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setConfirmButton(String confirmText, View.OnClickListener listener) {
            this.confirmText = confirmText;
            this.confirmListener = listener;
            return this;
        }

        public Builder setConfirmButton(String confirmText, final DialogInterface.OnClickListener listener) {
            this.confirmText = confirmText;
            // Adapts a DialogInterface listener. Confirm calls onClick(null, 0) and cancel calls
            // onClick(null, 1), so the dialog argument is always null and the listener must not
            // use it.
            this.confirmListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(null, 0);
                }
            };
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setCancelButton(String cancelText, View.OnClickListener listener) {
            this.cancelText = cancelText;
            this.cancelListener = listener;
            return this;
        }

        public Builder setCancelButton(String cancelText, final DialogInterface.OnClickListener listener) {
            this.cancelText = cancelText;
            this.cancelListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(null, 1);
                }
            };
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public PopupDialog build() {
            // The context has to be a LibBaseActivity, or the cast throws. The lookup uses the
            // same tag that createController registers the fragment under, which is how a second
            // build() finds the first dialog.
            dialog = (PopupDialog) ((LibBaseActivity) this.context).getSupportFragmentManager().findFragmentByTag(TAG2);
            if (dialog != null) {
                dialog.updateBuilder(this);
            } else {
                if (dialog == null) dialog = newInstance(this);
                // The new controller adds the fragment hidden and sets up the overlay. The caller
                // shows the dialog afterwards, for example with showController.
                if (controller == null) controller = createController(this.context, dialog);
            }
            return dialog;
        }

        public PopupViewHolder getCustomView() {
            return customView;
        }

        public Builder setCustomView(PopupViewHolder customView) {
            this.customView = customView;
            return this;
        }
    }

    private static PopupDialog newInstance(Builder builder) {
        return new PopupDialog(builder);
    }

    public static FloatingLayerController createController(Context context, BaseFloatingLayer floatingView) {
        // The tag is always "PopupDialog", so only one such dialog fragment is kept per activity.
        return new FloatingLayerController(new FloatingLayerConfig(context, floatingView, TAG2).applyDimBackground().setClickOutside(true));
    }
}
