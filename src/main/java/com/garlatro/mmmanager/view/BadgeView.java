/*
 * The constructor styles the badge, hides it and tries to attach it at once. show() retries the
 * attachment, so a target that had no parent yet can still get the badge later. Attaching swaps
 * the target for a FrameLayout in the same slot, keeps the target filling that frame, and adds the
 * badge after it so the badge draws on top. The position is stored in a field and turned into
 * frame gravity each time it changes or the badge is attached.
 */
package com.garlatro.mmmanager.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small round count badge pinned to a corner of a target view. The target is moved into a
 * frame (taking its place and layout params in its parent) that also holds the badge; the badge
 * stays hidden until show().
 */
public class BadgeView extends TextView {

    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;
    public static final int POSITION_CENTER = 5;

    private final View target;
    private int badgePosition = POSITION_TOP_RIGHT;

    public BadgeView(Context context, View target) {
        super(context);
        this.target = target;
        int padding = dp(5);
        setPadding(padding, 0, padding, 0);
        // A 16 dp height with an 8 dp corner radius makes a one-digit badge a full circle; longer
        // text stretches it into a pill.
        setMinWidth(dp(16));
        setMinHeight(dp(16));
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(8));
        background.setColor(Color.parseColor("#FF3B30"));
        setBackgroundDrawable(background);
        // GONE, not INVISIBLE, so the hidden badge takes no space in the frame.
        setVisibility(View.GONE);
        attachToTarget();
    }

    /**
     * The cast truncates: 5 dp at density 1.5 gives 7.5, so 7 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void attachToTarget() {
        // Skips when the badge is already placed, when there is no target, or when the target is
        // not yet in a ViewGroup; the badge then stays detached until a later show().
        if (getParent() != null || target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        // Index and params are read before removeView takes the target out; the frame is then
        // inserted at that index with those params, so siblings keep their layout.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        // A target with an id gives the frame a newly generated id; a target without one leaves
        // the frame without an id too.
        container.setId(target.getId() == View.NO_ID ? View.NO_ID : View.generateViewId());
        parent.addView(container, index, params);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this);
        // The badge's own params are set here because addView gave it default ones.
        applyPosition();
    }

    public void setBadgePosition(int position) {
        badgePosition = position;
        applyPosition();
    }

    /**
     * A fresh params object is built on each call; an unknown position value falls to the default
     * branch, the same as top-right.
     */
    private void applyPosition() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (badgePosition) {
            case POSITION_TOP_LEFT:
                params.gravity = Gravity.LEFT | Gravity.TOP;
                break;
            case POSITION_BOTTOM_LEFT:
                params.gravity = Gravity.LEFT | Gravity.BOTTOM;
                break;
            case POSITION_BOTTOM_RIGHT:
                params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                break;
            case POSITION_CENTER:
                params.gravity = Gravity.CENTER;
                break;
            default:
                params.gravity = Gravity.RIGHT | Gravity.TOP;
                break;
        }
        setLayoutParams(params);
    }

    /**
     * Shows the badge with its current text.
     */
    public void show() {
        attachToTarget();
        setVisibility(View.VISIBLE);
    }
}
