/*
 * Manages the recruit favorites list. loadRecruits fetches a page of RecruitListEntity results by
 * type through CollectionRequest. removeRecruits cancels favorites of a type the caller chooses.
 * Both report back to a RecruitView. The constructor links the view and runs component injection,
 * so requests can be made right after construction.
 */
package presenter;

import android.content.Context;

import app.collection.api.CollectionRequest;
import app.collection.contract.CollectionContract;
import app.collection.di.CollectionInjectorComponent;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import java.util.ArrayList;

import javax.inject.Inject;

public class RecruitPresenter extends CollectionContract.RecruitPresenter {
    private Context context;
    private CollectionContract.RecruitView view;
    private LifecycleProvider config;

    @Inject
    public RecruitPresenter(Context context, CollectionContract.RecruitView view, LifecycleProvider config) {
        this.context = context;
        this.view = view;
        this.config = config;
        // Gives the view its presenter before injection runs.
        view.setPresenter(this);

        // Each presenter builds its own component and DependencyModule from the stored context and
        // config.
        CollectionInjectorComponent
                .builder()
                .dependencyModule(new DependencyModule(context, config))
                .build()
                .injectRecruit(this);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void loadRecruits(int page, String type, final boolean refresh) {
        // The callback is typed to BaseResponse<RecruitListEntity>, so the view gets a typed
        // result. Neither handler calls its super method, unlike the load callbacks in the other
        // presenters.
        CollectionRequest.getInstance().getRecruitFavorites(context, type, page, new ResponseCallback<BaseResponse<RecruitListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<RecruitListEntity> baseResponse, String msg) {
                view.showRecruits(baseResponse, refresh);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed load passes only the refresh flag, so the view learns whether a refresh
                // or a later page failed. The code and message are not passed on.
                view.showLoadFailed(refresh);
            }
        }, config);
    }

    @Override
    public void removeRecruits(String type, ArrayList<String> ids) {
        // The type comes from the caller, while the other presenters' remove methods use a fixed
        // string. A failed removal falls to ResponseCallback's own onFailure.
        CollectionRequest.getInstance().cancelFavorite(context, type, ids, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String msg) {
                // After a removal only the view is told; this presenter does not reload the list.
                view.showRemoved();
            }
        }, config);
    }


}
