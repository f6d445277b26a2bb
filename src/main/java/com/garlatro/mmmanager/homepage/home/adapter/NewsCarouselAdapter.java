package com.garlatro.mmmanager.homepage.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlatro.library.widget.carousel.CarouselAdapter;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.home.entity.NewsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel where each page holds two news titles.
 */
public class NewsCarouselAdapter extends CarouselAdapter {
    private List<NewsEntity> newsList = new ArrayList<>();

    public NewsCarouselAdapter(Context context) {
        super(context);
    }


    @Override
    public int getCount() {
        // Integer division drops an odd last item: 5 items give 2 pages, and a single item gives 0
        // pages.
        return newsList.size() / 2;
    }

    @Override
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.home_carousel_item, parent, false);
    }

    @Override
    public void bindView(ViewGroup parent, View itemView, int position) {
        // each carousel page shows two news titles
        int pos1 = position * 2;
        // The bounds checks leave a title's earlier text in place when there is no item for that
        // slot.
        if (pos1 < newsList.size())
            ((TextView) itemView.findViewById(R.id.title1)).setText(newsList.get(pos1).getTitle());
        int pos2 = pos1 + 1;
        if (pos2 < newsList.size())
            ((TextView) itemView.findViewById(R.id.title2)).setText(newsList.get(pos2).getTitle());
    }

    public List<NewsEntity> getNewsList() {
        return newsList;
    }

    @Override
    public void notifyDataChanged() {
        this.newsList.clear();
    }

    /**
     * The given list is kept, not copied, so later changes to it and notifyDataChanged both act on the
     * caller's list.
     */
    public void setNewsList(List<NewsEntity> newsList) {
        this.newsList = newsList;
    }
}
