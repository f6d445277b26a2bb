/*
 * Drives the recruit-posting form. Loading fetches either a new form for a member and provider or
 * an existing one by id, runs markDividers on the returned list, stores it in the inherited
 * entities field and passes it to the caller's callback. submit sends the inherited valueMap; on
 * success it records an analytics event, shows the server message, opens PublishSuccessActivity
 * and closes this screen, while failure only shows the error. Every request is tied to the
 * inherited client.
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

public class RecruitPublishPresenter extends FormBasePresenter {

    @Inject
    public RecruitPublishPresenter(Context context, LifecycleProvider provider) {
        super(context, provider);
    }

    @Override
    void loadFormByField(String memberId, String providerId, TypedCallback callback) {
        // The callback receives the processed entities list rather than the raw response, always
        // with an empty message; a null callback still updates entities.
        FormApi.getInstance().getRecruitForm(context, memberId, providerId, new TypedCallback<FormResponse>() {
            @Override
            public void onSuccess(FormResponse response, String message) {
                entities = response.getList();
                markDividers(entities);
                if (callback != null) {
                    callback.onSuccess(entities, "");
                }
            }
        }, client);
    }

    @Override
    void loadFormById(String formId, TypedCallback callback) {
        FormApi.getInstance().getEditRecruitForm(context, formId, new TypedCallback<FormResponse>() {
            @Override
            public void onSuccess(FormResponse response, String message) {
                // A null response returns silently, leaving entities at its previous value and
                // never calling the callback.
                if (response == null) {
                    return;
                }
                entities = response.getList();
                markDividers(entities);
                if (callback != null) {
                    callback.onSuccess(entities, "");
                }
            }
        }, client);
    }

    @Override
    void submit() {
        // setSubmitting(false) runs on both the success and the failure path.
        FormApi.getInstance().releaseRecruit(context, valueMap, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse model, String message) {
                AnalyticsUtil.onEventWithLabel(context, "EditorsRecruit", "发布招聘成功");
                setSubmitting(false);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(message);
                }
                Intent intent = new Intent(context, PublishSuccessActivity.class);
                // Each publish presenter sends its own type value to PublishSuccessActivity; this
                // one sends 2.
                intent.putExtra("type", 2);
                // The success screen is started before finish so the form leaves the back stack;
                // context must be an Activity or the cast throws ClassCastException.
                context.startActivity(intent);
                ((Activity)context).finish();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                setSubmitting(false);
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtil.showToast(errorMessage);
                }
            }
        }, client);
    }
}
