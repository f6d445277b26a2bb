/*
 * Generic RecyclerView holder that caches child views by id. Its setters each look up a view
 * through findView, change one property and return the holder, so calls can be chained. Each
 * setter casts the found view to the type it needs, so an id that is missing or of another view
 * type fails at run time. Subclasses render a row by overriding bindData or bindDataWithExtra.
 */
package callbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

public class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    /**
     * Views indexed with their viewIds
     */
    private SparseArray<View> views;
    protected Context context;
    /**
     * Separate field holding the same root view passed to super; findView searches inside it.
     */
    public View itemView;

    public ItemViewHolder(Context context, View itemView, ViewGroup parent) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.views = new SparseArray<>();
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * View Finder find and maintain view instances.
     */
    public <V extends View> V findView(int viewId) {
        // A lookup is cached after the first search. An id that is absent stores null, so that id
        // is searched again on every call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The unchecked cast takes its type from the caller's assignment, so a mismatch throws
        // ClassCastException at the caller.
        return (V) view;
    }

    public ItemViewHolder setText2(int viewId, String value) {
        TextView view = findView(viewId);
        view.setText(value);
        return this;
    }

    public ItemViewHolder setImageResource2(int viewId, int imageResId) {
        ImageView view = findView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public ItemViewHolder setImageBitmap2(int viewId, Bitmap bitmap) {
        ImageView view = findView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public ItemViewHolder setImageDrawable2(int viewId, Drawable drawable) {
        ImageView view = findView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public ItemViewHolder setBackgroundColor2(int viewId, int color) {
        View view = findView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public ItemViewHolder setBackgroundResource2(int viewId, int backgroundRes) {
        View view = findView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public ItemViewHolder setTextColor2(int viewId, int textColor) {
        TextView view = findView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public ItemViewHolder setTextColorRes(int viewId, int textColorRes) {
        TextView view = findView(viewId);
        // textColorRes is a color resource id resolved through the context, whereas setTextColor2
        // takes the color value itself.
        view.setTextColor(context.getResources().getColor(textColorRes));
        return this;
    }

    @SuppressLint("NewApi")
    public ItemViewHolder setAlpha2(int viewId, float value) {
        // From Honeycomb on, alpha is set on the view directly. Older versions use a zero-length
        // animation whose fillAfter keeps the alpha applied after it ends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            findView(viewId).setAlpha(value);
        } else {
            // Pre-honeycomb hack to set Alpha value
            AlphaAnimation alpha = new AlphaAnimation(value, value);
            alpha.setDuration(0);
            alpha.setFillAfter(true);
            findView(viewId).startAnimation(alpha);
        }
        return this;
    }

    public ItemViewHolder setVisible(int viewId, boolean visible) {
        // Hidden views use GONE, so they also give up their layout space.
        findView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ItemViewHolder linkify(int viewId) {
        TextView view = findView(viewId);
        // Turns web, email, phone and map matches in the current text into links, so call it after
        // the text is set.
        Linkify.addLinks(view, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
        return this;
    }

    public ItemViewHolder setTypeface(Typeface typeface, int... viewIds) {
        for (int viewId : viewIds) {
            TextView view = findView(viewId);
            view.setTypeface(typeface);
            // The sub-pixel flag is ORed into the existing paint flags, which keeps the other
            // flags set.
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    public ItemViewHolder setProgress2(int viewId, int progress) {
        ProgressBar view = findView(viewId);
        view.setProgress(progress);
        return this;
    }

    public ItemViewHolder setProgressWithMax(int viewId, int progress, int max) {
        ProgressBar view = findView(viewId);
        // Max is set before progress because ProgressBar clamps progress to the current max. With
        // an old max of 100, progress 150 against a new max of 200 would otherwise stay at 100.
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    public ItemViewHolder setMax2(int viewId, int max) {
        ProgressBar view = findView(viewId);
        view.setMax(max);
        return this;
    }

    public ItemViewHolder setRating2(int viewId, float rating) {
        RatingBar view = findView(viewId);
        view.setRating(rating);
        return this;
    }

    public ItemViewHolder setRatingWithMax(int viewId, float rating, int max) {
        RatingBar view = findView(viewId);
        // Same order as setProgressWithMax, so the rating is applied against the new max.
        view.setMax(max);
        view.setRating(rating);
        return this;
    }

    public ItemViewHolder setTag2(int viewId, Object tag) {
        View view = findView(viewId);
        view.setTag(tag);
        return this;
    }

    public ItemViewHolder setTagWithKey(int viewId, int key, Object tag) {
        View view = findView(viewId);
        // Android requires key to be a resource id declared by the app; other values make setTag
        // throw IllegalArgumentException.
        view.setTag(key, tag);
        return this;
    }

    public ItemViewHolder setChecked2(int viewId, boolean checked) {
        // The view must implement Checkable, such as a CheckBox, or the cast throws
        // ClassCastException.
        Checkable view = (Checkable) findView(viewId);
        view.setChecked(checked);
        return this;
    }

    public ItemViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public ItemViewHolder setOnTouchListener2(int viewId, View.OnTouchListener listener) {
        View view = findView(viewId);
        view.setOnTouchListener(listener);
        return this;
    }

    public ItemViewHolder setOnLongClickListener2(int viewId, View.OnLongClickListener listener) {
        View view = findView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

    /**
     * No-op hook. Subclasses render object into holder, which the caller passes and need not be
     * this instance.
     */
    public void bindData(ItemViewHolder holder, T object, int position) {

    }

    public void bindDataWithExtra(ItemViewHolder holder, T object, int position, String extra) {

    }
}
