/*
 * Stand-in for the AMap search SDK (com.amap.api.services.core.PoiItem): not the vendor's code.
 * A point of interest found by a search.
 */
package com.amap.api.services.core;

public class PoiItem {
    private final String title;

    public PoiItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
