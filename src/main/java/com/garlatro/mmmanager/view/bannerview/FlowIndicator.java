/*
 * Contract for an indicator that is bound to a ViewFlow, gets its view-switch events and gets
 * scroll offsets.
 */
package com.garlatro.mmmanager.view.bannerview;

public interface FlowIndicator extends ViewFlow.ViewSwitchListener {

	public void setViewFlow(ViewFlow view);


	void onScrolled(int l, int t, int oldl, int oldt);
}
