/*
 * Wires the panel's views. It finds the required RecyclerView for rv and routes clicks on the
 * reset and commit buttons to onClick through debouncing listeners. unbind clears those references
 * and listeners and may run only once.
 */
package com.garlatro.mmmanager.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class BillingScreening_ViewBinding implements Unbinder {
	private BillingScreening target;

	private View resetView;

	private View commitView;

	@UiThread
	public BillingScreening_ViewBinding(final BillingScreening target,View source) {
		this.target = target;

		View view;
		target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
		resetView = view;
		// DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
		// onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
		commitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
    @CallSuper
	public void unbind() {
		BillingScreening target = this.target;
		// A second call throws, because the first call set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rv = null;

		resetView.setOnClickListener(null);
		resetView = null;
		commitView.setOnClickListener(null);
		commitView = null;
	}
}
