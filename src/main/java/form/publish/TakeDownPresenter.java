/*
 * Drives the transport form. Loading fetches the form without sending memberId or mode, runs
 * markDividers, stores the list in entities and passes it to the callback. submit posts valueMap
 * to releaseTransport. Success shows the server message and finishes this screen with no success
 * page or analytics event; failure shows only the error.
 */
package form.publish;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.garlatro.mmmanager.form.FormApi;
import com.garlatro.mmmanager.form.entity.FormResponse;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import javax.inject.Inject;

public class TakeDownPresenter extends FormBasePresenter {

    @Inject
    public TakeDownPresenter(Context context, LifecycleProvider provider) {
        super(context, provider);
    }

    @Override
    void loadFormByField(String memberId, String mode, TypedCallback callback) {
        // Neither memberId nor mode reaches the request, so every call asks for the same form.
        FormApi.getInstance().getTransportForm(context, new TypedCallback<FormResponse>() {
            @Override
            public void onSuccess(FormResponse response, String message) {
                // The response is used without a null check; entities is replaced before the
                // callback is notified.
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

    }

    @Override
    void submit() {
        // setSubmitting(false) runs on both outcomes.
        FormApi.getInstance().releaseTransport(context, valueMap, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse model, String message) {
                // After a success, finishing the Activity returns the user to the previous screen;
                // context must be an Activity for the cast.
                setSubmitting(false);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(message);
                }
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
