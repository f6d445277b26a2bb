/*
 * Presenter for the sort panel. refresh asks the injected sort model for its entries, logs them at
 * verbose level and passes them to the view. The constructor stores its arguments, registers with
 * the view, then builds a component from a SortFilterModule and a DependencyModule that fills
 * sortUseCase.
 */
package app.filter.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.filter.SortFilter;
import com.garlatro.mmmanager.filter.entity.SortEntity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import filter.callback.FilterCallbacks;
import filter.inject.DaggerUsedCardFilterComponent;
import filter.inject.SortFilterModule;

import java.util.List;

import javax.inject.Inject;

/**
 * 排序
 */
public class SortFilterPresenter extends FilterCallbacks.SortPresenter{

    private Context context;
    private FilterCallbacks.SortCallback view;
    private LifecycleProvider client;
    private SortFilter.SortFilterBuilder sortFilterCallback;

    /**
     * Fully qualified because its type, app.filter.SortFilterPresenter, shares a simple name with
     * this class.
     */
    @Inject
    app.filter.SortFilterPresenter sortUseCase;

    @Inject
    public SortFilterPresenter(Context context,
                               FilterCallbacks.SortCallback view,
                               LifecycleProvider client,
                               SortFilter.SortFilterBuilder sortFilterCallback){
        this.context = context;
        this.view = view;
        this.client = client;
        this.sortFilterCallback = sortFilterCallback;
        this.view.setPresenter(this);
        // Until this line sortUseCase is null, so refresh must not be triggered from the
        // setPresenter call above.
        DaggerUsedCardFilterComponent.builder().setSortFilterModule(new SortFilterModule(sortFilterCallback)).setDependencyModule(new DependencyModule(context,client)).build().inject(this);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    /**
     * 排序数据
     */
    @Override
    public void refresh() {
        sortUseCase.loadSortData(new TypedCallback<List<SortEntity>>() {
            @Override
            public void onSuccess(List<SortEntity> data, String message) {
                DebugLog.logVerbose("getDataSort--"+data);
                view.onSortsLoaded(data);
            }
        });
    }
}
