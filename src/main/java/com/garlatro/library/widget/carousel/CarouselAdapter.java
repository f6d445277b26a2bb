package com.garlatro.library.widget.carousel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Data source for CarouselWidge. createView is called twice per widget build, and bindView reuses
 * those two views for every position.
 */
public abstract class CarouselAdapter {
    protected Context context;
    
    public CarouselAdapter(Context context) {
        this.context = context;
    }
    
    /**
     * An adapter for item view of carousel.
     * <li>getCount(): return the count of item
     * <li>createView(): return a view for showing single item
     * <li>bindView(): bind variable data with the view
     * <li>notifyDataChanged(): call the method when data changed.
     *
     */
    
    public abstract int getCount();
    
    public abstract View createView(ViewGroup parent);
    
    public abstract void bindView(ViewGroup parent, View itemView, int position);
    
    public abstract void notifyDataChanged();
}
