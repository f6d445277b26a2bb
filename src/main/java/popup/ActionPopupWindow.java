/*
 * Builds a focusable white popup of text rows from TabItems and drops it below a view found by id.
 * Items are collected by setItems or addItem, turned into views only by build(), and shown by
 * show(), so build must run after the last item change and before show. A tap on a row dismisses
 * the popup and passes the row's title, not its index, to the listener.
 */
package popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Small drop-down menu under a title-bar button: one row per TabItem (icon and label); a tap
 * closes the menu and reports the row's label to the listener.
 */
public class ActionPopupWindow extends PopupWindow {

    public interface OnTabClickListener {
        void onPopupItemSelected(String title);
    }

    private final Activity activity;
    private final OnTabClickListener listener;
    private final List<TabItem> items = new ArrayList<>();

    public ActionPopupWindow(Activity activity, OnTabClickListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        // Wrap-content size lets the popup fit its widest row instead of a fixed width.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together let a tap outside the popup or the back key
        // close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public ActionPopupWindow setItems(List<TabItem> list) {
        // Replaces rather than appends; a null list just empties the menu.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        return this;
    }

    public ActionPopupWindow addItem(TabItem item) {
        items.add(item);
        return this;
    }

    /** Builds the rows from the items given so far. */
    public ActionPopupWindow build() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // Rows get 12 dp padding with double on the right, e.g. 36 px at density 3 and 72 px on
        // the right.
        int pad = dp(12);
        for (final TabItem item : items) {
            TextView row = new TextView(activity);
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setTextColor(Color.DKGRAY);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad * 2, pad);
            // An icon id of 0 means no icon, which is what TabItem's one-argument constructor
            // sets.
            if (item.getIconRes() != 0) {
                row.setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
                row.setCompoundDrawablePadding(dp(8));
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing before calling the listener closes the menu even when the
                    // listener opens another screen.
                    dismiss();
                    if (listener != null) {
                        listener.onPopupItemSelected(item.getTitle());
                    }
                }
            });
            content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Each build replaces the content view, so calling it again after changing the items
        // rebuilds all rows.
        setContentView(content);
        return this;
    }

    /** Shows the menu under the activity's view with the given id (toggles when already shown). */
    public void show(int anchorId) {
        // A second show() while visible closes the popup, so one button can both open and close
        // it.
        if (isShowing()) {
            dismiss();
            return;
        }
        View anchor = activity.findViewById(anchorId);
        // An id not found in the activity's layout leaves the popup hidden without an error.
        if (anchor != null) {
            showAsDropDown(anchor);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels with the activity's density and truncates, e.g. 8 dp at density
        // 2.75 gives 22.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
