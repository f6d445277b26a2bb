/*
 * Drives the lists of recruitment and application postings, and the actions on one posting:
 * loading by status, deleting, refreshing, publishing and closing. pageTag picks the kind of
 * posting: it chooses between the recruit and apply list requests, and it is passed as the type
 * string to every per-posting request. Results reach the RecruitView keyed by the row position
 * given to each call.
 */
package app.mine.presenter;

import android.content.Context;
import android.text.TextUtils;

import app.request.PublishApi;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import mine.publish.contract.PublishContracts.AbstractRecruitPresenter;
import mine.publish.contract.PublishContracts.RecruitView;
import mine.publish.di.PresenterInjector;

import javax.inject.Inject;

public class RecruitPresenter extends AbstractRecruitPresenter{

	private  Context context;

	private RecruitView view;
	private LifecycleProvider client;
	@Inject
	public RecruitPresenter(Context context,
			RecruitView view, LifecycleProvider client) {
		super();
		this.context=context;
		this.view = view;
		this.client=client;
		this.view.setPresenter(this);
		PresenterInjector.builder()
		.dependencyModule(new DependencyModule(context,client))
		.build()
		.injectRecruitPresenter(this);
	}
	@Override
	public void loadRecruitList(int status, String pageTag,final boolean reflashing) {
		// Only the exact string "recruit" selects getRecruitReleases; any other tag, null
		// included, loads apply postings. In either case, a failure calls stopLoading with the
		// same reflashing flag.
		if("recruit".equals(pageTag)){
			PublishApi.getInstance().getRecruitReleases(context, status, new ResponseCallback<BaseResponse<RecruitListEntity>>(){
				@Override
				public void onSuccess(BaseResponse<RecruitListEntity> rs, String debugMessage) {
					view.onDataLoaded(rs,reflashing);
					
				}

				@Override
				public void onFailure(int err, String errStr) {
					view.stopLoading(reflashing);
				}}, client);
		}else{
			PublishApi.getInstance().getApplyReleases(context, status, new ResponseCallback<BaseResponse<RecruitListEntity>>(){
				@Override
				public void onSuccess(BaseResponse<RecruitListEntity> rs, String debugMessage) {
					view.onDataLoaded(rs,reflashing);
					
				}

				@Override
				public void onFailure(int err, String errStr) {
					view.stopLoading(reflashing);
				}}, client);
		}
	}

	@Override
	public void deleteRecruit(String id, String pageTag,final int position) {
		// pageTag is sent as the posting type, so the same method deletes either recruit or apply
		// postings; the row is dropped only in onSuccess.
		PublishApi.getInstance().submitParamActionD(context, pageTag, id, new ResponseCallback(){
			@Override
			public void onSuccess(BaseResponse rs, String debugMessage) {
				view.onDeleteSuccess(position); 
			}}, client);
	}

	@Override
	public void refreshRecruit(String id, String pageTag,final int position) {
		// Refresh only notifies the row; no list reload follows.
		PublishApi.getInstance().refreshRelease(context, pageTag, id, new ResponseCallback(){
			@Override
			public void onSuccess(BaseResponse rs, String debugMessage) {
				view.onRefreshSuccess(position);
			}}, client);
	}
	@Override
	public void publishRecruit(final String rid, String pageTag,final int position) {
		// TextUtils.isEmpty is true for both null and "", so an empty rid sends nothing and the
		// view gets no callback at all.
		if(!TextUtils.isEmpty(rid))
		{
			PublishApi.getInstance().submitParamAction(context, pageTag, rid, new ResponseCallback<BaseResponse>(){
				@Override
				public void onSuccess(BaseResponse rs, String debugMessage) {
					// Both branches call onOnSuccess, so the view is told the same way
					// whatever the status.
					if(rs.getStatus()==200){
						view.onOnSuccess(position);
					}else{
						view.onOnSuccess(position);
					}
				}}, client);
		}
	}

	@Override
	public void closeRecruit(final String rid, String pageTag,final int position) {
		if(!TextUtils.isEmpty(rid))
		{
			// Closing sends markReleaseSoldOut behind the same empty-rid guard; onOffSuccess is
			// reached for status 200 and for any other status alike.
			PublishApi.getInstance().markReleaseSoldOut(context, pageTag, rid, new ResponseCallback<BaseResponse>(){
				@Override
				public void onSuccess(BaseResponse rs, String debugMessage) {
					if(rs.getStatus()==200){
						view.onOffSuccess(position);
					}else{
						view.onOffSuccess(position);
					}
				}}, client);
		}
	}

 
 

	@Override
	protected void onStop() {
	}

	@Override
	protected void onStart() { 
	}
 
}
