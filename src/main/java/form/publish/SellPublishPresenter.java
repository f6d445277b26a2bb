/*
 * Drives the sell-car form. Loading fetches a new form by member and provider, or a saved release
 * by id, runs markDividers, stores the list in entities and notifies the callback. submit posts
 * valueMap to releaseSellCar; on success it logs analytics, shows a fixed toast, broadcasts a
 * refresh event on the default EventBus, opens PublishSuccessActivity and finishes this screen.
 * Failure shows only the server error.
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

public class SellPublishPresenter extends FormBasePresenter {

    @Inject
    public SellPublishPresenter(Context context, LifecycleProvider provider) {
        super(context, provider);
    }

    @Override
    void loadFormByField(String memberId, String providerId, TypedCallback callback) {
        // The callback gets the processed entities with an empty message; response is dereferenced
        // without a null check.
        FormApi.getInstance().getSellCarForm(context, memberId, providerId, new TypedCallback<FormResponse>() {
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
        // An existing release is loaded by id; a null response leaves entities unchanged and skips
        // the callback.
        FormApi.getInstance().getMySellCarReleases(context, formId, new TypedCallback<FormResponse>() {
            @Override
            public void onSuccess(FormResponse response, String message) {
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
        FormApi.getInstance().releaseSellCar(context, valueMap, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse model, String message) {
                AnalyticsUtil.onEventWithLabel(context, "EditorsSell", "发布出售成功");
                setSubmitting(false);
                // Unlike the other presenters, the server message is ignored and a fixed text is
                // always shown.
                ToastUtil.showToast("发布成功！");
                // The refresh event is posted before navigation, so subscribers to
                // EventData.IsRefresh on the default bus are notified even though this screen then
                // finishes.
                EventBus.getDefault().post(new EventData.IsRefresh().setRefresh(true));
                Intent intent = new Intent(context, PublishSuccessActivity.class);
                // This presenter's type value for PublishSuccessActivity is 0.
                intent.putExtra("type", 0);
                // The success screen starts before finish so Back does not return to the form;
                // context must be an Activity for the cast.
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
