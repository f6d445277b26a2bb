/*
 * Turns the library's two request styles into Glide 3 requests: load takes an ImageRequest, into
 * takes an ImageLoaderBuilder. Each picks one source in the order URL, resource id, URI and
 * applies only the options that are set. Then it either starts a drawable load into an ImageView
 * or, for bitmap requests, repeats the options on an asBitmap request that delivers to a callback
 * target. Unmatched priorities fall back to IMMEDIATE. The rest forward pause, resume and cache
 * clearing to Glide, and each ILoader method hands off to its ImageLoader2 counterpart.
 */
package com.example.imagelib;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import android.widget.ImageView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Maps ImageRequest options (ImageLoaderManager) and ImageLoaderBuilder options (ImageLoader) onto
 * a Glide request. Fields left at 0 or null are simply not applied.
 */
public class GlideLoader implements ImageLoader2, ILoader {

    @SuppressWarnings("unused")
    private static final String TAG = "GlideLoader";

    /**
     * With no source nothing happens. Placeholder, disk cache strategy, size and shape are set
     * before the skipCache branch returns, so both branches get them. Thumbnail, error image,
     * animation, cross-fade, priority and listener apply only to the drawable load into the target
     * view.
     */
    @Override
    public void load(final ImageRequest request) {
        DrawableTypeRequest<?> glideRequest = buildRequest(request, Glide.with(request.getContext()));
        if (glideRequest == null) {
            return;
        }

        // Kept so the skipCache branch can give the same shapes to the bitmap request; stays null
        // when no transform type is set.
        Transformation<Bitmap>[] transformations = null;
        if (request.getTransformType() != 0) {
            transformations = applyTransformations(request, glideRequest);
        }

        if (request.getPlaceholderResId() != 0) {
            glideRequest.placeholder(request.getPlaceholderResId());
        }

        if (request.getDiskCacheStrategy() != null) {
            glideRequest.diskCacheStrategy(request.getDiskCacheStrategy());
        }

        // Applied only when both dimensions are non-zero; one non-zero dimension alone is ignored.
        if (request.getWidth() != 0 && request.getHeight() != 0) {
            glideRequest.override(request.getWidth(), request.getHeight());
        }

        if (request.isSkipCache()) {
            // asBitmap starts a new request that keeps only the model and the disk cache strategy,
            // so the transformation, placeholder and size set above are set on it again.
            BitmapTypeRequest<?> bitmapRequest = glideRequest.asBitmap();
            if (transformations != null && transformations.length != 0) {
                bitmapRequest.transform(transformations);
            }
            if (request.getPlaceholderResId() != 0) {
                bitmapRequest.placeholder(request.getPlaceholderResId());
            }
            if (request.getWidth() != 0 && request.getHeight() != 0) {
                bitmapRequest.override(request.getWidth(), request.getHeight());
            }
            // The result goes only to the ImageCallback; the target view is not filled on this
            // branch. The context is released after delivery, so the same ImageRequest needs
            // with() again before another load.
            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                    if (request.getBitmapCallback() != null) {
                        request.getBitmapCallback().onBitmapLoaded(resource);
                    }
                    request.releaseContext();
                }
            };
            bitmapRequest.into(target);
            return;
        }

        // A multiplier such as 0.25f makes Glide first show the same image at a quarter of the
        // size while the full one loads.
        if (request.getSizeMultiplier() != 0) {
            glideRequest.thumbnail(request.getSizeMultiplier());
        }

        if (request.getErrorResId() != 0) {
            glideRequest.error(request.getErrorResId());
        }

        if (request.getAnimation() != null) {
            glideRequest.animate(request.getAnimation());
        }

        if (request.isCrossFade()) {
            glideRequest.crossFade();
        }

        applyPriority(request, glideRequest);

        // A non-zero value is a drawable resource id loaded through a second request and shown
        // until the main image arrives.
        if (request.getThumbnail() != 0) {
            glideRequest.thumbnail(Glide.with(request.getContext()).load(request.getThumbnail()));
        }

        if (request.getListener() != null) {
            glideRequest.listener(new RequestListener<Object, GlideDrawable>() {
                @Override
                public boolean onResourceReady(GlideDrawable resource, Object model, Target<GlideDrawable> target,
                                               boolean isFromMemoryCache, boolean isFirstResource) {
                    // Only results wrapped as GlideBitmapDrawable reach the listener; other
                    // drawables, such as animated GIFs, are not reported.
                    if (request.getListener() != null && resource instanceof GlideBitmapDrawable) {
                        request.getListener().onBitmapLoaded(((GlideBitmapDrawable) resource).getBitmap());
                    }
                    // Returning false lets Glide still set the resource on the target as usual.
                    return false;
                }

                @Override
                public boolean onException(Exception e, Object model, Target<GlideDrawable> target, boolean isFirstResource) {
                    // Returning false leaves failure handling, including showing the error image,
                    // to Glide.
                    return false;
                }
            });
        }

        // Without a target view no load is started on this path, even though the request is fully
        // configured.
        if (request.getTarget() != null) {
            final ImageRequest requestRef = request;
            glideRequest
                    .into(new GlideDrawableImageViewTarget(request.getTarget()) {
                        @Override
                        public void onResourceReady(GlideDrawable resource,
                                                    GlideAnimation<? super GlideDrawable> transition) {
                            super.onResourceReady(resource, transition);
                            // The context is dropped only after a successful load; a failed load
                            // leaves it in place.
                            requestRef.releaseContext();
                        }
                    });
        }
    }

    /**
     * Levels 1 to 4 map to LOW, NORMAL, HIGH and IMMEDIATE. 0, the value of an untouched request,
     * and any other value fall through to IMMEDIATE.
     */
    private void applyPriority(ImageRequest request, DrawableRequestBuilder<?> glideRequest) {
        switch (request.getPriority()) {
            case PriorityLevels.IMMEDIATE:
                glideRequest.priority(Priority.IMMEDIATE);
                break;
            case PriorityLevels.HIGH:
                glideRequest.priority(Priority.HIGH);
                break;
            case PriorityLevels.NORMAL:
                glideRequest.priority(Priority.NORMAL);
                break;
            case PriorityLevels.LOW:
                glideRequest.priority(Priority.LOW);
                break;
            default:
                glideRequest.priority(Priority.IMMEDIATE);
                break;
        }
    }

    /**
     * URL beats resource id and resource id beats URI; a null or empty URL counts as unset.
     * Returns null when none is set, which load treats as nothing to do.
     */
    private DrawableTypeRequest<?> buildRequest(ImageRequest request, RequestManager requestManager) {
        if (!TextUtils.isEmpty(request.getUrl())) {
            return requestManager.load(request.getUrl());
        } else if (request.getResourceId() != 0){
            return requestManager.load(request.getResourceId());
        } else if (request.getUri() != null) {
            return requestManager.load(request.getUri());
        }
        return null;
    }

    /**
     * Sizes the array with countTransformations, fills it for the shape type and gives it to Glide
     * as one ordered chain. An unrecognised type leaves an empty array that is returned but not
     * applied.
     */
    private Transformation<Bitmap>[] applyTransformations(ImageRequest request,
                                                          DrawableRequestBuilder<?> glideRequest) {
        @SuppressWarnings("unchecked")
        Transformation<Bitmap>[] bitmapTransformations = new Transformation[countTransformations(request)];
        switch (request.getTransformType()) {
            case ShapeMode.RECT_ROUND:
                // rounded corners are applied on top of a bitmap transformation
                bitmapTransformations[0] = new CenterCrop(request.getContext());
                // CenterCrop fills the requested size first and the corners are cut afterwards,
                // since Glide applies the array in order; the corner margin is 0 on all four
                // corners.
                bitmapTransformations[1] = new RoundedCornersTransformation(request.getContext(),
                        request.getCornerRadius(), 0, RoundedCornersTransformation.CornerType.ALL);
                break;
            case ShapeMode.OVAL:
                bitmapTransformations[0] = new jp.wasabeef.glide.transformations.CropCircleTransformation(request.getContext());
                break;
            case ShapeMode.SQUARE:
                bitmapTransformations[0] = new jp.wasabeef.glide.transformations.CropSquareTransformation(request.getContext());
                break;
            default:
                break;
        }
        if (bitmapTransformations.length != 0) {
            glideRequest.bitmapTransform(bitmapTransformations);
        }
        return bitmapTransformations;
    }

    /**
     * Gives 2 for rounded rectangles (centre crop plus corners), 1 for circle or square and 0
     * otherwise, matching the slots applyTransformations fills.
     */
    private int countTransformations(ImageRequest request) {
        int count = 0;
        if (request.getTransformType() == ShapeMode.OVAL || request.getTransformType() == ShapeMode.RECT_ROUND
                || request.getTransformType() == ShapeMode.SQUARE) {
            ++count;
        }
        if (request.getTransformType() == ShapeMode.RECT_ROUND) {
            ++count;
        }
        return count;
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    @Override
    public void clearView(Context context, View view) {
        // Cancels the view's pending load and frees what Glide holds for it.
        Glide.clear(view);
    }

    @Override
    public boolean supportsUrl(String url) {
        // Always false, whatever the URL.
        return false;
    }

    @Override
    public void onLowMemory(Context context) {
        Glide.with(context).onLowMemory();
    }

    @Override
    public void clearRequests(Context context) {
        // Calls onDestroy on the RequestManager for this context, which cancels and clears its
        // requests.
        Glide.with(context).onDestroy();
    }

    @Override
    public void trimMemory(Context context, int level) {
        // The level is a ComponentCallbacks2 trim level, passed straight to Glide.
        Glide.get(context).trimMemory(level);
    }

    // ---------------------------------------------------------------- ILoader (ImageLoader.with)

    @Override
    public void into(final ImageLoaderBuilder builder) {
        // Mirrors load for ImageLoaderBuilder. The difference is that with no source the
        // placeholder is set straight on the view and nothing else runs.
        RequestManager manager = Glide.with(builder.getContext());
        DrawableTypeRequest<?> glideRequest;
        if (!TextUtils.isEmpty(builder.getUrl())) {
            glideRequest = manager.load(builder.getUrl());
        } else if (builder.getResourceId() != 0) {
            glideRequest = manager.load(builder.getResourceId());
        } else if (builder.getUri() != null) {
            glideRequest = manager.load(builder.getUri());
        } else {
            // nothing to load: the view shows the placeholder, if any
            if (builder.getPlaceholderId() != 0 && builder.getView() != null) {
                builder.getView().setImageResource(builder.getPlaceholderId());
            }
            return;
        }
        if (builder.getPlaceholderId() != 0) {
            glideRequest.placeholder(builder.getPlaceholderId());
        }
        if (builder.getErrorId() != 0) {
            glideRequest.error(builder.getErrorId());
        }
        if (builder.getDiskCacheStrategy() != null) {
            glideRequest.diskCacheStrategy(builder.getDiskCacheStrategy());
        }
        if (builder.getWidth() != 0 && builder.getHeight() != 0) {
            glideRequest.override(builder.getWidth(), builder.getHeight());
        }
        // Unlike load, the rounded shape here has no CenterCrop before it, so corners are cut on
        // the image at its loaded proportions.
        Transformation<Bitmap> shape = shapeTransformation(builder);
        if (shape != null) {
            glideRequest.bitmapTransform(shape);
        }
        Priority priority;
        // Kept in a local so the bitmap branch can set the same value again; modes other than the
        // three named ones give IMMEDIATE.
        switch (builder.getPriority()) {
            case PriorityMode.PRIORITY_LOW:
                priority = Priority.LOW;
                break;
            case PriorityMode.PRIORITY_NORMAL:
                priority = Priority.NORMAL;
                break;
            case PriorityMode.PRIORITY_HIGH:
                priority = Priority.HIGH;
                break;
            default:
                priority = Priority.IMMEDIATE;
                break;
        }
        glideRequest.priority(priority);
        if (builder.isAsBitmap()) {
            // bitmap loads go to the listener (and the view) as a Bitmap. asBitmap starts a new
            // request that keeps only the model and the disk cache strategy, so the placeholder,
            // error image, size, shape and priority set above are set on it again.
            final ImageView view = builder.getView();
            BitmapTypeRequest<?> bitmapRequest = glideRequest.asBitmap();
            if (builder.getPlaceholderId() != 0) {
                bitmapRequest.placeholder(builder.getPlaceholderId());
            }
            if (builder.getErrorId() != 0) {
                bitmapRequest.error(builder.getErrorId());
            }
            if (builder.getWidth() != 0 && builder.getHeight() != 0) {
                bitmapRequest.override(builder.getWidth(), builder.getHeight());
            }
            if (shape != null) {
                bitmapRequest.transform(shape);
            }
            bitmapRequest.priority(priority);
            // On success the bitmap goes to the view when there is one, then to the listener, and
            // unBundling runs. On failure only the listener's onFail is called and unBundling does
            // not run.
            bitmapRequest.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                    if (view != null) {
                        view.setImageBitmap(resource);
                    }
                    if (builder.getBitmapListener() != null) {
                        builder.getBitmapListener().onSuccess(resource);
                    }
                    builder.unBundling();
                }

                @Override
                public void onLoadFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
                    if (builder.getBitmapListener() != null) {
                        builder.getBitmapListener().onFail();
                    }
                }
            });
            return;
        }
        // The options below apply only to the drawable load into the view.
        if (builder.getSizeMultiplier() != 0) {
            glideRequest.thumbnail(builder.getSizeMultiplier());
        }
        // dontAnimate wins over an Animation object, which wins over an animation resource id;
        // only one of the three is applied.
        if (builder.isDontAnimate()) {
            glideRequest.dontAnimate();
        } else if (builder.getAnimation() != null) {
            glideRequest.animate(builder.getAnimation());
        } else if (builder.getAnimationId() != 0) {
            glideRequest.animate(builder.getAnimationId());
        }
        // With no view the drawable request is built but never started.
        if (builder.getView() != null) {
            glideRequest.into(builder.getView());
        }
    }

    /**
     * Returns one shape for each known mode and null for any other. The rounded-corner radius
     * comes from getRectRoundRadius, with zero margin and all corners rounded.
     */
    private Transformation<Bitmap> shapeTransformation(ImageLoaderBuilder builder) {
        switch (builder.getShapeMode()) {
            case ShapeMode.RECT_ROUND:
                return new RoundedCornersTransformation(builder.getContext(), builder.getRectRoundRadius(), 0,
                        RoundedCornersTransformation.CornerType.ALL);
            case ShapeMode.OVAL:
                return new jp.wasabeef.glide.transformations.CropCircleTransformation(builder.getContext());
            case ShapeMode.SQUARE:
                return new jp.wasabeef.glide.transformations.CropSquareTransformation(builder.getContext());
            default:
                return null;
        }
    }

    /**
     * pause and resume are the ILoader names for pauseRequests and resumeRequests.
     */
    @Override
    public void pause(Context context) {
        pauseRequests(context);
    }

    @Override
    public void resume(Context context) {
        resumeRequests(context);
    }

    /**
     * Glide 3 offers no lookup of its caches by url, so nothing counts as cached.
     */
    @Override
    public boolean isCached(String url) {
        return false;
    }

    /**
     * Must run off the main thread (Glide's rule).
     */
    @Override
    public void clearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

    /**
     * clearAllMemoryCaches, clearMomoryCache and clearMomory add nothing of their own; each routes
     * to clearMemory or clearView.
     */
    @Override
    public void clearAllMemoryCaches(Context context) {
        clearMemory(context);
    }

    @Override
    public void clearMomoryCache(Context context, View iv) {
        clearView(context, iv);
    }

    @Override
    public void clearMomory(Context context) {
        clearMemory(context);
    }
}
