/*
 * Builds the graph that fills an existing PopupFilterPresenter's members from a DependencyModule
 * and a PopupFilterModule, exposed through injectGoodsFilter. Once build has confirmed both
 * modules, initialize chains the module-backed context, network client and PopupFilterBuilder
 * providers into seven model factories (device, address filter, category, brand filter,
 * experience, filter and used-card) and gathers those into the presenter's member injector. It
 * repeats the popup filter chain but ends at that injector: there is no callback module, presenter
 * factory or PopupFilter injector, and no context or client accessor.
 */
package filter.inject;

import android.content.Context;

import com.garlatro.mmmanager.filter.PopupFilter;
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
import app.filter.presenter.PopupFilterPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements GoodsFilterComponent, so its injection entry is injectGoodsFilter and its build
 * returns that type.
 */
public final class DaggerPopupSortComponent implements GoodsFilterComponent {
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

    static {
        $assertionsDisabled = true;
    }

    /**
     * Only reachable through Builder.build, which has already required both modules.
     */
    private DaggerPopupSortComponent(Builder builder) {
        if (!$assertionsDisabled && builder == null) {
            throw new AssertionError();
        }
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned before anything reads them; moving the model lines above the first
     * three would hand null fields to the factories.
     */
    private void initialize(final Builder builder) {
        this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.dependencyModule);

        this.netClientProvider = DependencyModule_ProvideNetClientFactory.create(builder.dependencyModule);

        // Each get returns the single builder the module stores, shared by all seven model
        // factories.
        this.builderProvider = PopupFilterModule_ProvideFactory.create(builder.popupFilterModule);

        // MembersInjectors.noOp() gives each model factory an injector that does nothing.
        this.deviceModelProvider = DeviceModelFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.addressFilterModelProvider = AddressFilterModelFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.categoryModelProvider = CategoryModelFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.brandFilterProvider = BrandFilterFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.experienceModelProvider = ExperienceModelFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.filterModelProvider = FilterModelFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.usedCardFilterModelProvider = UsedCardFilterModelFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        // The seven model providers end up only in this injector; the component exposes no
        // provider for them.
        this.popupFilterPresenterInjector = PopupFilterPresenterMembersInjector.create(deviceModelProvider, addressFilterModelProvider, categoryModelProvider, brandFilterProvider, experienceModelProvider, filterModelProvider, usedCardFilterModelProvider);
    }

    @Override
    public void injectGoodsFilter(PopupFilterPresenter filter) {
        // Applies the seven-model member injector to a presenter the caller already built.
        popupFilterPresenterInjector.injectMembers(filter);
    }

    public static final class Builder {
        private DependencyModule dependencyModule;

        private PopupFilterModule popupFilterModule;

        private Builder() {
        }

        /**
         * Checks dependencyModule then popupFilterModule and throws IllegalStateException naming
         * the first unset one.
         */
        public GoodsFilterComponent build() {
            if (dependencyModule == null) {
                throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
            }
            if (popupFilterModule == null) {
                throw new IllegalStateException(PopupFilterModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPopupSortComponent(this);
        }

        public Builder dependencyModule(DependencyModule dependencyModule) {
            // Null is rejected here with NullPointerException, so build's check only catches a
            // setter that was skipped.
            this.dependencyModule = Preconditions.checkNotNull(dependencyModule);
            return this;
        }

        public Builder popupFilterModule(PopupFilterModule popupFilterModule) {
            this.popupFilterModule = Preconditions.checkNotNull(popupFilterModule);
            return this;
        }
    }
}
