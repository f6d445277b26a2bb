/*
 * Linear interpolation helpers that clamp the fraction to 0..1 before mixing, so any fraction
 * outside that range returns an endpoint. blendColor splits both ARGB colors into 8-bit channels
 * and interpolates each channel with lerpInt.
 */
package com.garlatro.hammerpickerview.core;

import android.graphics.Color;

public class MathUtils {
    private static final String TAG = "MathUtils";

    public static int blendColor(int color1, int color2, float ratio) {
        if (ratio < 0) {
            ratio = 0;
        }
        if (ratio > 1) {
            ratio = 1;
        }
        int a = (0xFF) & (color1 >>> 24);
        // Shifting left and then unsigned right isolates one byte, here red. Blending red 0x33
        // with 0x99 at 0.5 gives 51 + 102*0.5 = 102.
        int r = (0xFF) & (color1 << 8 >>> 24);
        int g = (0xFF) & (color1 << 16 >>> 24);
        int b = (0xFF) & (color1 << 24 >>> 24);
        a = lerpInt(a, (0xFF) & (color2 >>> 24), ratio);
        r = lerpInt(r, (0xFF) & (color2 << 8 >>> 24), ratio);
        g = lerpInt(g, (0xFF) & (color2 << 16 >>> 24), ratio);
        b = lerpInt(b, (0xFF) & (color2 << 24 >>> 24), ratio);
        return Color.argb(a, r, g, b);
    }

    public static float lerp(float min, float max, float delta) {
        if (delta < 0) {
            delta = 0;
        }
        if (delta > 1) {
            delta = 1;
        }
        return min + (max - min) * delta;
    }

    public static int lerpInt(int min, int max, float delta) {
        if (delta < 0) {
            delta = 0;
        }
        if (delta > 1) {
            delta = 1;
        }
        return (int) (min + (max - min) * delta);
    }
}
