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
        // Round up so an odd last item gets a half-filled page: 5 items give 3 pages, and a single
        // item gives 1 page.
        return (newsList.size() + 1) / 2;
    }

    @Override
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.home_carousel_item, parent, false);
    }

    @Override
    public void bindView(ViewGroup parent, View itemView, int position) {
        // each carousel page shows two news titles
        int pos1 = position * 2;
        // The first title keeps its earlier text when there is no item for it; the second is
        // emptied, so the half-filled last page does not show a title from another page.
        if (pos1 < newsList.size())
            ((TextView) itemView.findViewById(R.id.title1)).setText(newsList.get(pos1).getTitle());
        int pos2 = pos1 + 1;
        ((TextView) itemView.findViewById(R.id.title2)).setText(pos2 < newsList.size() ? newsList.get(pos2).getTitle() : "");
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
