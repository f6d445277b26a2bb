package com.garlatro.mmmanager.activity.gallery.compress;

/**
 * How picked pictures are made smaller before upload: pixel compression scales the longer side
 * down to maxPixel, quality compression lowers the JPEG quality until the file is at most maxSize
 * bytes (or the quality floor is reached).
 */
public class CompressConfig {

    private int maxPixel = 1200;
    private int maxSize = 200 * 1024;
    private boolean pixelCompress = true;
    private boolean qualityCompress = true;

    public static CompressConfig ofDefaultConfig() {
        return new CompressConfig();
    }

    public CompressConfig enablePixelCompress(boolean enable) {
        this.pixelCompress = enable;
        return this;
    }

    public CompressConfig enableQualityCompress(boolean enable) {
        this.qualityCompress = enable;
        return this;
    }

    int getMaxPixel() {
        return maxPixel;
    }

    int getMaxSize() {
        return maxSize;
    }

    boolean isPixelCompress() {
        return pixelCompress;
    }

    boolean isQualityCompress() {
        return qualityCompress;
    }
}
