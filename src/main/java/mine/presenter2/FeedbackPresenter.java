/*
 * Sends user feedback for the advice screen. The constructor stores context, view and client,
 * registers itself on the view through setPresenter, then self-injects through a
 * DaggerMineInjector. submitAdvice posts via ApiRequests. On success it logs an analytics event,
 * toasts the callback's message and tells the view it succeeded.
 */
package mine.presenter2;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.util.AnalyticsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import contract.MineAddressContract;

import injection.DaggerMineInjector;

import javax.inject.Inject;

public class FeedbackPresenter extends MineAddressContract.AdvicePresenter {
    private Context context;
    private MineAddressContract.AdviceView view;
    private LifecycleProvider client;

    @Inject
    public FeedbackPresenter(Context context,
            MineAddressContract.AdviceView view,
            LifecycleProvider client) {
        this.context = context;
        this.view = view;
        this.client = client;
        // Registration happens before injection, so the view can hold this presenter while its
        // injected fields are still unset.
        view.setPresenter(this);
        DaggerMineInjector.builder()
                .appModule(new DependencyModule(context, client))
                .build()
                .injectAdviceView(this);
    }

    @Override
    protected void onStop() {

    }

    @Override
    protected void onStart() {

    }

    @Override
    public void submitAdvice(String content, String phone) {
        // submitFeedback takes phone before content, the reverse of this method's parameter order.
        ApiRequests.getInstance().submitFeedback(context, phone, content, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String message) {
                AnalyticsUtil.onEventWithLabel(context, "FeedbackSuccess", "意见反馈成功");
                ToastUtil.showToast(message);
                view.showSubmitSuccess();
            }
        }, client);
    }
}
