/*
 * Maps each adapter position to a record by lining the records list up with the end of the
 * adapter, then compares the formatted dates of neighbouring records to find where a group starts.
 * getItemOffsets reserves a header-high or divider-high gap above each record row, and onDraw
 * paints into that same gap, so both must make the same choice for a row. The setters change sizes
 * and paints only for the next layout or draw; nothing here asks the list to redraw.
 */
package com.garlatro.mmmanager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garlatro.mmmanager.accounttools.entity.AccountRecordItemEntity;
import com.garlatro.mmmanager.util.DateUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * Groups account records by work date: above the first row of each date a header band shows the
 * date, and a thin divider separates the other rows. The records given are the last rows of the
 * list (before an XRecyclerView's load-more footer), so rows shown before them get no header.
 */
public class RecordItemDecoration extends RecyclerView.ItemDecoration {

    private List<AccountRecordItemEntity> records;
    private int headerHeight;
    /**
     * In raw pixels, not scaled by density.
     */
    private int dividerHeight = 1;
    private final int textPadding;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();

    public RecordItemDecoration(Context context, List<AccountRecordItemEntity> records) {
        this.records = records;
        float density = context.getResources().getDisplayMetrics().density;
        // 34 dp of header and 15 dp of text inset; at density 3 these are 102 px and 45 px.
        headerHeight = Math.round(34 * density);
        textPadding = Math.round(15 * density);
        backgroundPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.GRAY);
        // Uses scaledDensity, so the 14 follows the user's font-size setting as sp does.
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        dividerPaint.setColor(Color.parseColor("#EEEEEE"));
    }

    public RecordItemDecoration setGroupHeight(int height) {
        headerHeight = height;
        return this;
    }

    /**
     * Same as setGroupHeight; each of these paired setters does the same thing under two names.
     */
    public RecordItemDecoration setHeaderHeight(int height) {
        return setGroupHeight(height);
    }

    public RecordItemDecoration setGroupBackground(int color) {
        backgroundPaint.setColor(color);
        return this;
    }

    public RecordItemDecoration setHeaderBackgroundColor(int color) {
        return setGroupBackground(color);
    }

    public RecordItemDecoration setTextSize(int textSizePx) {
        textPaint.setTextSize(textSizePx);
        return this;
    }

    public RecordItemDecoration setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public RecordItemDecoration setDividerHeight(int height) {
        dividerHeight = height;
        return this;
    }

    /**
     * Keeps the given list itself, so later changes to that list show in the next layout.
     */
    public void setData(List<AccountRecordItemEntity> records) {
        this.records = records;
    }

    public void setRecords(List<AccountRecordItemEntity> records) {
        setData(records);
    }

    private AccountRecordItemEntity recordAt(RecyclerView parent, int position) {
        // A position of -1 also ends here, which covers rows with no adapter position and the row
        // before the first.
        if (records == null || records.isEmpty() || parent.getAdapter() == null || position < 0) {
            return null;
        }
        int trailing = parent instanceof XRecyclerView ? 1 : 0;
        // Example: an XRecyclerView with 12 adapter rows and 8 records gives first 3; position 3
        // maps to records[0], position 10 to records[7], while positions 0 to 2 and the footer at
        // 11 fall outside and get null.
        int first = parent.getAdapter().getItemCount() - trailing - records.size();
        int index = position - first;
        return index >= 0 && index < records.size() ? records.get(index) : null;
    }

    /** The work date (seconds) as the day, in the form the account page's rows show it. */
    private static String dateOf(AccountRecordItemEntity record) {
        String seconds = String.valueOf(record.getWorkDate());
        // An all-digit value is formatted as a date; anything else is shown as it is.
        return seconds.matches("\\d+") ? DateUtils.formatUnixSeconds(seconds) : seconds;
    }

    /**
     * The date shown above this row, or null when the row starts no group.
     */
    private String groupTitle(RecyclerView parent, int position) {
        AccountRecordItemEntity record = recordAt(parent, position);
        if (record == null) {
            return null;
        }
        AccountRecordItemEntity previous = recordAt(parent, position - 1);
        // Grouping compares formatted day strings, not raw seconds, so two records at different
        // times of the same day share one header.
        if (previous != null && dateOf(previous).equals(dateOf(record))) {
            return null;
        }
        return dateOf(record);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (groupTitle(parent, position) != null) {
            // A group's first row gets only the header gap, not the divider gap as well.
            outRect.set(0, headerHeight, 0, 0);
        } else if (recordAt(parent, position) != null) {
            outRect.set(0, dividerHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String title = groupTitle(parent, position);
            if (title != null) {
                // The band covers the gap getItemOffsets reserved above the child.
                int top = child.getTop() - headerHeight;
                c.drawRect(left, top, right, child.getTop(), backgroundPaint);
                Paint.FontMetrics metrics = textPaint.getFontMetrics();
                // Centres the text vertically: the font's top is negative, so with header 102, top
                // -40 and bottom 10 the baseline is top + (102 - 10 + 40) / 2 = top + 66.
                float baseline = top + (headerHeight - metrics.bottom - metrics.top) / 2;
                c.drawText(title, left + textPadding, baseline, textPaint);
            } else if (recordAt(parent, position) != null) {
                c.drawRect(left, child.getTop() - dividerHeight, right, child.getTop(), dividerPaint);
            }
        }
    }
}
