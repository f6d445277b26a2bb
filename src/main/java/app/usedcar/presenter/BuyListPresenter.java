/*
 * Presenter of the buy-list screen. requestBuyList sends the filter JSON through the shared
 * request manager. On success the whole response and the caller's load type go back to the view;
 * on failure a toast is shown and the view's refresh is stopped. The constructor registers itself
 * with the view, so creating it wires both sides.
 */
package app.usedcar.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseBuyResponse;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.RetrofitClient;
import app.release.contract.ReleaseBuyContract;

/**
 * Loads the public buy-car (wanted used machine) list, filtered by the JSON the list screen
 * builds; the load type is handed back to the view so it can end the matching spinner.
 */
public class BuyListPresenter extends ReleaseBuyContract.ReleaseBuyPresenter {
    private final Context context;
    private final ReleaseBuyContract.ReleaseBuyView view;
    private final LifecycleProvider lifecycleProvider;

    public BuyListPresenter(Context context, ReleaseBuyContract.ReleaseBuyView view, LifecycleProvider lifecycleProvider) {
        this.context = context;
        this.view = view;
        this.lifecycleProvider = lifecycleProvider;
        // Done last, after every field is set, so the view can call back into a fully built
        // presenter.
        view.setPresenter(this);
    }

    /**
     * params is the already serialized filter body, sent unchanged; loadType is never sent but
     * carried in the closure to showResult.
     */
    public void requestBuyList(String params, final int loadType) {
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getBuyCarList(params),
                new ResponseCallback<BaseResponse<ReleaseBuyResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<ReleaseBuyResponse> response, String info) {
                        view.showResult(response, loadType);
                    }

                    @Override
                    public void onFailure(int status, String info) {
                        // Argument order flips: the callback gives status then info, while onError
                        // takes the message first.
                        onError(info, status);
                    }
                }, lifecycleProvider);
    }

    @Override
    public void onError(String message, int code) {
        ToastUtil.showToast(message);
        // Stops the refresh on every failure, whatever loadType the request had.
        view.stopRefresh();
    }

    /**
     * Left empty: nothing here is started or stopped with the screen.
     */
    @Override
    protected void onStart() {
    }

    @Override
    protected void onStop() {
    }
}
