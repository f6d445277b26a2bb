/*
 * Builds a centred, padded text cell in code for a grid list. All cells can share one click
 * listener, which finds the tapped cell's text in the view's tag, set together with the text in
 * setText.
 */
package gl;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Text cell of a grid list; a tap goes to the given click listener with the cell's text as the
 * view's tag.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    private final TextView textView;

    public ItemViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(new TextView(context));
        textView = (TextView) itemView;
        // 8dp in pixels for the screen density; at density 2.0 this is 16px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The listener receives this TextView as the clicked view, so it can read the tag set in
        // setText.
        textView.setOnClickListener(clickListener);
    }

    public void setText(String text) {
        textView.setText(text);
        // Text and tag are replaced together, so a recycled cell never reports the text of its
        // earlier position.
        textView.setTag(text);
    }
}
