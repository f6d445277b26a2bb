/*
 * Loads emoji images as Drawables: a cache hit returns at once, otherwise EmojiDownloader fetches
 * the file and an eight-thread pool decodes it. Callbacks waiting on the same downloaded path
 * share one list in loadingCallbacks, so only the first of them starts a decode task. Results
 * return as messages to the static instance, a Handler on the main looper, which calls every
 * waiting callback and drops the path's entry; failed decodes are retried after a short random
 * delay.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import bqmm.emoji.EmojiManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.EmojiDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader2 extends Handler {
	private static final ImageLoader2 instance = new ImageLoader2();
	private static final ExecutorService executor = Executors.newFixedThreadPool(8);
	/**
	 * Guarded by synchronizing on itself; a path has an entry only while its decode is in flight.
	 */
	private static final Map<String, List<LoadCallback>> loadingCallbacks = new HashMap<>();

	public ImageLoader2() {
		super(Looper.getMainLooper());
	}

	public static ImageRequest createRequest(ImageView imageView) {
		return new ImageRequest(imageView);
	}

	public static Drawable getCachedDrawable(String uri) {
		return DrawableCache.getInstance().get(uri);
	}

	public static void loadBitmap(String uri, String suffix, int ratio,
			final LoadCallback callback) {
		Drawable ret = ImageLoader2.getCachedDrawable(uri);
		if (ret != null) {
			// A cache hit runs the callback synchronously on the calling thread, not through the
			// handler.
			callback.onLoaded(ret);
		} else {
			EmojiDownloader.download(uri, suffix, ratio, new EmojiDownloader.DownloadCallback() {
				@Override
				public void onSuccess(String path) {
					synchronized (loadingCallbacks) {
						if (loadingCallbacks.containsKey(path)) {
							List<LoadCallback> list = loadingCallbacks.get(path);
							list.add(callback);
						} else {
							List<LoadCallback> list = new ArrayList<>();
							list.add(callback);
							loadingCallbacks.put(path, list);
							// The uri is passed as cache key so a later getCachedDrawable(uri)
							// hits without downloading again.
							executor.execute(new BitmapLoadTask(path, uri));
						}
					}
				}

				@Override
				public void onFailed() {
					// Download failures skip loadingCallbacks and notify only this callback,
					// through message 202.
					Message msg = new Message();
					msg.what = 202;
					msg.obj = callback;
					instance.sendMessage(msg);
				}
			});
		}
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 200:
				BitmapLoadTask task = (BitmapLoadTask) msg.obj;
				synchronized (loadingCallbacks) {
					List<LoadCallback> list = loadingCallbacks.get(task.path);
					for (LoadCallback callback: list) {
						callback.onLoaded(task.drawable);
					}
					loadingCallbacks.remove(task.path);
				}
				break;
			case 201:
				task = (BitmapLoadTask) msg.obj;
				// retry decoding a few times before reporting failure
				if (task.attempts < 3) {
					// attempts starts at -1 and run() increments it first, so attempts 0, 1 and 2
					// are retried and the fourth failed decode reports failure to all waiters.
					executor.execute(task);
				} else {
					synchronized (loadingCallbacks) {
						List<LoadCallback> list = loadingCallbacks.get(task.path);
						for (LoadCallback callback : list) {
							callback.onFailed();
						}
						loadingCallbacks.remove(task.path);
					}
				}
				break;
			case 202:
				LoadCallback callback = (LoadCallback) msg.obj;
				callback.onFailed();
				break;
		}
	}

	public interface LoadCallback {
		void onLoaded(Drawable drawable);
		void onFailed();
	}

	public static class BitmapLoadTask implements Runnable {
		private String path;
		private String cacheKey;
		private int attempts = -1;
		private BitmapDrawable drawable;

		public BitmapLoadTask(@NonNull String path, @Nullable String cacheKey) {
			this.path = path;
			this.cacheKey = cacheKey;
		}

		@Override
		public void run() {
			attempts++;
			Message msg = new Message();
			msg.obj = this;
			Bitmap bitmap = BitmapFactory.decodeFile(path);
			if (bitmap != null) {
				drawable = new BitmapDrawable(EmojiManager.getInstance().getContext2().getResources(), bitmap);
				// Stored under the file path and, when given, under the uri, which is the key
				// loadBitmap checks.
				DrawableCache.getInstance().put(path, drawable);
				if (cacheKey != null) {
					DrawableCache.getInstance().put(cacheKey, drawable);
				}
				msg.what = 200;
				instance.sendMessage(msg);
			} else {
				msg.what = 201;
				// nextInt(100) gives 0 to 99, so the retry message arrives 50 to 149 ms later.
				instance.sendMessageDelayed(msg, new Random().nextInt(100) + 50);
			}
		}
	}
}
