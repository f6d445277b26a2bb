/*
 * Home page data model: each query method forwards the caller's callback to the shared
 * HomeDataService instance, together with the Context and LifecycleProvider held by its
 * DataPresenter base, and that service issues the request. The model keeps no results of its own,
 * so responses go straight to the callback. It is built by injection through its constructor.
 */
package home.model;

import android.content.Context;

import app.presenter.DataPresenter;
import com.garlatro.mmmanager.homepage.home.HomeDataService;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;

import javax.inject.Inject;

/**<hr/>
 * 首页业务模型
 */
public class HomeMainModel extends DataPresenter {
    private static final String TAG = "HomeMainModel";

    @Inject
    public HomeMainModel(Context context, LifecycleProvider client) {
        // The base class stores context and client, and every query method below reads them.
        super(context, client);
        DebugLog.logVerbose("当前HomeMainModel_____>" + this);
    }

    public void onCached(String result, ResponseCallback callback) {

    }

    /**
     * The lease-in, banner, filter, lease-out and index queries differ only in which
     * HomeDataService request they call.
     */
    public void queryHomeLeaseIn(ResponseCallback callback) {
        HomeDataService.getInstance().requestHomeLeaseIn(context, callback, client);
    }

    public void queryHomeBanners(ResponseCallback callback) {
        HomeDataService.getInstance().requestHomeBanners(context, callback, client);
    }

    public void queryHomeFilters(ResponseCallback callback) {
        HomeDataService.getInstance().requestHomeFilters(context, callback, client);
    }

    public void queryHomeLeaseOut(ResponseCallback callback) {
        HomeDataService.getInstance().requestHomeLeaseOut(context, callback, client);
    }

    public void queryHomeIndex(ResponseCallback callback) {
        // HomeMainPresenter.loadHomeIndex calls this to fill the index.
        HomeDataService.getInstance().requestHomeIndex(context, callback, client);
    }

    public String getModelName() {
        return TAG;
    }
}
