/*
 * Builds a section header row in code, without a layout file: a full-width TextView with 10dp
 * padding and grey text, filled in by setTitle.
 */
package gl;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Section title row of a grid list (a plain text row).
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {

    private final TextView titleView;

    public HeaderViewHolder(Context context, ViewGroup parent) {
        super(new TextView(context));
        titleView = (TextView) itemView;
        // Converts 10dp to pixels for the screen density; at density 3.0 this is 30px, and the
        // cast truncates any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setTextColor(Color.parseColor("#666666"));
        // RecyclerView expects its own LayoutParams on item views; MATCH_PARENT lets the header
        // span the row.
        titleView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
