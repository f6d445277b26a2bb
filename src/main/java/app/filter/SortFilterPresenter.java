/*
 * Loads the sort options for a sort filter. buildObservable requests them from HomeDataService
 * using the builder's current value and emits the unwrapped list once. loadSortData starts that
 * through the inherited load.
 */
package app.filter;

import android.annotation.SuppressLint;
import android.content.Context;

import app.presenter.DataPresenter;

import com.garlatro.mmmanager.filter.SortFilter;
import com.garlatro.mmmanager.filter.entity.SortEntity;
import com.garlatro.mmmanager.filter.entity.SortResponse;
import com.garlatro.mmmanager.homepage.home.HomeDataService;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class SortFilterPresenter extends DataPresenter<SortEntity> {

    /**
     * Only getValue() is read from it, as the request parameter.
     */
    private SortFilter.SortFilterBuilder sortFilter;

    @Inject
    public SortFilterPresenter(Context context,
                               LifecycleProvider client,
                               SortFilter.SortFilterBuilder settings) {
        super(context, client);
        sortFilter = settings;
    }

    @Override
    protected void buildObservable(final Subscriber<? super Collection<? extends SortEntity>> subscriber) {
        HomeDataService.getInstance().requestOrderByFilter(context, sortFilter.getValue(), new ResponseCallback<BaseResponse<SortResponse>>() {
            @Override
            public void onSuccess(BaseResponse<SortResponse> data, String info) {

                // The entries sit under two nested list wrappers inside the response data; if any
                // level is null, this line throws a NullPointerException.
                List<SortEntity> sortEntities = data.getData().getList().getList();
                DebugLog.logVerbose("getSimpleRxDtaa" + sortEntities);
                // One emission followed by completion, so the subscriber receives the whole list
                // at once.
                subscriber.onNext(sortEntities);
                subscriber.onCompleted();
            }
        }, client);
    }

    @SuppressLint("NewApi")
    public void loadSortData(TypedCallback callback) {
        DebugLog.logVerbose("getDataSort");
        load(callback);
    }
}
