/*
 * Loads popup filter options from the server, using the filter view's keyword as the query. On
 * success the response and the subscriber go to buildFilters. On failure the subscriber receives
 * an empty FilterEntity list, not null, and is completed right away.
 */
package app.filter;

import android.content.Context;

import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.FilterEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.entity.FilterResponse;
import com.garlatro.mmmanager.homepage.home.HomeDataService;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

public class UsedCardFilterModel extends FilterModel {

    @Inject
    public UsedCardFilterModel(Context context, LifecycleProvider lifecycleProvider, PopupFilter.PopupFilterBuilder builder) {
        super(context, lifecycleProvider, builder);
    }

    private static final String CACHE_KEY = "UsedCardFilterModel";

    @Override
    protected void fetchList( final Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber) {
        // A failed request ends the loading with no options.
        HomeDataService.getInstance().requestScreenOptions(context, filterView.getKeyword(), new TypedCallback<FilterResponse>() {
            @Override
            public void onSuccess(FilterResponse data, String code) {
                // buildFilters gets the subscriber itself, so emitting and completing on the
                // success path is left to it.
                UsedCardFilterModel.this.buildFilters(data,subscriber);
            }

            @Override
            public void onFailure(int status, String exceptionInfo) {
                subscriber.onNext(new ArrayList<FilterEntity>());
                subscriber.onCompleted();
            }
        }, client);
    }
}
