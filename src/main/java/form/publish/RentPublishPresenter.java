/*
 * Drives the rent-wanted form in the same way as the other publish presenters. It loads a new form
 * by member and provider, or an existing one by id, through the wanted-form endpoints, runs
 * markDividers, stores the list in entities and hands it to the callback. submit posts valueMap to
 * releaseWanted; success logs an analytics event, shows the message, opens PublishSuccessActivity
 * and finishes this screen, while failure shows only the error.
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

public class RentPublishPresenter extends FormBasePresenter {

    @Inject
    public RentPublishPresenter(Context context, LifecycleProvider provider) {
        super(context, provider);
    }

    @Override
    void loadFormByField(String memberId, String providerId, TypedCallback callback) {
        // The response is used without a null check, unlike loadFormById; entities is replaced
        // before the callback runs.
        FormApi.getInstance().getWantedForm(context, memberId, providerId, new TypedCallback<FormResponse>() {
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
        FormApi.getInstance().getEditWantedForm(context, formId, new TypedCallback<FormResponse>() {
            @Override
            public void onSuccess(FormResponse response, String message) {
                // On a null response, entities keeps its old list and the callback is not called.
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
        // setSubmitting(false) is called on both outcomes, before any navigation.
        FormApi.getInstance().releaseWanted(context, valueMap, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse model, String message) {
                AnalyticsUtil.onEventWithLabel(context, "EditorsRenting", "发布求租成功");
                setSubmitting(false);
                // A blank server message skips the toast but does not stop navigation.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(message);
                }
                Intent intent = new Intent(context, PublishSuccessActivity.class);
                // This presenter's type value for PublishSuccessActivity is 5.
                intent.putExtra("type", 5);
                // Launching before finish removes the form from the back stack; the cast requires
                // context to be an Activity.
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
