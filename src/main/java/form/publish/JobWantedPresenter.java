/*
 * Fetches a form through FormApi, either fresh from two identifiers or by form id, stores the
 * returned list in the shared entities and marks its dividers before handing it to the caller's
 * callback. submit sends the collected valueMap, and both outcomes clear the submitting flag.
 * Success also logs an analytics event, opens PublishSuccessActivity with type 3 and finishes the
 * current screen.
 */
package form.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garlatro.mmmanager.form.FormApi;
import com.garlatro.mmmanager.form.entity.FormResponse;
import com.garlatro.mmmanager.jobabout.job.activity.PublishSuccessActivity;
import com.garlatro.mmmanager.util.AnalyticsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import javax.inject.Inject;

public class JobWantedPresenter extends FormBasePresenter{


    @Inject
    public JobWantedPresenter(Context context, LifecycleProvider client) {
        super(context, client);
    }

    @Override
    void loadFormByField(String mid,String userMid, final TypedCallback callback) {
        // The caller's callback receives the new list with an empty message.
        FormApi.getInstance().getApplyForm(context, mid,userMid, new TypedCallback<FormResponse>() {
            @Override
            public void onSuccess(FormResponse data, String msg) {
                entities = data.getList();
                markDividers(entities);
                if (callback!=null) {
                    callback.onSuccess(entities,"");
                }
            }
        },client);
    }

    @Override
    void loadFormById(String formId, final TypedCallback callback) {
        FormApi.getInstance().getEditApplyForm(context, formId, new TypedCallback<FormResponse>() {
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
        FormApi.getInstance().releaseApply(context,valueMap, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse data, String msg) {
                AnalyticsUtil.onEventWithLabel(context,"EditorsJobWanted","发布求职成功");
                // Cleared first so that another collectAndSubmit can go through.
                setSubmitting(false);
                if (!TextUtils.isEmpty(msg)){
                    ToastUtil.showToast(msg);
                }
                // context must be an Activity: it starts the success screen with type 3 and is
                // then cast to Activity to finish the form screen.
                Intent intent=new Intent(context, PublishSuccessActivity.class);
                intent.putExtra("type",3);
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
