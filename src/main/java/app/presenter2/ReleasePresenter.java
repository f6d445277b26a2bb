/*
 * Loads paged message lists of one category, picked by a messageType code, and marks single
 * notifications as read. loadPage maps each code to one MessageApi request and one LeaseView
 * method, with a callback typed to that category's response entity; markNotificationRead sends an
 * id and a type and does nothing with the reply. Every request goes through the MessageApi
 * singleton, which fills one shared params map and clears it after each execute.
 */
package app.presenter2;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.homepage.lease.entity.WantItemEntity;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseBuyResponse;
import com.garlatro.mmmanager.model.response.LeaseListResponse;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarEntity;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import javax.inject.Inject;

import app.api.MessageApi;
import injection2.DaggerPresenterComponent;
import app.contract.MessageContract;

public class ReleasePresenter extends MessageContract.BaseReleasePresenter {

    /**
     * Receives every list result, and is handed this presenter through setPresenter in the
     * constructor.
     */
    private MessageContract.LeaseView view;
    private Context context;
    private LifecycleProvider netClient;

    @Inject
    public ReleasePresenter(Context context, MessageContract.LeaseView view, LifecycleProvider netClient){
        this.context = context;
        this.view = view;
        this.netClient = netClient;
        view.setPresenter(this);
        DaggerPresenterComponent.builder()
                .dependencyModule(new DependencyModule(context, netClient))
                .build()
                .injectLeasePresenter(this);
    }


    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    /**
     * pushTime and messageType go into the request unchanged; isRefresh and messageType are final
     * so the anonymous callbacks can read them, and isRefresh is handed back to the view
     * untouched.
     */
    @Override
    public void loadPage(int pageIndex,String pushTime,final String messageType, final boolean isRefresh) {
        // messageType must be non-null, since a switch on a null String throws
        // NullPointerException; any code other than "1" to "6" falls to default, so no request is
        // sent and the view is never called. Example: "6" with page 2 sends p=2, the pushTime and
        // messageType "6", and the result ends in showSellCarRelease.
        switch (messageType) {
            // "2" uses the recruit messages endpoint and shows the result with showRecruitList.
            case "2":
                MessageApi.getInstance().requestRecruitMessages(context, pageIndex,pushTime,messageType, new ResponseCallback<BaseResponse<RecruitListEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<RecruitListEntity> response, String msg) {
                        // Each branch calls super.onSuccess first, then passes the whole
                        // BaseResponse to the view rather than getData().
                        super.onSuccess(response, msg);
                        view.showRecruitList(response, isRefresh);
                    }
                }, netClient);
                break;
            // "1" uses the apply messages endpoint but shows the result with showRecruitDetail.
            case "1":
                MessageApi.getInstance().requestApplyMessages(context, pageIndex,pushTime,messageType, new ResponseCallback<BaseResponse<RecruitListEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<RecruitListEntity> response, String msg) {
                        super.onSuccess(response, msg);
                        view.showRecruitDetail(response, isRefresh);
                    }
                }, netClient);
                break;
            // "6" uses the sell-car messages endpoint with a ReleaseSellCarEntity response type.
            case "6":
                MessageApi.getInstance().requestSellCarMessages(context, pageIndex,pushTime,messageType, new ResponseCallback<BaseResponse<ReleaseSellCarEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<ReleaseSellCarEntity> response, String msg) {
                        super.onSuccess(response, msg);
                        view.showSellCarRelease(response, isRefresh);
                    }
                }, netClient);
                break;
            // "5" uses the buy messages endpoint with a ReleaseBuyResponse response type.
            case "5":
                MessageApi.getInstance().requestBuyMessages(context, pageIndex,pushTime,messageType, new ResponseCallback<BaseResponse<ReleaseBuyResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<ReleaseBuyResponse> response, String msg) {
                        super.onSuccess(response, msg);
                        view.showBuyRelease(response, isRefresh);
                    }
                }, netClient);
                break;
            // "4" passes pushTime as the updateTime parameter of requestLeaseMessages.
            case "4":
                MessageApi.getInstance().requestLeaseMessages(context, pageIndex,pushTime,messageType, new ResponseCallback<BaseResponse<LeaseListResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<LeaseListResponse> response, String msg) {
                        super.onSuccess(response, msg);
                        view.showLeaseList(response, isRefresh);
                    }
                }, netClient);
                break;
            // "3" uses the wanted messages endpoint and shows WantItemEntity results.
            case "3":
                MessageApi.getInstance().requestWantedMessages(context, pageIndex,pushTime,messageType, new ResponseCallback<BaseResponse<WantItemEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<WantItemEntity> response, String msg) {
                        super.onSuccess(response, msg);
                        view.showWantItems(response, isRefresh);
                    }
                }, netClient);
                break;
            default:
                break;
        }
    }

    /**
     * Sends id and messageType through requestMarkNotificationRead; the raw ResponseCallback only
     * runs the base onSuccess, so the view is not told of the result.
     */
    @Override
    public void markNotificationRead(String id,String messageType) {
        MessageApi.getInstance().requestMarkNotificationRead(context,id,messageType,new ResponseCallback(){
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                super.onSuccess(response, msg);
            }
        },netClient);
    }
}
