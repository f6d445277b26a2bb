// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * Emoji grid that, after a long press has started a preview, follows the finger and reports the
 * item under it, and -1 when the finger is lifted.
 */
public class EmojiGridView extends GridView {

    public interface OnCheckChangeListener {
        void onLongPressPosition(int position);
    }

    private OnCheckChangeListener listener;
    private boolean checking;
    private int checkedPosition = -1;

    public EmojiGridView(Context context) {
        super(context);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    /** Starts following the finger from the long-pressed item. */
    public void startCheck(int position) {
        checking = true;
        checkedPosition = position;
    }

    public void setSelectedPosition(int position) {
        startCheck(position);
    }

    public void setCheckedPosition(int position) {
        startCheck(position);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!checking) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int position = pointToPosition((int) event.getX(), (int) event.getY());
                if (position != INVALID_POSITION && position != checkedPosition) {
                    checkedPosition = position;
                    if (listener != null) {
                        listener.onLongPressPosition(position);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                checking = false;
                checkedPosition = -1;
                if (listener != null) {
                    listener.onLongPressPosition(-1);
                }
                return true;
            default:
                return true;
        }
    }
}
