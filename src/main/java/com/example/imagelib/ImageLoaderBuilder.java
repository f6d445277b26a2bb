/*
 * Collects the options for one image request through chained setters. into(ImageView) then stores
 * the target view and passes the whole builder to the shared ILoader, which reads the options back
 * through the getters. ImageLoader.with() creates a new builder each time, so options don't carry
 * over between requests. Numeric options left unset stay 0, and reference options stay null.
 */
package com.example.imagelib;

import android.content.Context;
import android.net.Uri;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoaderBuilder {

    ImageView view;
    String url;
    Uri uri;
    /**
     * Stays 0 when no resource is given, and getResourceId boxes it, so that getter never returns
     * null.
     */
    int resourceId;
    int width;
    int height;
    boolean asBitmap;
    /**
     * Meant to hold a ShapeMode constant, and stays 0 if bitmapTransform is never called.
     */
    int ShapeMode;
    private DiskCacheStrategy DiskCacheStrategy;
    private int placeholderId;
    private float sizeMultiplier;
    boolean dontAnimate;
    int animationId;
    /**
     * Meant to hold a PriorityMode constant, where 0 means unset.
     */
    private int priority;
    private int errorId;
    Animation animation;
    private int rectRoundRadius;
    Context context;
    BitmapListener BitmapListener;

    public ImageView getView() {
        return view;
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

    public Integer getResourceId() {
        return resourceId;
    }


    public boolean isAsBitmap() {
        return asBitmap;
    }


    /**
     * This is the terminal call, so run the other setters before it. It sets the view and at once
     * hands this builder to getLoader(), which creates the default loader on first use.
     */
    public void into(ImageView view) {
        this.view = view;
        ImageLoader.getLoader().into(this);
    }

    public ImageLoaderBuilder with(Context context) {
        this.context = context;
        return this;
    }

    /**
     * The three load overloads fill separate fields and don't clear each other, so one builder can
     * hold a url, a uri and a resource id at once, and the loader decides which one it uses.
     */
    public ImageLoaderBuilder load(String url) {
        this.url = url;
        return this;
    }

    public ImageLoaderBuilder load(Uri uri) {
        this.uri = uri;
        return this;
    }

    /**
     * The Integer argument is unboxed into an int field, so passing null throws
     * NullPointerException.
     */
    public ImageLoaderBuilder load(Integer resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public ImageLoaderBuilder override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageLoaderBuilder asBitmap() {
        this.asBitmap = true;
        return this;
    }


    public int getShapeMode() {
        return ShapeMode;
    }


    public ImageLoaderBuilder bitmapTransform(int ShapeMode) {
        this.ShapeMode = ShapeMode;
        return this;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public ImageLoaderBuilder placeholder(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    public float getSizeMultiplier() {
        return sizeMultiplier;
    }

    public ImageLoaderBuilder thumbnail(float sizeMultiplier) {
        this.sizeMultiplier = sizeMultiplier;
        return this;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return DiskCacheStrategy;
    }

    public ImageLoaderBuilder diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        this.DiskCacheStrategy = diskCacheStrategy;
        return this;
    }

    public int getRectRoundRadius() {
        return rectRoundRadius;
    }

    /**
     * Unlike the other setters this returns void, so it must be called on its own rather than in
     * the middle of a chain.
     */
    public void withRectRoundRadius(int rectRoundRadius) {
        this.rectRoundRadius = rectRoundRadius;
    }

    public int getAnimationId() {
        return animationId;
    }

    /**
     * The two animate overloads store a resource id and an Animation in separate fields, and
     * neither clears the other.
     */
    public ImageLoaderBuilder animate(int animationId) {
        this.animationId = animationId;
        return this;
    }

    public Animation getAnimation() {
        return animation;
    }

    public ImageLoaderBuilder animate(Animation animation) {
        this.animation = animation;
        return this;
    }

    public boolean isDontAnimate() {
        return dontAnimate;
    }


    public ImageLoaderBuilder dontAnimate() {
        this.dontAnimate = true;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public ImageLoaderBuilder priority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getErrorId() {
        return errorId;
    }

    public ImageLoaderBuilder error(int errorId) {
        this.errorId = errorId;
        return this;
    }


    public BitmapListener getBitmapListener() {
        return BitmapListener;
    }

    public ImageLoaderBuilder setBitmapListener(BitmapListener BitmapListener) {
        this.BitmapListener = BitmapListener;
        return this;
    }

    /**
     * Only the Context reference is cleared, while the view, listener and every other option are
     * kept.
     */
    public void unBundling() {
        context = null;
    }
}
