/*
 * Drives the user's list of lease postings through PublishApi with type "lease": loading a page by
 * status and keep, deleting, taking off or putting back on sale, and refreshing one posting. Each
 * action's success callback updates the row at the given position in the LeaseListView. Only the
 * page load also handles failure, by stopping the view's refresh.
 */
package app.mine.presenter;

import android.content.Context;

import app.request.PublishApi;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import mine.publish.contract.PublishContracts.LeaseListView;
import mine.publish.contract.PublishContracts.ReleaseLeasePresenter;
import mine.publish.di.PresenterInjector;

import javax.inject.Inject;

public class LeasePresenter extends ReleaseLeasePresenter{
	private  Context context;
	private LeaseListView view;
	private LifecycleProvider client;
	@Inject
	public LeasePresenter (Context context,
			LeaseListView view, LifecycleProvider client) {
		super();
		this.context=context;
		this.view = view;
		this.client=client;
		this.view.setPresenter(this);
		PresenterInjector.builder()
		.dependencyModule(new DependencyModule(context,client))
		.build()
		.injectLeasePresenter(this);
	}
	
	@Override
	protected void onStart() {
	}
	
	@Override
	public void loadLeasePage(int status,int keep,final boolean reflashing) {
		// onSuccess shows the list without checking the body's status. onFailure first runs the
		// base handler and then stops the refresh. reflashing is passed through as given.
		PublishApi.getInstance().getLeaseReleases(context, "lease", status, keep, new ResponseCallback(){
			@Override
			public void onSuccess(BaseResponse rs, String debugMessage) {
				view.showLeaseList(rs, reflashing);
				
			}
			@Override
			public void onFailure(int err, String errStr) {
				super.onFailure(err, errStr);
				view.stopRefresh();
			}}, client);
	}
	 
	@Override
	public void deleteLease(String id,final int position) {
		// Delete goes through submitParamActionD, while markLeaseSoldUp uses submitParamAction.
		// Only onSuccess is overridden, so failures fall to ResponseCallback's own handling.
		PublishApi.getInstance().submitParamActionD(context, "lease", id, new ResponseCallback(){
			@Override
			public void onSuccess(BaseResponse rs, String debugMessage) {
				view.onDeleteSuccess(position);
				
			}}, client);
	}
	
	@Override
	public void markLeaseSoldOut(String id,final int position) {
		PublishApi.getInstance().markReleaseSoldOut(context, "lease", id, new ResponseCallback(){
			@Override
			public void onSuccess(BaseResponse rs, String debugMessage) {
				// Sold out sets the row status to "0"; markLeaseSoldUp, below, sets it to "1".
				view.updateItemStatus(position,"0");
				
			}}, client);
	}

	@Override
	public void markLeaseSoldUp(String id,final int position) {
		PublishApi.getInstance().submitParamAction(context, "lease", id, new ResponseCallback(){
			@Override
			public void onSuccess(BaseResponse rs, String debugMessage) {
			view.updateItemStatus(position,"1");
				
			}}, client);
	} 

	@Override
	public void refreshLease(String id,final int position) {
		// A successful refresh only notifies the row at position; the list is not reloaded here,
		// unlike in refreshBuy.
		PublishApi.getInstance().refreshRelease(context, "lease", id, new ResponseCallback(){
			@Override
			public void onSuccess(BaseResponse rs, String debugMessage) {
				view.onRefreshSuccess(position);
			}}, client);
	}

	@Override
	protected void onStop() {
	}
}
