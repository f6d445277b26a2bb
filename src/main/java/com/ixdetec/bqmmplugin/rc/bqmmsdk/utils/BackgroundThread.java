/*
 * Starts one background-priority HandlerThread when the class loads and hands out its Looper, so
 * callers can post work to that shared worker thread.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

public class BackgroundThread {
	private static BackgroundThread instance = new BackgroundThread();
	private HandlerThread thread;

	public BackgroundThread() {
		thread = new HandlerThread("BQMMBackgroundThread", Process.THREAD_PRIORITY_BACKGROUND);
		thread.start();
	}

	public static Looper getLooper() {
		return instance.thread.getLooper();
	}
}
