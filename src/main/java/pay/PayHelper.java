package pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay payment of an order: pay() hands the signed order string to the Alipay SDK on a worker
 * thread (the SDK blocks while the user pays) and reports the SDK's result status on the main
 * thread: 9000 paid, 8000 / 6004 still being processed, anything else not paid.
 */
public class PayHelper {

    public interface PayCallback {
        void onPaySuccess();

        void onCancel();

        void onPayPending();
    }

    private final Activity activity;
    private final PayCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PayHelper(Activity activity, PayCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public static PayHelper getInstance(Activity activity, PayCallback callback) {
        return new PayHelper(activity, callback);
    }

    public void pay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                final String status = result == null ? null : result.get("resultStatus");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        report(status);
                    }
                });
            }
        }, "alipay").start();
    }

    private void report(String status) {
        if (callback == null || activity.isFinishing()) {
            return;
        }
        if ("9000".equals(status)) {
            callback.onPaySuccess();
        } else if ("8000".equals(status) || "6004".equals(status)) {
            callback.onPayPending();
        } else {
            callback.onCancel();
        }
    }
}
