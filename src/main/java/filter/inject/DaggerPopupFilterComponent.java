/*
 * Assembles the graph that injects a PopupFilter from three modules: DependencyModule for context
 * and network client, PopupFilterModule for the shared PopupFilter.PopupFilterBuilder, and
 * PopupFilterModule2 for the FilterCallback. build rejects any module left unset, then initialize
 * wires providers once: seven model factories (device, address filter, category, brand filter,
 * experience, filter and used-card) feed the presenter's member injector, that injector plus
 * context, callback, client and builder feed the presenter factory, and the presenter provider
 * feeds the PopupFilter member injector behind injectPopupFilter. getContext and getNetClient read
 * from the module-backed providers.
 */
package filter.inject;

import android.content.Context;

import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.PopupFilterMembersInjector;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.netlib.LifecycleProvider;

import app.filter.AddressFilterModelFactory;
import app.filter.BrandFilterFactory;
import app.filter.CategoryModelFactory;
import app.filter.DeviceModel;
import app.filter.DeviceModelFactory;
import app.filter.AddressFilterModel;
import app.filter.CategoryModel;
import app.filter.BrandFilter;
import app.filter.ExperienceModel;
import app.filter.ExperienceModelFactory;
import app.filter.FilterModel;
import app.filter.FilterModelFactory;
import app.filter.UsedCardFilterModel;
import app.filter.UsedCardFilterModelFactory;
import app.filter.presenter.PopupFilterPresenter;
import app.filter.presenter.PopupFilterPresenterFactory;
import app.filter.presenter.PopupFilterPresenterMembersInjector;

import filter.callback.FilterCallbacks.FilterCallback;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPopupFilterComponent implements PopupFilterComponent {
    private static final boolean $assertionsDisabled;

    private Provider<Context> contextProvider;

    private Provider<LifecycleProvider> netClientProvider;

    private Provider<PopupFilter.PopupFilterBuilder> builderProvider;

    private Provider<DeviceModel> deviceModelProvider;

    private Provider<AddressFilterModel> addressFilterModelProvider;

    private Provider<CategoryModel> categoryModelProvider;

    private Provider<BrandFilter> brandFilterProvider;

    private Provider<ExperienceModel> experienceModelProvider;

    private Provider<FilterModel> filterModelProvider;

    private Provider<UsedCardFilterModel> usedCardFilterModelProvider;

    private MembersInjector<PopupFilterPresenter> popupFilterPresenterInjector;

    private Provider<FilterCallback> filterCallbackProvider;

    private Provider<PopupFilterPresenter> popupFilterPresenterProvider;

    private MembersInjector<PopupFilter> popupFilterInjector;

    static {
        $assertionsDisabled = true;
    }

    private DaggerPopupFilterComponent(Builder builder) {
        if (!$assertionsDisabled && builder == null) {
            throw new AssertionError();
        }
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each assignment consumes providers set above it, so reordering would pass an unset null
     * field into a factory.
     */
    private void initialize(final Builder builder) {
        this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.dependencyModule);

        this.netClientProvider = DependencyModule_ProvideNetClientFactory.create(builder.dependencyModule);

        // Every get returns the one builder the module holds, so whichever of the eight factories
        // below read it see the same PopupFilterBuilder.
        this.builderProvider = PopupFilterModule_ProvideFactory.create(builder.popupFilterModule);

        // MembersInjectors.noOp() supplies an injector that does nothing to each of the seven
        // model factories.
        this.deviceModelProvider = DeviceModelFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.addressFilterModelProvider = AddressFilterModelFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.categoryModelProvider = CategoryModelFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.brandFilterProvider = BrandFilterFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.experienceModelProvider = ExperienceModelFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.filterModelProvider = FilterModelFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.usedCardFilterModelProvider = UsedCardFilterModelFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        // Gathers the seven model providers into the presenter's member injector, which the
        // presenter factory receives below in place of the model providers.
        this.popupFilterPresenterInjector = PopupFilterPresenterMembersInjector.create(deviceModelProvider, addressFilterModelProvider, categoryModelProvider, brandFilterProvider, experienceModelProvider, filterModelProvider, usedCardFilterModelProvider);

        // The FilterCallback comes from PopupFilterModule2 through PopupFilterModuleFactory, not
        // from PopupFilterModule, which supplies only the builder.
        this.filterCallbackProvider = PopupFilterModuleFactory.create(builder.popupFilterModule2);

        // Combines the member injector with context, callback, client and builder providers; the
        // PopupFilter injector then receives only this presenter provider.
        this.popupFilterPresenterProvider = PopupFilterPresenterFactory.create(popupFilterPresenterInjector, contextProvider, filterCallbackProvider, netClientProvider, builderProvider);
        this.popupFilterInjector = PopupFilterMembersInjector.create(popupFilterPresenterProvider);
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public LifecycleProvider getNetClient() {
        return netClientProvider.get();
    }

    @Override
    public void injectPopupFilter(PopupFilter filter) {
        // Fills a PopupFilter the caller already created; the entry is named injectPopupFilter
        // rather than inject.
        popupFilterInjector.injectMembers(filter);
    }

    public static final class Builder {
        private DependencyModule dependencyModule;

        private PopupFilterModule popupFilterModule;

        private PopupFilterModule2 popupFilterModule2;

        private Builder() {
        }

        /**
         * All three modules are required; the check runs in field order and the first missing one
         * is named in an IllegalStateException.
         */
        public PopupFilterComponent build() {
            if (dependencyModule == null) {
                throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
            }
            if (popupFilterModule == null) {
                throw new IllegalStateException(PopupFilterModule.class.getCanonicalName() + " must be set");
            }
            if (popupFilterModule2 == null) {
                throw new IllegalStateException(PopupFilterModule2.class.getCanonicalName() + " must be set");
            }
            return new DaggerPopupFilterComponent(this);
        }

        public Builder dependencyModule(DependencyModule dependencyModule) {
            // A null argument throws NullPointerException at once, so build only catches setters
            // never called.
            this.dependencyModule = Preconditions.checkNotNull(dependencyModule);
            return this;
        }

        public Builder popupFilterModule2(PopupFilterModule2 popupFilterModule2) {
            this.popupFilterModule2 = Preconditions.checkNotNull(popupFilterModule2);
            return this;
        }

        public Builder popupFilterModule(PopupFilterModule popupFilterModule) {
            this.popupFilterModule = Preconditions.checkNotNull(popupFilterModule);
            return this;
        }
    }
}
