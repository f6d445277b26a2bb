/*
 * Keeps the activity's content view as tall as the window's visible area. assist builds an
 * instance that hooks a global layout listener on the first child of the content frame; the
 * listener holds the instance, so callers need keep no reference. On each layout pass the visible
 * height is compared with the previous one, and the child's height is set and laid out again only
 * when it has changed.
 */
package com.garlatro.mmmanager.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Resizes the activity's content view to the visible window area, so the layout adjusts when the soft keyboard is shown.
 */
public class WindowUtils {

    public static void assist(Activity activity) {
        new WindowUtils(activity);
    }

    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    private int previousHeight;

    /**
     * Call this after setContentView, because the content frame must already have a child or
     * getChildAt(0) returns null.
     */
    private WindowUtils(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resizeContent();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void resizeContent() {
        int visibleHeight = computeVisibleHeight();
        if (visibleHeight != previousHeight) {
            int usableHeight = contentView.getRootView().getHeight();
            int heightDifference = usableHeight - visibleHeight;
            // A drop of more than a quarter of the root height is treated as the keyboard: with
            // root 2000 and visible 1200 the height becomes 1200, while visible 1900 (a drop of
            // 100) restores 2000.
            if (heightDifference > (usableHeight / 4)) {
                contentParams.height = usableHeight - heightDifference;
            } else {
                contentParams.height = usableHeight;
            }
            contentView.requestLayout();
            previousHeight = visibleHeight;
        }
    }

    private int computeVisibleHeight() {
        Rect visibleArea = new Rect();
        contentView.getWindowVisibleDisplayFrame(visibleArea);
        return visibleArea.bottom - visibleArea.top;
    }

}
