/*
 * Stand-in for com.youth.banner.listener.OnBannerListener (youth5201314's Banner 1.x, which no
 * registry serves): reports a tap on the page at position (0-based, in the order of setImages).
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
