/*
 * Stand-in for com.youth.banner.BannerConfig (youth5201314's Banner 1.x, which no registry serves):
 * the indicator placements the app passes to Banner.setIndicatorGravity.
 */
package com.youth.banner;

public class BannerConfig {
    public static final int RIGHT = 7;
}
