/*
 * Stand-in for the AMap search SDK (com.amap.api.services.poisearch.PoiSearch): not the vendor's
 * code. No place database exists here, so every search answers success (code 1000) with no
 * points of interest.
 */
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    static final int CODE_SUCCESS = 1000;

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener on the caller's thread, ignoring query and bound; the AMap SDK searches
     * in the background and reports later.
     */
    public void searchPOIAsyn() {
        if (listener != null) {
            listener.onPoiSearched(new PoiResult(new ArrayList<PoiItem>()), CODE_SUCCESS);
        }
    }
}
