/*
 * Fetches a form through FormApi, either fresh from two identifiers or by form id, stores the
 * returned list in the shared entities and marks its dividers before handing it to the caller's
 * callback. submit sends valueMap, and both outcomes clear the submitting flag. Success shows a
 * fixed toast, posts a refresh event on the default EventBus, opens PublishSuccessActivity with
 * type 4 and finishes the current screen.
 */
package form.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.form.FormApi;
import com.garlatro.mmmanager.form.entity.FormResponse;
import com.garlatro.mmmanager.jobabout.job.activity.PublishSuccessActivity;
import com.garlatro.mmmanager.util.AnalyticsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class LeasePresenter extends FormBasePresenter{


    @Inject
    public LeasePresenter(Context context, LifecycleProvider client) {
        super(context, client);
    }

    /**
     * Receives the base class's mid and fieldValue, in that order, under the names umid and cid.
     */
    @Override
    void loadFormByField(String umid,String cid, final TypedCallback callback) {
          //发布出租
        FormApi.getInstance().getLeaseForm(context, umid, cid,new TypedCallback<FormResponse>() {
            @Override
            public void onSuccess(FormResponse data, String msg) {
                entities=data.getList();
                markDividers(entities);
                if (callback!=null){
                    callback.onSuccess(entities,"");
                }
            }
        },client);
    }

    @Override
    void loadFormById(String formId, final TypedCallback callback) { //已有的发布表单
        FormApi.getInstance().getEditLeaseForm(context, formId, new TypedCallback<FormResponse>() {
            @Override
            public void onSuccess(FormResponse data, String msg) {
                // A null response ends here without calling the callback, so entities stay cleared
                // from the base load method.
                if (data==null){
                    return;
                }
                entities=data.getList();
                markDividers(entities);
                if (callback!=null){
                    callback.onSuccess(entities,"");
                }
            }
        },client);
    }

    @Override
    void submit() {
        FormApi.getInstance().releaseLease(context, valueMap, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse data, String msg) {
                AnalyticsUtil.onEventWithLabel(context,"EditorsLease","发布出租成功");
                // Cleared first so that another collectAndSubmit can go through.
                setSubmitting(false);
                ToastUtil.showToast("发布成功！");
                // Posted before leaving the screen, with the refresh flag set to true.
                EventBus.getDefault().post(new EventData.IsRefresh().setRefresh(true));
                // context must be an Activity: it starts the success screen with type 4 and is
                // then cast to Activity to finish the form screen.
                Intent intent=new Intent(context, PublishSuccessActivity.class);
                intent.putExtra("type",4);
                context.startActivity(intent);
                ((Activity)context).finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure also clears the flag so the user can retry; a server message is shown
                // only when it is non-empty.
                setSubmitting(false);
                if (!TextUtils.isEmpty(msg)){
                    ToastUtil.showToast(msg);
                }
            }
        },client);
    }

}
