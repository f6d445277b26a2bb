/*
 * Presents the bottom wheel filter, which shows one of five models at a time: price, experience,
 * date, time limit or address. Every load method except loadPrices records its type in filterType,
 * loads that model and pushes its first three wheel adapters to the view. Later wheel index and
 * notifySelected calls are routed by filterType to the matching model. The models are injected in
 * the constructor from a Dagger component built on the shared context, network client and
 * BottomFilter.Builder settings.
 */
package app.filter.presenter;

import android.content.Context;

import app.filter.BottomAddressFilterModel;
import app.filter.DateFilter;
import app.filter.JobExperienceFilter;
import app.filter.PriceFilterPresenter;
import app.filter.TimeLimitFilter;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import filter.callback.FilterCallbacks;
import filter.inject.BottomFilterModule;
import filter.inject.DaggerPopupDependencyComponent;
import picker.data.ObjectWheelAdapter;

import java.util.List;

import javax.inject.Inject;

public class BottomFilterPresenter extends FilterCallbacks.BottomPresenter
{

    /**
     * Injected by the component in the constructor; left package-private so
     * BottomFilterPresenterMembersInjector can assign it as well.
     */
    @Inject
    PriceFilterPresenter priceFilter;

    @Inject
    JobExperienceFilter experienceFilter;

    @Inject
    DateFilter dateFilter;

    @Inject
    TimeLimitFilter timeLimitFilter;

    @Inject
    BottomAddressFilterModel addressFilter;

    /**
     * 当前可见的筛选器类型，见BottomFilter
     */
    private int filterType;

    private Context context;

    private FilterCallbacks.SelectionCallback view;
    private LifecycleProvider netClient;

    private BottomFilter.Builder bottomFilter;

    @Inject
    public BottomFilterPresenter(Context context, FilterCallbacks.SelectionCallback callback,
                                 LifecycleProvider client, BottomFilter.Builder settings)
    {
        this.context = context;
        this.view = callback;
        netClient = client;
        bottomFilter = settings;

        // The view is bound before the component injects the filter fields, so those fields are
        // still null while setPresenter runs.
        callback.setPresenter(this);

        // When the presenter comes from BottomFilterPresenterFactory, its members injector assigns
        // these fields again after the constructor returns.
        DaggerPopupDependencyComponent.builder()
                .dependencyModule(new DependencyModule(context, client))
                .bottomFilterModule(new BottomFilterModule(settings))
                .build()
                .inject(this);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void loadPrices()
    {
        // This always loads the price filter, whatever filterType is currently set to.
        priceFilter.loadData(new TypedCallback<List<ObjectWheelAdapter>>()
        {
            @Override
            public void onSuccess(List<ObjectWheelAdapter> data, String info)
            {
                // The callback list must hold at least three adapters, one per wheel, because
                // index 2 is read unconditionally.
                view.setWheelAdapters(data.get(0), data.get(1), data.get(2));
            }
        });
    }

    @Override
    public void notifySelected()
    {
        // filterType maps to models as follows: 0 price, 1 and 2 experience, 3, 5, 6 and 8 date, 4
        // time limit, 7 address; any other value does nothing. It starts at 0, so before any load
        // call sets it, events go to the price filter.
        switch (filterType)
        {
            case 0:
                priceFilter.notifySelected();
                break;
            case 1:
            case 2:
                experienceFilter.notifySelected();
                break;
            case 3:
                dateFilter.notifySelected();
                break;
            case 4:
                timeLimitFilter.notifySelected();
                break;
            case 5:
            case 6:
            case 8:
                dateFilter.notifySelected();
                break;
            case 7:
                addressFilter.refreshSelection();
                break;
        }
    }

    @Override
    public void setFirstIndex(int value)
    {
        // Uses the same type-to-model mapping as notifySelected; setSecondIndex and setThirdIndex
        // below follow it too.
        switch (filterType)
        {
            case 0:
                priceFilter.setFirstIndex(value);
                break;
            case 1:
            case 2:
                experienceFilter.setFirstIndex(value);
                break;
            case 3:
                dateFilter.setFirstIndex(value);
                break;
            case 4:
                timeLimitFilter.setFirstIndex(value);
                break;
            case 5:
            case 6:
            case 8:
                dateFilter.setFirstIndex(value);
                break;
            case 7:
                addressFilter.setFirstIndex(value);
                break;
        }
    }

    @Override
    public void setSecondIndex(int value)
    {
        switch (filterType)
        {
            case 0:
                priceFilter.setSecondIndex(value);
                break;
            case 1:
            case 2:
                experienceFilter.setSecondIndex(value);
                break;
            case 3:
                dateFilter.setSecondIndex(value);
                break;
            case 4:
                timeLimitFilter.setSecondIndex(value);
                break;
            case 5:
            case 6:
            case 8:
                dateFilter.setSecondIndex(value);
                break;
            case 7:
                addressFilter.setSecondIndex(value);
                break;
        }
    }

    @Override
    public void setThirdIndex(int value)
    {
        switch (filterType)
        {
            case 0:
                priceFilter.setThirdIndex(value);
                break;
            case 1:
            case 2:
                experienceFilter.setThirdIndex(value);
                break;
            case 3:
                dateFilter.setThirdIndex(value);
                break;
            case 4:
                timeLimitFilter.setThirdIndex(value);
                break;
            case 5:
            case 6:
            case 8:
                dateFilter.setThirdIndex(value);
                break;
            case 7:
                addressFilter.setThirdIndex(value);
                break;
        }
    }

    @Override
    public void loadExperiences(int type)
    {
        // The type is stored before the load starts, so later index events go to the experience
        // filter even before its data arrives.
        filterType = type;
        experienceFilter.selectExperienceType(type, new TypedCallback<List<ObjectWheelAdapter>>()
        {
            @Override
            public void onSuccess(List<ObjectWheelAdapter> data, String info)
            {
                view.setWheelAdapters(data.get(0), data.get(1), data.get(2));
            }
        });
    }

    @Override
    public void loadDates(final int type)
    {
        // type is final because the callback reads it after the load finishes.
        filterType = type;
        dateFilter.selectDateType(type, new TypedCallback<List<ObjectWheelAdapter>>()
        {
            @Override
            public void onSuccess(List<ObjectWheelAdapter> data, String info)
            {

                view.setWheelAdapters(data.get(0), data.get(1), data.get(2));
                // 类型8时按设置中的年月日回显选中的日期
                if(type == 8){
                    // Type 8 is the only date type whose selection is restored, from the
                    // BottomFilter.Builder year, month and day; the view is given the adapters
                    // once before and once after that restore.
                    dateFilter.setSelectedDate(bottomFilter.getYear(),bottomFilter.getMonth(), bottomFilter.getDay());

                    view.setWheelAdapters(data.get(0), data.get(1), data.get(2));
                }
            }
        });
    }

    @Override
    public void loadTimeLimits(int type)
    {
        // type is only recorded, since TimeLimitFilter loads the same way for any type; a value of
        // 4 routes later events to it.
        filterType = type;
        timeLimitFilter.loadTimeLimits(new TypedCallback<List<ObjectWheelAdapter>>()
        {
            @Override
            public void onSuccess(List<ObjectWheelAdapter> data, String info)
            {
                view.setWheelAdapters(data.get(0), data.get(1), data.get(2));
            }
        });
    }

    @Override
    public void loadAddresses(int type)
    {
        // Events reach the address model only when type is 7.
        filterType = type;
        addressFilter.loadBottomAddresses(new TypedCallback<List<ObjectWheelAdapter>>()
        {
            @Override
            public void onSuccess(List<ObjectWheelAdapter> data, String info)
            {
                view.setWheelAdapters(data.get(0), data.get(1), data.get(2));
            }
        });
    }
}
