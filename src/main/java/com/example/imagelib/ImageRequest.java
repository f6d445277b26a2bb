/*
 * Fluent description of one image load. with() sets the context, and the load, resize, shape and
 * option setters fill fields. into() stores the target view and passes the request to the loader
 * ImageLoaderManager holds at that moment. GlideLoader treats numeric fields left at 0 and object
 * fields left null as unset. After a successful load it clears the context through releaseContext,
 * so reusing the object needs with() again.
 */
package com.example.imagelib;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageRequest {

    /**
     * Package-private fields can be set directly by classes in this package; the private ones only
     * through their setters.
     */
    ImageView target;
    Context context;

    String url;
    Uri uri;
    int resourceId;
    int width;
    int height;
    int transformType;
    boolean skipCache;
    private DiskCacheStrategy diskCacheStrategy;
    private int placeholderResId;
    private float sizeMultiplier;
    int errorResId;
    Animation animation;
    boolean crossFade;
    private int priority;
    private int thumbnail;
    ImageCallback bitmapCallback;
    private BitmapListener listener;
    private int cornerRadius;

    public ImageView getTarget() {
        return target;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public Uri getUri() {
        return uri;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Boxes the int field; 0 means no resource id.
     */
    public Integer getResourceId() {
        return resourceId;
    }

    public boolean isSkipCache() {
        return skipCache;
    }

    /**
     * Nothing loads before this call. The load runs on whichever loader ImageLoaderManager holds
     * now, so any setLoader call has to come first.
     */
    public void into(ImageView target) {
        this.target = target;
        ImageLoaderManager.getInstance().load(this);
    }

    public ImageRequest with(Context context) {
        this.context = context;
        return this;
    }

    public ImageRequest loadUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * The same as loadUrl (the builder-style name most callers use).
     */
    public ImageRequest load(String url) {
        return loadUrl(url);
    }

    public ImageRequest loadUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public ImageRequest loadResource(Integer resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    /**
     * GlideLoader applies the size only when both values are non-zero.
     */
    public ImageRequest resize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Sends the load down GlideLoader's bitmap branch, which delivers the result to the
     * ImageCallback instead of the target view.
     */
    public ImageRequest skipCache() {
        this.skipCache = true;
        return this;
    }

    public int getTransformType() {
        return transformType;
    }

    public ImageRequest setTransformType(int transformType) {
        this.transformType = transformType;
        return this;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    public ImageRequest setPlaceholderResId(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    /** The same as setPlaceholderResId. */
    public ImageRequest placeholder(int placeholderResId) {
        return setPlaceholderResId(placeholderResId);
    }

    /** The same as setErrorResId. */
    public ImageRequest error(int errorResId) {
        return setErrorResId(errorResId);
    }

    /** The same as setTransformType (3 = circle, 4 = square, 2 = rounded corners). */
    public ImageRequest transform(int transformType) {
        return setTransformType(transformType);
    }

    /** Centre crop with corners rounded by the given radius (transform type 2). */
    public ImageRequest roundedCorners(int cornerRadius) {
        setTransformType(ShapeMode.RECT_ROUND);
        setCornerRadius(cornerRadius);
        return this;
    }

    public float getSizeMultiplier() {
        return sizeMultiplier;
    }

    /**
     * For example 0.25f shows a quarter-size preview first; 0 means no preview.
     */
    public ImageRequest setSizeMultiplier(float sizeMultiplier) {
        this.sizeMultiplier = sizeMultiplier;
        return this;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public ImageRequest setDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
        return this;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    /**
     * Returns nothing, so unlike most setters it cannot be chained; roundedCorners sets it
     * together with the shape.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public ImageRequest setErrorResId(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    public Animation getAnimation() {
        return animation;
    }

    public ImageRequest setAnimation(Animation animation) {
        this.animation = animation;
        return this;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public ImageRequest crossFade() {
        this.crossFade = true;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Takes a PriorityLevels value from 1 to 4; 0 or any other value loads as IMMEDIATE.
     */
    public ImageRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    /**
     * A drawable resource id loaded as a thumbnail request; 0 means none.
     */
    public ImageRequest setThumbnail(int thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    public ImageCallback getBitmapCallback() {
        return bitmapCallback;
    }

    public ImageRequest setBitmapCallback(ImageCallback bitmapCallback) {
        this.bitmapCallback = bitmapCallback;
        return this;
    }

    public BitmapListener getListener() {
        return listener;
    }

    /**
     * Used only on the drawable path, and only for results that are GlideBitmapDrawable.
     */
    public ImageRequest setListener(BitmapListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * GlideLoader calls this after a successful load; getContext returns null from then on.
     */
    public void releaseContext() {
        context = null;
    }

    public interface BitmapListener {
        void onBitmapLoaded(Bitmap resource);
    }
}
