/*
 * Home screen presenter: its load methods ask the injected HomeMainModel for data and push the
 * results to the HomeView. The constructor links the view back to this presenter, then fills model
 * through a sub-component built from the same Context and client. Banners are cached under one key
 * on success and read back on failure, so a failed load shows the last stored banner.
 */
package home.presenter;

import android.content.Context;

import app.cache.CacheProxy;
import app.home.contract.HomeContract;
import app.home.di.DaggerHomeSubComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.homepage.home.entity.HomeIndexResponse;
import com.garlatro.mmmanager.model.response.HomeBannerResponse;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import home.model.HomeMainModel;

import javax.inject.Inject;

public class HomeMainPresenter extends HomeContract.Presenter {
    private Context context;

    private HomeContract.HomeView view;
    @Inject
    HomeMainModel  model;

    @Inject
    public HomeMainPresenter(Context context, HomeContract.HomeView view, LifecycleProvider client) {
        this.context = context;
        this.view = view;
        // The view receives this presenter before model is injected, so it must not call a load
        // method from inside setPresenter.
        view.setPresenter(this);
        DaggerHomeSubComponent.builder()
                .dependencyModule(new DependencyModule(context, client))
                .build()
                .injectPresenter(this);
    }


    @Override
    protected void onStart() {
    }

    @Override
    protected void onStop() {

    }

    @Override
    public void loadHomeIndex() {
        model.queryHomeIndex(new ResponseCallback<BaseResponse<HomeIndexResponse>>() {

            @Override
            public void onSuccess(BaseResponse<HomeIndexResponse> response, String result) {
                // Only success is handled here, and the view gets the unwrapped data rather than
                // the BaseResponse.
                view.showIndex(response.getData());
            }
        });
    }

    @Override
    public void loadBanner() {
        model.queryHomeBanners(new TypedCallback<HomeBannerResponse>() {

            @Override
            public void onSuccess(HomeBannerResponse response, String result) {
                view.showBanner(response);
                // This key must match the one read in onFailure.
                CacheProxy.getInstance().put("HomeBanner", response);
                DebugLog.logVerbose("put--->" + (HomeBannerResponse) CacheProxy.getInstance().get("HomeBanner"));

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // fall back to the cached banner
                HomeBannerResponse banner = (HomeBannerResponse) CacheProxy.getInstance().get("HomeBanner");
                DebugLog.logVerbose("get--->" + banner);

                // If no success has stored a banner yet, the view is handed whatever the cache
                // returns for the missing key.
                view.showBanner(banner);
            }
        });
    }

}
