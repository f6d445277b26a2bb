/*
 * Shows a dialog anchored to the bottom of the screen, whose content view, size, theme and
 * outside-touch behaviour are collected by a Builder and applied when the dialog is created. The
 * Builder inflates the layout right away, so listeners can be wired onto its child views before
 * build(). onCreate then sets that view as content, shows or hides the up/down button, and makes
 * the cancel button dismiss. It also turns the window into a transparent, padding-free panel with
 * an animation style.
 */
package com.garlatro.mmmanager.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;

/**
 * Description:更多-dialog
 */
public class BottomMoreDialog extends Dialog {
    private View contentView;
    private boolean cancelableOnTouchOutside;
    private int height;
    private int width;
    private Context context;
    private boolean showUpDown;

    /**
     * Chosen by build() when no theme id was given, so the dialog takes the context's default
     * dialog theme.
     */
    private BottomMoreDialog(Builder builder) {
        super(builder.context);
        this.height = builder.height;
        this.width = builder.width;
        this.cancelableOnTouchOutside = builder.cancelableOnTouchOutside;
        this.contentView = builder.contentView;
        this.showUpDown = builder.showUpDown;
    }

    private BottomMoreDialog(Builder builder, int themeResId) {
        super(builder.context, themeResId);
        this.context = builder.context;
        this.height = builder.height;
        this.width = builder.width;
        this.cancelableOnTouchOutside = builder.cancelableOnTouchOutside;
        this.contentView = builder.contentView;
        this.showUpDown = builder.showUpDown;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);

        // The content layout must contain views with the ids btn_more_down_up and btn_cancel;
        // otherwise findViewById returns null here.
        if (showUpDown) {
            contentView.findViewById(R.id.btn_more_down_up).setVisibility(View.VISIBLE);
        } else {
            contentView.findViewById(R.id.btn_more_down_up).setVisibility(View.GONE);
        }
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomMoreDialog.this.dismiss();
            }
        });
        setCanceledOnTouchOutside(cancelableOnTouchOutside);
        Window window = getWindow();
        // A transparent background and zero decor padding let the content reach the window edges
        // instead of sitting inside the default dialog frame.
        window.setBackgroundDrawableResource(R.color.transparent);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width and height go into the window params unchanged, so setWidth and setHeight also
        // accept MATCH_PARENT (-1) or WRAP_CONTENT (-2); a size that is never set stays 0.
        lp.width = width;
        lp.height = height;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public static final class Builder {
        private Context context;
        private int height;
        private int width;
        private boolean cancelableOnTouchOutside;
        /**
         * -1 marks that no theme was chosen and makes build() use the single-argument constructor.
         */
        private int themeResId = -1;
        private View contentView;
        private boolean showUpDown;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
            this.cancelableOnTouchOutside = cancelableOnTouchOutside;
            return this;
        }

        public Builder setShowUpDown(boolean showUpDown) {
            this.showUpDown = showUpDown;
            return this;
        }

        /**
         * Converts dp to pixels through DensityUtils with this builder's context; whichever height
         * setter runs last wins.
         */
        public Builder setHeightDp(int heightDp) {
            this.height = DensityUtils.dpToPx(context, heightDp);
            return this;
        }

        public Builder setWidthDp(int widthDp) {
            this.width = DensityUtils.dpToPx(context, widthDp);
            return this;
        }

        /**
         * getDimensionPixelOffset truncates to whole pixels, so 40.7px becomes 40.
         */
        public Builder setHeightRes(int heightRes) {
            this.height = context.getResources().getDimensionPixelOffset(heightRes);
            return this;
        }

        public Builder setWidthRes(int widthRes) {
            this.width = context.getResources().getDimensionPixelOffset(widthRes);
            return this;
        }

        public Builder setThemeResId(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        public Builder setContentView(int contentView) {
            // Inflated with no parent, so the root's XML layout size is not applied; the window
            // params set in onCreate size it instead.
            this.contentView = LayoutInflater.from(context).inflate(contentView, null);
            return this;
        }

        /**
         * Must follow setContentView, because it looks up the view in the inflated layout and
         * attaches the listener at once.
         */
        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            contentView.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public BottomMoreDialog build() {
            if (themeResId == -1) {
                return new BottomMoreDialog(this);
            } else {
                return new BottomMoreDialog(this, themeResId);
            }
        }
    }
}
