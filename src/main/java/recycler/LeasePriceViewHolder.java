package recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of one lease price unit cell (a plain TextView as the item view) in the lease price grid.
 */
public class LeasePriceViewHolder extends RecyclerView.ViewHolder {
    private final Context context;

    public LeasePriceViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }
}
