package com.example.imagelib;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import bo.j_2;
import bo.m_2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Maps ImageRequest options onto a Glide request. Fields left at 0 or null are simply not applied.
 */
public class GlideLoader implements ImageLoader2 {

    @SuppressWarnings("unused")
    private static final String TAG = "GlideLoader";

    @Override
    public void load(final ImageRequest request) {
        com.bumptech.glide.g_2 glideRequest = buildRequest(request, Glide.c(request.getContext()));
        // Requests with no url, resource or uri are dropped with no callback at all.
        if (glideRequest == null) {
            return;
        }

        if (request.getTransformType() != 0) {
            applyTransformations(request, glideRequest);
        }

        if (request.getPlaceholderResId() != 0) {
            glideRequest.d(request.getPlaceholderResId());
        }

        if (request.getDiskCacheStrategy() != null) {
            glideRequest.a(request.getDiskCacheStrategy());
        }

        if (request.getWidth() != 0 && request.getHeight() != 0) {
            glideRequest.e(request.getWidth(), request.getHeight());
        }

        // Skip-cache requests take the bitmap path and return early. Size multiplier, error image,
        // animation, priority, thumbnail, listener and target are not applied to them.
        if (request.isSkipCache()) {
            j_2<Bitmap> target = new j_2<Bitmap>() {
                @Override
                public void a(Bitmap resource, bn.c_2<? super Bitmap> transition) {
                    if (request.getBitmapCallback() != null) {
                        request.getBitmapCallback().onBitmapLoaded(resource);
                    }
                    // Context is released only after delivery, so the request keeps its context
                    // until the load finishes.
                    request.releaseContext();
                }
            };
            glideRequest.j().b(target);
            return;
        }

        if (request.getSizeMultiplier() != 0) {
            glideRequest.a(request.getSizeMultiplier());
        }

        if (request.getErrorResId() != 0) {
            glideRequest.c(request.getErrorResId());
        }

        if (request.getAnimation() != null) {
            glideRequest.a(request.getAnimation());
        }

        if (request.isCrossFade()) {
            glideRequest.g();
        }

        applyPriority(request, glideRequest);

        if (request.getThumbnail() != 0) {
            glideRequest.j(request.getThumbnail());
        }

        if (request.getListener() != null) {
            glideRequest.a(new RequestListener<String, Bitmap>() {
                @Override
                public boolean a(Bitmap resource, String model, m_2<Bitmap> target, boolean isFromMemoryCache,
                                             boolean isFirstResource) {
                    if (request.getListener() != null) {
                        request.getListener().onBitmapLoaded(resource);
                    }
                    // Returns false so Glide still delivers the resource to the target as usual.
                    return false;
                }

                @Override
                public boolean a(Exception e, String model, m_2<Bitmap> target, boolean isFirstResource) {
                    return false;
                }
            });
        }

        if (request.getTarget() != null) {
            final ImageRequest requestRef = request;
            glideRequest
                    .b(new bo.e_2(request.getTarget()) {
                        @Override
                        public void a(bg.b_2 resource,
                                                                    bn.c_2<? super bg.b_2> transition) {
                            super.a(resource, transition);
                            // The super call comes first so the view is set before the context is
                            // dropped.
                            requestRef.releaseContext();
                        }
                    });
        }
    }

    private void applyPriority(ImageRequest request, com.bumptech.glide.g_2 glideRequest) {
        switch (request.getPriority()) {
            case PriorityLevels.IMMEDIATE:
                glideRequest.a(Priority.IMMEDIATE);
                break;
            case PriorityLevels.HIGH:
                glideRequest.a(Priority.HIGH);
                break;
            case PriorityLevels.NORMAL:
                glideRequest.a(Priority.NORMAL);
                break;
            case PriorityLevels.LOW:
                glideRequest.a(Priority.LOW);
                break;
            // Unknown values, including the default 0, are treated as IMMEDIATE.
            default:
                glideRequest.a(Priority.IMMEDIATE);
                break;
        }
    }

    /**
     * Precedence is url, then resource id, then uri; only the first one set is used.
     */
    private com.bumptech.glide.g_2 buildRequest(ImageRequest request, RequestManager requestManager) {
        if (!TextUtils.isEmpty(request.getUrl())) {
            return requestManager.a(request.getUrl());
        } else if (request.getResourceId() != 0){
            return requestManager.a(request.getResourceId());
        } else if (request.getUri() != null) {
            return requestManager.a(request.getUri());
        }
        return null;
    }

    private void applyTransformations(ImageRequest request,
                                      com.bumptech.glide.g_2 glideRequest) {
        // The array is sized by countTransformations, so type 2 needs two slots and types 3 and 4
        // one. Other types give an empty array, which is skipped.
        com.bumptech.glide.load.f_2[] bitmapTransformations = new com.bumptech.glide.load.f_2[countTransformations(request)];
        switch (request.getTransformType()) {
            case 2:
                // rounded corners are applied on top of a bitmap transformation
                bitmapTransformations[0] = new com.bumptech.glide.load.resource.bitmap.f_2(request.getContext());
                bitmapTransformations[1] = new RoundedCornersTransformation(request.getContext(),
                        request.getCornerRadius(), 0, RoundedCornersTransformation.CornerType.ALL);
                break;
            case 3:
                bitmapTransformations[0] = new jp.wasabeef.glide.transformations.CropCircleTransformation(request.getContext());
                break;
            case 4:
                bitmapTransformations[0] = new jp.wasabeef.glide.transformations.CropSquareTransformation(request.getContext());
                break;
            default:
                break;
        }
        if (bitmapTransformations.length != 0) {
            glideRequest.a(bitmapTransformations);
        }
    }

    private int countTransformations(ImageRequest request) {
        int count = 0;
        if (request.getTransformType() == 3 || request.getTransformType() == 2
                || request.getTransformType() == 4) {
            ++count;
        }
        if (request.getTransformType() == 2) {
            ++count;
        }
        return count;
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.c(context).d();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.c(context).f();
    }

    @Override
    public void clearMemory(Context context) {
        Glide.b(context).l();
    }

    @Override
    public void clearView(Context context, View view) {
        Glide.a(view);
    }

    /**
     * Always false, so this loader claims no url.
     */
    @Override
    public boolean supportsUrl(String url) {
        return false;
    }

    @Override
    public void onLowMemory(Context context) {
        Glide.b(context).k();
    }

    @Override
    public void clearRequests(Context context) {
        Glide.c(context).a();
    }

    @Override
    public void trimMemory(Context context, int level) {
        Glide.c(context).a(level);
    }
}
