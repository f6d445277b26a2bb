/*
 * Smaller graph that fills the model fields of a presenter the caller already holds, rather than
 * constructing one. It needs the context and builder modules but no view module. It builds the
 * same six model providers, from context, lifecycle and builder, that DaggerPopupFilterComponent
 * builds, and combines them into one PopupFilterPersenter members injector. inject hands the given
 * presenter to that injector.
 */
package com.garlatro.mmmanager.filter.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.filter.PopupFilter;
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
import com.garlatro.mmmanager.filter.presenter.PopupFilterPersenter_MembersInjector;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPopupFilterPresenterComponent implements PopupFilterPresenterComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Lifecycle> provideLifecycleProvider;

  private MembersInjector<PopupFilterPersenter> popupFilterPersenterMembersInjector;

  private Provider<DeviceModel> deviceModelProvider;

  private Provider<AddressModel> addressModelProvider;

  private Provider<CategoryModel> categoryModelProvider;

  private Provider<BrandModel> brandModelProvider;

  private Provider<ExperienceModel> experienceModelProvider;

  private Provider<FilterModel> filterModelProvider;

  private Provider<PopupFilter.Builder> provideBuilderProvider;

  /**
   * Reached only through Builder.build, after both required modules have been checked.
   */
  private DaggerPopupFilterPresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same ordering rule as the full component: every provider must be assigned before it is passed
   * to a later create call, or a null provider is stored.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        ContextModule_ProvideContextFactory.create(builder.contextModule);

    this.provideLifecycleProvider =
        ContextModule_ProvideLifecycleFactory.create(builder.contextModule);

    this.provideBuilderProvider = BuilderModule_ProvideBuilderFactory.create(builder.builderModule);

    // Each model gets a no-op members injector plus the shared context, lifecycle and builder
    // providers; no view is involved anywhere in this graph.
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

    // The model providers go in positionally as device, address, category, brand, experience and
    // filter, matching PopupFilterPersenter_MembersInjector.create.
    this.popupFilterPersenterMembersInjector =
        PopupFilterPersenter_MembersInjector.create(
            deviceModelProvider,
            addressModelProvider,
            categoryModelProvider,
            brandModelProvider,
            experienceModelProvider,
            filterModelProvider);
  }

  @Override
  public void inject(PopupFilterPersenter persenter) {
    popupFilterPersenterMembersInjector.injectMembers(persenter);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private BuilderModule builderModule;

    private Builder() {}

    /**
     * Context is checked before builder, so when both are missing the error names ContextModule.
     */
    public PopupFilterPresenterComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (builderModule == null) {
        throw new IllegalStateException(BuilderModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPopupFilterPresenterComponent(this);
    }

    /**
     * A null module is rejected here rather than at build, and a repeated call replaces the
     * earlier module.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder builderModule(BuilderModule builderModule) {
      this.builderModule = Preconditions.checkNotNull(builderModule);
      return this;
    }
  }
}
