/*
 * Presenter for the popup filter panel: each load call asks one injected model for its data and
 * hands the result to the view through the matching callback. The constructor stores its four
 * arguments, registers itself with the view, then builds a component from a DependencyModule
 * (context and lifecycle client) and a PopupFilterModule (the filter builder), which fills the
 * seven @Inject model fields. Data moves one way only, from model to view, and the presenter keeps
 * no list of its own. setPresenter runs before the fields are injected, so the view must not call
 * a load method from inside setPresenter.
 */
package app.filter.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BrandEntity;
import com.garlatro.mmmanager.dao.bean.CategoryEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.dao.bean.ExperienceEntity;
import com.garlatro.mmmanager.dao.bean.FilterEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import app.filter.AddressFilterModel;
import app.filter.BrandFilter;
import app.filter.CategoryModel;
import app.filter.DeviceModel;
import app.filter.ExperienceModel;
import app.filter.FilterModel;
import app.filter.UsedCardFilterModel;

import filter.callback.FilterCallbacks;
import filter.inject.DaggerPopupSortComponent;
import filter.inject.PopupFilterModule;

import java.util.List;

import javax.inject.Inject;

/**
 * 过滤
 */
public class PopupFilterPresenter extends FilterCallbacks.PopupPresenter {

    /**
     * Supplies the device tree for loadDevices and also receives the open/closed changes for stage
     * 0 in setChildrenClosed.
     */
    @Inject
    DeviceModel deviceUseCase;
    /**
     * Supplies the address list for loadAddresses and receives the open/closed changes for stage 3
     * in setChildrenClosed.
     */
    @Inject
    AddressFilterModel addressUseCase;
    @Inject
    CategoryModel categoryUseCase;
    @Inject
    BrandFilter brandUseCase;
    @Inject
    ExperienceModel experienceUseCase;
    @Inject
    FilterModel filterUseCase;
    /**
     * Feeds loadFilterOptions. It is a separate model from filterUseCase, which feeds loadFilters,
     * though both deliver List<FilterEntity>.
     */
    @Inject
    UsedCardFilterModel popupFilterUseCase;
    private Context context;
    private FilterCallbacks.FilterCallback view;
    private LifecycleProvider client;
    /**
     * Handed to PopupFilterModule when the component is built in the constructor.
     */
    private PopupFilter.PopupFilterBuilder filterCallback;

    @Inject
    public PopupFilterPresenter(Context context,
                          FilterCallbacks.FilterCallback view,
                          LifecycleProvider client,
                          PopupFilter.PopupFilterBuilder filterCallback){
        this.context = context;
        this.view = view;
        this.client = client;
        this.filterCallback = filterCallback;
        // Registers with the view before injection, while every model field is still null.
        this.view.setPresenter(this);
        // Builds a fresh component for each presenter and fills the @Inject fields; the new
        // DependencyModule wraps the same context and client this presenter holds.
        DaggerPopupSortComponent.builder().dependencyModule(new DependencyModule(context,client))
                .popupFilterModule(new PopupFilterModule(filterCallback)).build().injectGoodsFilter(this);
    }

    /**
     * The lifecycle hooks do nothing here; loading starts only when the view calls one of the load
     * methods.
     */
    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void loadDevices() {
        // The first callback delivers the device list and the second the entries already
        // selected.
        deviceUseCase.loadDeviceList(new TypedCallback<List<DeviceEntity>>() {
            @Override
            public void onSuccess(List<DeviceEntity> data, String message) {
                view.onDevicesLoaded(data);
            }
        }, new TypedCallback<List<DeviceEntity>>() {
            @Override
            public void onSuccess(List<DeviceEntity> data, String message) {
                view.onSelectionLoaded(data);
            }
        });
    }

    @Override
    public void loadAddresses() {
        // Same two-callback pattern as loadDevices, for addresses.
        addressUseCase.loadAddresses(new TypedCallback<List<AddressEntity>>() {
            @Override
            public void onSuccess(List<AddressEntity> data, String message) {
                view.onAddressesLoaded(data);
            }
        }, new TypedCallback<List<AddressEntity>>() {
            @Override
            public void onSuccess(List<AddressEntity> data, String message) {
                view.onSelectionLoaded(data);
            }
        });
    }

    @Override
    public void loadBrands(int index) {
        // Registers the two callbacks with the brand model: the first receives the brand list, and
        // the second receives the current selection through the same onSelectionLoaded used for
        // devices and addresses.
        brandUseCase.setCallbacks(new TypedCallback<List<BrandEntity>>() {
            @Override
            public void onSuccess(List<BrandEntity> data, String message) {
                view.onBrandsLoaded(data);
            }
        }, new TypedCallback<List<BrandEntity>>() {
            @Override
            public void onSuccess(List<BrandEntity> data, String message) {
                view.onSelectionLoaded(data);
            }
        });
    }

    @Override
    public void loadCategories(int selectedIndex, int cursor) {
        // The selected index and cursor are not passed on; the category list is refreshed the same
        // way for any values.
        categoryUseCase.loadCategoryList(new TypedCallback<List<CategoryEntity>>() {
            @Override
            public void onSuccess(List<CategoryEntity> data, String message) {
                view.onCategoriesLoaded(data);
            }
        });
    }

    @Override
    public void loadExperiences() {
        // Only one callback is passed, because experiences have no separate selection delivery.
        experienceUseCase.loadExperienceList(new TypedCallback<List<ExperienceEntity>>() {
            @Override
            public void onSuccess(List<ExperienceEntity> data, String message) {
                view.onExperiencesLoaded(data);
            }
        });
    }

    @Override
    public void loadFilters() {
        // Loads the general filter list. loadFilterOptions below uses a different model with the
        // same entity type.
        filterUseCase.loadFilterList(new TypedCallback<List<FilterEntity>>() {
            @Override
            public void onSuccess(List<FilterEntity> data, String message) {
                view.onFiltersLoaded(data);
            }
        });
    }

    @Override
    public void loadFilterOptions() {
        popupFilterUseCase.loadFilterList(new TypedCallback<List<FilterEntity>>() {
            @Override
            public void onSuccess(List<FilterEntity> data, String message) {
                view.onFilterOptionsLoaded(data);
            }
        });
    }

    @Override
    public void setChildrenClosed(int stage, String parentId, boolean closed) {
        // stage 0 goes to the device model, stage 3 to the address model
        switch (stage) {
            case 0:
                deviceUseCase.setChildrenClosed(parentId,closed);
                break;
            // Stage 3 calls setAreaClosed rather than setChildrenClosed. Any other stage, for
            // example 1 or 2, matches no case and changes nothing.
            case 3:
                addressUseCase.setAreaClosed(parentId,closed);
                break;
        }
    }


}
