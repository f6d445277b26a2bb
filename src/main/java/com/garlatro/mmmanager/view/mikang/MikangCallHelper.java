/*
 * Runs a call flow. After confirming the user is logged in, it shows a hint dialog that offers to
 * call with the logged-in mobile or to enter another number. It then asks the API for a virtual
 * number for the chosen phone and opens the dialer on it. start stores the credentials and the
 * activity that later steps read, so it must run before any dialog callback fires. Each later step
 * re-reads the activity through the weak reference and stops quietly if it is gone.
 */
package com.garlatro.mmmanager.view.mikang;

import android.content.Intent;
import android.net.Uri;

import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.model.response.PhoneNumberResponse;
import com.garlatro.mmmanager.util.LoginUtils;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import java.lang.ref.WeakReference;

public class MikangCallHelper
{
    /**
     * Holds a strong reference to the activity alongside the weak one; the strong one is what
     * getPhoneNumber receives.
     */
    private BaseActivity activity;
    /**
     * Read by each dialog and request step; when it has been cleared, that step returns without
     * showing or requesting anything.
     */
    private WeakReference<BaseActivity> activityRef;

    /**
     * These four credentials are only stored here and passed unchanged to getPhoneNumber; they
     * stay null until start runs.
     */
    private String appId;
    private String appSecret;
    private String bizId;
    private String bizToken;

    /**
     * Creates an empty helper; start must be called before it does anything.
     */
    public static MikangCallHelper newInstance()
    {
        return new MikangCallHelper();
    }

    /**
     * Saves the activity and credentials before the login check, so they are set even when the
     * user is sent to log in and no dialog appears.
     */
    public void start(BaseActivity BaseActivity, String appId, String appSecret, String bizId, String bizToken)
    {
        this.activity = BaseActivity;
        this.activityRef = new WeakReference<>(BaseActivity);

        this.appId = appId;
        this.appSecret = appSecret;
        this.bizId = bizId;
        this.bizToken = bizToken;

        // When this returns false no dialog is shown, and start has to be called again to begin
        // the flow.
        if (!LoginUtils.ensureLoginOrStartLogin(BaseActivity))
        {
            return;
        }

        showHintDialog();

    }

    private void showHintDialog()
    {
        BaseActivity BaseActivity = activityRef.get();
        if (BaseActivity == null)
        {
            return;
        }

        MikangHintDialogFragment fragment = new MikangHintDialogFragment();
        fragment.setListener(new MikangHintDialogFragment.HintActionListener()
        {
            @Override
            public void onCall()
            {
                // Uses the stored mobile of the logged-in user as the phone to bind.
                LoginInfos loginInfos = MMApplication.getInstance().getLoginInfos();
                requestVirtualNumber(loginInfos.getUid(), loginInfos.getMobile());
            }

            @Override
            public void onChange()
            {
                // Switches to the input dialog; the hint dialog dismisses itself after this
                // returns.
                showInputDialog();
            }
        });

        fragment.show(BaseActivity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    private void showInputDialog()
    {
        BaseActivity BaseActivity = activityRef.get();
        if (BaseActivity == null)
        {
            return;
        }

        MikangInputDialogFragment fragment = new MikangInputDialogFragment();
        fragment.setListener(new MikangInputDialogFragment.PhoneSubmitListener()
        {
            @Override
            public void onPhoneSubmitted(String phone)
            {
                LoginInfos loginInfos = MMApplication.getInstance().getLoginInfos();
                // Keeps the logged-in uid but swaps in the number the user typed.
                requestVirtualNumber(loginInfos.getUid(), phone);
            }
        });

        fragment.show(BaseActivity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    private void requestVirtualNumber(String uid, String phone)
    {
        BaseActivity BaseActivity = activityRef.get();
        if (BaseActivity == null)
        {
            return;
        }

        // The loading view stays visible until one of the two callbacks below dismisses it.
        BaseActivity.showLoading();
        // activity is passed both as the first argument and after the callback, while the
        // callbacks work on the local BaseActivity captured above.
        ApiRequests.getInstance().getPhoneNumber(activity, appId, appSecret, uid, phone, bizId, bizToken, new ResponseCallback<BaseResponse<PhoneNumberResponse>>()
        {
            @Override
            public void onSuccess(BaseResponse<PhoneNumberResponse> response, String msg)
            {
                // The loading view is dismissed here; onFailure also dismisses it before showing
                // a toast.
                BaseActivity.dismissLoading();

                PhoneNumberResponse data = response.getData();
                // An empty payload or a missing number ends silently once loading is dismissed,
                // with no dialer and no toast.
                if (data == null)
                {
                    return;
                }

                String virtualNumber = data.getVirtualNumber();
                if (virtualNumber == null)
                {
                    return;
                }

                // Drop the country code before dialing
                if (virtualNumber.startsWith("86"))
                {
                    // For example "86123" becomes "123", so the dial URI reads tel:123.
                    virtualNumber = virtualNumber.substring(2, virtualNumber.length());
                }

                // ACTION_DIAL only fills in the dialer and the user still presses call, so no
                // CALL_PHONE permission is needed for this step.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + virtualNumber));
                BaseActivity.startActivity(intent);
            }

            @Override
            public void onFailure(int i, String msg)
            {
                BaseActivity.dismissLoading();
                // Shows the message from the request layer as it arrives.
                ToastUtil.showToast(msg);
            }
        }, activity);
    }
}
