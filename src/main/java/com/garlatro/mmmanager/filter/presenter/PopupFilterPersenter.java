/*
 * Presenter for the popup filter: each get method asks one injected model for a list and, on
 * success, passes that list to the matching update method of the view. The constructor first
 * stores the context, view, lifecycle and builder and registers itself with the view. It then
 * builds a component from those values to fill the six model fields, so the models are set before
 * any get method runs. The view is touched only from each callback's onSuccess, with the list
 * passed on as received. The subscribe and unSubscribe hooks are empty.
 */
package com.garlatro.mmmanager.filter.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BrandEntity;
import com.garlatro.mmmanager.dao.bean.CategoryEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.dao.bean.ExperienceEntity;
import com.garlatro.mmmanager.dao.bean.FilterEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.contract.FilterContract;
import com.garlatro.mmmanager.filter.inject.BuilderModule;
import com.garlatro.mmmanager.filter.inject.DaggerPopupFilterPresenterComponent;
import com.garlatro.mmmanager.filter.model.AddressModel;
import com.garlatro.mmmanager.filter.model.BrandModel;
import com.garlatro.mmmanager.filter.model.CategoryModel;
import com.garlatro.mmmanager.filter.model.DeviceModel;
import com.garlatro.mmmanager.filter.model.ExperienceModel;
import com.garlatro.mmmanager.filter.model.FilterModel;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import java.util.List;

import javax.inject.Inject;

public class PopupFilterPersenter extends FilterContract.PopupFilterPersenter {

    /**
     * The model fields are package-visible rather than private so that field injection, including
     * the members injector in this package, can assign them directly.
     */
    @Inject
    DeviceModel deviceModel;
    @Inject
    AddressModel addressModel;
    @Inject
    CategoryModel categoryModel;
    @Inject
    BrandModel brandModel;
    @Inject
    ExperienceModel experienceModel;
    @Inject
    FilterModel filterModel;

    /**
     * Kept from the constructor; the context and lifecycle also go into the context module, and
     * the builder goes into the builder module, when the component is built.
     */
    private Context context;
    private FilterContract.PopupFilterView view;
    private Lifecycle lifecycle;
    private PopupFilter.Builder builder;

    @Inject
    public PopupFilterPersenter(Context context,
                                FilterContract.PopupFilterView view,
                                Lifecycle lifecycle,
                                PopupFilter.Builder builder) {
        this.context = context;
        this.view = view;
        this.lifecycle = lifecycle;
        this.builder = builder;
        // Registration happens before injection, so a view that calls back into the presenter from
        // setPresenter would still find every model field null.
        view.setPresenter(this);
        // Builds a component from a context module (context plus lifecycle) and a builder module,
        // then injects this instance, which fills every @Inject model field.
        DaggerPopupFilterPresenterComponent.builder()
                .contextModule(new ContextModule(context, lifecycle))
                .builderModule(new BuilderModule(builder))
                .build().inject(this);
    }

    @Override
    public void getDatabaseDevice() {
        // The device list reaches the view only through onSuccess; the other get methods below
        // follow the same callback pattern with their own model and view method.
        deviceModel.getDatabaseDevice(new MecNetCallBackWithEntity<List<DeviceEntity>>() {
            @Override
            public void onSuccess(List<DeviceEntity> data, String info) {
                view.updateDeviceView(data);
            }
        });
    }

    @Override
    public void getDatabaseAddress() {
        addressModel.getDatabaseAddress(new MecNetCallBackWithEntity<List<AddressEntity>>() {
            @Override
            public void onSuccess(List<AddressEntity> data, String info) {
                view.updateAddressView(data);
            }
        });
    }

    @Override
    public void getDatabaseBrand(int deviceid) {
        brandModel.getDatabaseBrand(new MecNetCallBackWithEntity<List<BrandEntity>>() {
            @Override
            public void onSuccess(List<BrandEntity> data, String info) {
                view.updateBrandView(data);
            }
        });
    }

    @Override
    public void getDatabaseCategory(int deviceid, int brandid) {
        categoryModel.getDatabaseCategory(new MecNetCallBackWithEntity<List<CategoryEntity>>() {
            @Override
            public void onSuccess(List<CategoryEntity> data, String info) {
                view.updateCategoryView(data);
            }
        });
    }

    @Override
    public void getDataExperience() {
        experienceModel.getDataExperience(new MecNetCallBackWithEntity<List<ExperienceEntity>>() {
            @Override
            public void onSuccess(List<ExperienceEntity> data, String info) {
                view.updateExperienceView(data);
            }
        });
    }

    @Override
    public void getDataFilter() {
        filterModel.getDataFilter(new MecNetCallBackWithEntity<List<FilterEntity>>() {
            @Override
            public void onSuccess(List<FilterEntity> data, String info) {
                view.updateFilterView(data);
            }
        });
    }

    /**
     * Both lifecycle hooks are empty, so nothing is started or released when they are called.
     */
    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }
}
