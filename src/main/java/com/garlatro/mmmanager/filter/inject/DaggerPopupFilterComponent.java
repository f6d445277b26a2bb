/*
 * Wires the object graph behind the filter popup. Builder collects the context, view and builder
 * modules, and build refuses to proceed until all three are set. initialize then chains providers:
 * context, lifecycle and builder feed six data models, the models feed the presenter's members
 * injector, and that injector plus the view feed the presenter factory. The presenter factory in
 * turn feeds the PopupFilter members injector. inject sets a popup's persenter field by pulling a
 * presenter through that chain, and no provider here is wrapped in a caching provider.
 */
package com.garlatro.mmmanager.filter.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.PopupFilter_MembersInjector;
import com.garlatro.mmmanager.filter.contract.FilterContract;
import com.garlatro.mmmanager.filter.model.AddressModel;
import com.garlatro.mmmanager.filter.model.AddressModel_Factory;
import com.garlatro.mmmanager.filter.model.BrandModel;
import com.garlatro.mmmanager.filter.model.BrandModel_Factory;
import com.garlatro.mmmanager.filter.model.CategoryModel;
import com.garlatro.mmmanager.filter.model.CategoryModel_Factory;
import com.garlatro.mmmanager.filter.model.DeviceModel;
import com.garlatro.mmmanager.filter.model.DeviceModel_Factory;
import com.garlatro.mmmanager.filter.model.ExperienceModel;
import com.garlatro.mmmanager.filter.model.ExperienceModel_Factory;
import com.garlatro.mmmanager.filter.model.FilterModel;
import com.garlatro.mmmanager.filter.model.FilterModel_Factory;
import com.garlatro.mmmanager.filter.presenter.PopupFilterPersenter;
import com.garlatro.mmmanager.filter.presenter.PopupFilterPersenter_Factory;
import com.garlatro.mmmanager.filter.presenter.PopupFilterPersenter_MembersInjector;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPopupFilterComponent implements PopupFilterComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Lifecycle> provideLifecycleProvider;

  private MembersInjector<PopupFilter> popupFilterMembersInjector;

  private MembersInjector<PopupFilterPersenter> popupFilterPersenterMembersInjector;

  private Provider<DeviceModel> deviceModelProvider;

  private Provider<AddressModel> addressModelProvider;

  private Provider<CategoryModel> categoryModelProvider;

  private Provider<BrandModel> brandModelProvider;

  private Provider<ExperienceModel> experienceModelProvider;

  private Provider<FilterModel> filterModelProvider;

  private Provider<PopupFilter.Builder> provideBuilderProvider;

  private Provider<FilterContract.PopupFilterView> providePopupFilterViewProvider;

  private Provider<PopupFilterPersenter> popupFilterPersenterProvider;

  /**
   * Only reached through Builder.build, which has already checked that every module is present.
   */
  private DaggerPopupFilterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call receives a field's current value. Assigning, say,
   * popupFilterMembersInjector before popupFilterPersenterProvider would pass a null provider
   * along, and the failure would appear only when inject runs.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        ContextModule_ProvideContextFactory.create(builder.contextModule);

    this.provideLifecycleProvider =
        ContextModule_ProvideLifecycleFactory.create(builder.contextModule);

    this.provideBuilderProvider = BuilderModule_ProvideBuilderFactory.create(builder.builderModule);

    // All six models are built the same way: a no-op members injector, since they need no field
    // injection, plus the shared context, lifecycle and builder providers.
    this.deviceModelProvider =
        DeviceModel_Factory.create(
            MembersInjectors.<DeviceModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider,
            provideBuilderProvider);

    this.addressModelProvider =
        AddressModel_Factory.create(
            MembersInjectors.<AddressModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider,
            provideBuilderProvider);

    this.categoryModelProvider =
        CategoryModel_Factory.create(
            MembersInjectors.<CategoryModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider,
            provideBuilderProvider);

    this.brandModelProvider =
        BrandModel_Factory.create(
            MembersInjectors.<BrandModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider,
            provideBuilderProvider);

    this.experienceModelProvider =
        ExperienceModel_Factory.create(
            MembersInjectors.<ExperienceModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider,
            provideBuilderProvider);

    this.filterModelProvider =
        FilterModel_Factory.create(
            MembersInjectors.<FilterModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider,
            provideBuilderProvider);

    // The six model providers are passed positionally as device, address, category, brand,
    // experience and filter. This order must match the parameter list of
    // PopupFilterPersenter_MembersInjector.create.
    this.popupFilterPersenterMembersInjector =
        PopupFilterPersenter_MembersInjector.create(
            deviceModelProvider,
            addressModelProvider,
            categoryModelProvider,
            brandModelProvider,
            experienceModelProvider,
            filterModelProvider);

    // The view is the one dependency that only this component supplies;
    // DaggerPopupFilterPresenterComponent has no view module.
    this.providePopupFilterViewProvider =
        PopupFilterModule_ProvidePopupFilterViewFactory.create(builder.popupFilterModule);

    // The presenter factory is given the members injector, so presenters it produces also get
    // their model fields filled, alongside the constructor dependencies listed after it.
    this.popupFilterPersenterProvider =
        PopupFilterPersenter_Factory.create(
            popupFilterPersenterMembersInjector,
            provideContextProvider,
            providePopupFilterViewProvider,
            provideLifecycleProvider,
            provideBuilderProvider);

    // Last in the chain, because it depends on the presenter provider assigned just above.
    this.popupFilterMembersInjector = PopupFilter_MembersInjector.create(popupFilterPersenterProvider);
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Lifecycle getLifecycle() {
    return provideLifecycleProvider.get();
  }

  @Override
  public void inject(PopupFilter filter) {
    popupFilterMembersInjector.injectMembers(filter);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private PopupFilterModule popupFilterModule;

    private BuilderModule builderModule;

    private Builder() {}

    /**
     * The modules are checked in the order context, builder, view, so only the first missing one
     * is named in the IllegalStateException.
     */
    public PopupFilterComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (builderModule == null) {
        throw new IllegalStateException(BuilderModule.class.getCanonicalName() + " must be set");
      }
      if (popupFilterModule == null) {
        throw new IllegalStateException(PopupFilterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPopupFilterComponent(this);
    }

    /**
     * The setters reject null at once via checkNotNull, so build's checks only catch modules that
     * were never set. Calling a setter twice keeps the last value.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder popupFilterModule(PopupFilterModule popupFilterModule) {
      this.popupFilterModule = Preconditions.checkNotNull(popupFilterModule);
      return this;
    }

    public Builder builderModule(BuilderModule builderModule) {
      this.builderModule = Preconditions.checkNotNull(builderModule);
      return this;
    }
  }
}
