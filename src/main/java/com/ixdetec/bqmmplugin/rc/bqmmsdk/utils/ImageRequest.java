/*
 * Binds one image load to an ImageView held weakly, with an optional placeholder (a Drawable shown
 * in the view, or a View swapped in by visibility) and success or failure listeners set through
 * chained setters. load() chooses the source from the data's type and runs applyImage on the main
 * thread, posting to its own handler when called from another thread. pendingRequests keeps the
 * latest request per view, and a newer different request disables the old one so its late callback
 * is ignored. URL loads finish through the LoadCallback methods called by ImageLoader2; resource
 * ids are set directly.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import app.emoji.layout.DrawableFactory;

import java.lang.ref.WeakReference;

public class ImageRequest implements ImageLoader2.LoadCallback {
    private enum ImageSource {
        UrlString,
        ResourceId
    }

    /**
     * Latest request per ImageView, keyed by the view's hashCode; an entry lives until that
     * request's image is set or it fails.
     */
    private static final SparseArray<ImageRequest> pendingRequests = new SparseArray<>();
    private final android.os.Handler handler = new android.os.Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 100:
                    applyImage();
                    break;
            }
        }
    };
    private WeakReference<ImageView> imageRef;
    private ImageSource source;
    private Object data;
    private Object placeholder;
    private Runnable onLoaded;
    private Runnable onFailed;
    /**
     * Cleared when a newer request for the same view replaces this one, which makes its late
     * callbacks do nothing.
     */
    private boolean enabled = true;
    private boolean clearBeforeLoad = false;
    private int requestKey;

    public ImageRequest(ImageView imageView) {
        imageRef = new WeakReference<>(imageView);
        // The key is fixed at construction, so every request built for one view shares a slot in
        // pendingRequests.
        requestKey = imageView.hashCode();
    }

    public ImageRequest setPlaceholderColor(int color) {
        placeholder = new ColorDrawable(color);
        return this;
    }

    public ImageRequest setPlaceholderName(String name) {
        return setPlaceholderColor(DrawableFactory.getColor(name));
    }

    public ImageRequest setPlaceholderNameWithSize(String name, int size) {
        return setPlaceholderColor(DrawableFactory.getColor(name, size));
    }

    public ImageRequest setPlaceholderDrawable(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    public ImageRequest setPlaceholderView(View view) {
        placeholder = view;
        return this;
    }

    public ImageRequest setOnLoadedListener(Runnable onLoaded) {
        this.onLoaded = onLoaded;
        return this;
    }

    public ImageRequest setOnFailedListener(Runnable onFailed) {
        this.onFailed = onFailed;
        return this;
    }

    /**
     * A String (or a missing, null, URL) is loaded as an image URL or path, an Integer as a
     * resource id. Data of any other type leaves source unset.
     */
    public void load(Object data) {
        // A null is treated as a URL and passed on to ImageLoader2 unchanged.
        if (data == null || data instanceof String) {
            this.source = ImageSource.UrlString;
        } else if (data instanceof Integer) {
            this.source = ImageSource.ResourceId;
        }
        this.data = data;
        this.dispatchLoad();
    }

    private void dispatchLoad() {
        // applyImage touches views, so calls from other threads are posted as message 100 to the
        // main-looper handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.applyImage();
        } else {
            handler.sendEmptyMessage(100);
        }
    }

    @Override
    public void onLoaded(Drawable drawable) {
        if (this.enabled) {
            pendingRequests.remove(this.requestKey);

            ImageView imageView = imageRef.get();
            if (imageView != null) {
                // Undoes applyImage's swap, hiding the placeholder View and showing the image
                // again.
                if (placeholder instanceof View) {
                    View placeholderView = (View) placeholder;
                    placeholderView.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                }
                imageView.setImageDrawable(drawable);

                if (onLoaded != null) {
                    onLoaded.run();
                }
            }
        }
    }

    @Override
    public void onFailed() {
        if (this.enabled) {
            pendingRequests.remove(this.requestKey);

            ImageView imageView = imageRef.get();
            if (imageView != null) {
                if (placeholder instanceof View) {
                    View placeholderView = (View) placeholder;
                    placeholderView.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                }
                // The failure image comes from DrawableFactory under "bqmm_emoji_loadfail".
                imageView.setImageDrawable(DrawableFactory.getDrawable("bqmm_emoji_loadfail", (Drawable) null));

                if (onFailed != null) {
                    onFailed.run();
                }
            }
        }
    }

    private void applyImage() {
        ImageView imageView = imageRef.get();
        if (imageView != null) {
            if (clearBeforeLoad) {
                imageView.setImageDrawable(null);
            }
            if (placeholder != null) {
                if (placeholder instanceof Drawable) {
                    imageView.setImageDrawable((Drawable) placeholder);
                } else if (placeholder instanceof View) {
                    ((View) placeholder).setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                }
            }
            ImageRequest r = pendingRequests.get(this.requestKey);
            // A request equal to the pending one starts no second load, though the placeholder
            // above is still reapplied; the pending request will set the image.
            if (!this.isSameRequest(r)) {
                if (r != null) {
                    // The superseded request is disabled so its result cannot overwrite this newer
                    // one.
                    r.enabled = false;
                }
                pendingRequests.put(requestKey, this);
                switch (this.source) {
                    case UrlString:
                        // A cache hit calls onLoaded before this returns, removing the entry just
                        // put.
                        ImageLoader2.loadBitmap((String)this.data, "CACHE", 10, this);
                        break;
                    case ResourceId:
                        imageView.setImageResource((Integer) data);
                        // Resource images load synchronously, so the slot is freed at once.
                        pendingRequests.remove(requestKey);
                        if (placeholder instanceof View) {
                            View placeholderView = (View) placeholder;
                            placeholderView.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                        }
                        if (onLoaded != null) {
                            onLoaded.run();
                        }
                        break;
                }
            }
        }
    }

    public boolean isSameRequest(Object obj) {
        if (obj != null && obj instanceof ImageRequest) {
            ImageRequest r = (ImageRequest) obj;
            // data is compared by reference, so two equal String objects that are distinct
            // instances count as different requests.
            return r.source == this.source && r.data == this.data
                    && r.requestKey == this.requestKey;
        }
        return false;
    }
}
