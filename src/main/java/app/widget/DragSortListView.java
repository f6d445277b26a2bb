/*
 * A ListView that reorders rows by touch. ACTION_DOWN inside a row's grip view records that row
 * and claims the gesture, and moves are swallowed while a drag is held. On ACTION_UP the row under
 * the finger becomes the target passed to the drop listener. The list neither moves rows nor draws
 * a floating copy, so the listener has to update the adapter. Touches that start outside a grip go
 * to normal ListView handling.
 */
package app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * List whose rows are moved by dragging their grip view (the child with the given id): pressing
 * the grip picks the row up, and releasing it over another row reports the move to the drop
 * listener.
 */
public class DragSortListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    private final int dragHandleId;
    private DropListener dropListener;
    /**
     * Adapter position of the held row, or INVALID_POSITION when no drag is in progress; it is
     * reset on up or cancel.
     */
    private int dragFrom = INVALID_POSITION;

    public DragSortListView(Context context, int dragHandleId) {
        super(context);
        this.dragHandleId = dragHandleId;
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int position = pointToPosition(x, y);
                // A touch outside the grip falls through to super, so the row stays clickable and
                // the list scrollable.
                if (position != INVALID_POSITION && onHandle(position, x, y)) {
                    dragFrom = position;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragFrom != INVALID_POSITION) {
                    // Consuming moves keeps the ListView from scrolling while a row is held.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragFrom != INVALID_POSITION) {
                    int to = pointToPosition(x, y);
                    int from = dragFrom;
                    // Reset first, so the drag ends even when no drop is reported.
                    dragFrom = INVALID_POSITION;
                    // Cancel, a release outside any row, or a release on the same row ends the
                    // drag without a drop; grabbing row 2 and releasing over row 5 calls drop(2,
                    // 5).
                    if (event.getAction() == MotionEvent.ACTION_UP && to != INVALID_POSITION && to != from && dropListener != null) {
                        dropListener.drop(from, to);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private boolean onHandle(int position, int x, int y) {
        // Children are indexed from the first visible row, so position 5 with row 3 first visible
        // is child 2.
        View row = getChildAt(position - getFirstVisiblePosition());
        View handle = row == null ? null : row.findViewById(dragHandleId);
        if (handle == null) {
            return false;
        }
        Rect bounds = new Rect();
        handle.getHitRect(bounds);
        View parent = (View) handle.getParent();
        // getHitRect is relative to the handle's parent. Adding each ancestor's left and top up to
        // the row, then the row's own, gives list coordinates to compare with the touch.
        while (parent != null && parent != row) {
            bounds.offset(parent.getLeft(), parent.getTop());
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        bounds.offset(row.getLeft(), row.getTop());
        return bounds.contains(x, y);
    }
}
