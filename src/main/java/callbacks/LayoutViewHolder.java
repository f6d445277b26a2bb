/*
 * Holder whose child views are bound by ButterKnife. create inflates the layout without attaching
 * it to the parent and wraps it in a LayoutViewHolder. ButterKnife then binds that holder's
 * annotated members to the inflated view. bindData only calls the base no-op, so rows are filled
 * through the inherited setters.
 */
package callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public class LayoutViewHolder extends ItemViewHolder {
    public LayoutViewHolder(Context context, View view, ViewGroup parent) {
        super(context, view, parent);
    }

    @Override
    public void bindData(ItemViewHolder holder, Object object, int position) {
        super.bindData(holder, object, position);
    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int layout) {
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        LayoutViewHolder viewHolder = new LayoutViewHolder(context, view, parent);
        ButterKnife.bind(viewHolder, view);
        return viewHolder;
    }
}
