/*
 * Binds AdverWebViewActivity's annotated fields and click handlers to views found under a root
 * view. Each required lookup throws, naming the field or method, if its view is missing. The three
 * click views use debounced listeners that all call the activity's single onClick, which switches
 * on the view id. unbind clears the activity fields and the listeners, and it may run only once.
 */
package com.garlatro.mmmanager.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class AdverWebViewActivity_ViewBinding implements Unbinder {
	private AdverWebViewActivity activity;

	/**
	 * Kept so that unbind can detach their listeners.
	 */
	private View goBackView;
	private View closeView;
	private View refreshView;

	@UiThread
	public AdverWebViewActivity_ViewBinding(AdverWebViewActivity activity) {
		// Defaults the root to the window's decor view, so the layout must already be set for the
		// lookups to succeed.
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public AdverWebViewActivity_ViewBinding(final AdverWebViewActivity activity, View source) {
		this.activity = activity;
		activity.tv_lable_Title = Utils.findRequiredViewAsType(source, R.id.tv_lable_Title, "field 'tv_lable_Title'", TextView.class);
		activity.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
		activity.advWebView = Utils.findRequiredViewAsType(source, R.id.advWebView, "field 'advWebView'", WebView.class);
		goBackView = Utils.findRequiredView(source, R.id.image_goBack, "method 'onClick'");

		goBackView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				activity.onClick(clickedView);
			}
		});
		closeView = Utils.findRequiredView(source, R.id.tv_lable_close, "method 'onClick'");

		closeView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				activity.onClick(clickedView);
			}
		});
		refreshView = Utils.findRequiredView(source, R.id.tv_lable_refresh, "method 'onClick'");

		refreshView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				activity.onClick(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		AdverWebViewActivity activity = this.activity;
		if (activity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing the activity reference first makes any later unbind call throw.
		this.activity = null;
		activity.tv_lable_Title = null;
		activity.myProgressBar = null;
		activity.advWebView = null;

		goBackView.setOnClickListener(null);
		goBackView = null;
		closeView.setOnClickListener(null);
		closeView = null;
		refreshView.setOnClickListener(null);
		refreshView = null;

	}
}
