/*
 * Presenter for the repair publish form. It fetches repair addresses for the view and submits a
 * repair request through the injected model. Address results go straight to updateView. After a
 * successful submit the server's info text is toasted and the screen finishes. After a failure the
 * inherited error handling runs first, then a fixed failure toast appears and the screen stays
 * open.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.model.request.FixPublishRequest;
import com.garlatro.mmmanager.model.response.EquipmentAddressResponse;
import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.inject.DaggerPublishPresenterComponent;
import com.garlatro.mmmanager.publish.model.FixPublishModel;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import javax.inject.Inject;

public class FixPublishPresenter extends PublishContract.FixPublishPresenter {

    @Inject
    FixPublishModel model;
    private PublishContract.FixPublishView view;
    private Context context;

    @Inject
    public FixPublishPresenter(PublishContract.FixPublishView view, Context context, Lifecycle lifecycle) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
        // Injection must come before any action runs, because every method uses model.
        DaggerPublishPresenterComponent.builder().contextModule(new ContextModule(context,lifecycle)).build().inject(this);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    /**
     * 维修地址
     */
    @Override
    public void normal_getAddress() {
        // Uses this presenter's own model and typed view; a failed lookup falls to the callback's
        // inherited onError, and the view is not updated.
        model.normal_getAddress(new MecNetCallBackWithEntity<EquipmentAddressResponse>() {
            @Override
            public void onSuccess(EquipmentAddressResponse data, String info) {
                view.updateView(data);
            }
        });
    }

    @Override
    public void fix_publish(FixPublishRequest fixPublishRequest) {
        model.fix_publish(fixPublishRequest,new MecNetCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String info) {
                // context must be an Activity here, since it is cast to finish the screen after
                // the toast.
                Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
                ((Activity)context).finish();
            }
            @Override
            public void onError(int status, String err) {
                // The parent callback's error handling runs before the fixed message below.
                super.onError(status, err);
                // A fixed text is shown in place of the server's err, and the screen is not
                // closed, so the user can resubmit.
                ToastUtil.showShort("提交订单失败");
            }
        });
    }
}
