/*
 * Builds the graph that fills an existing BottomFilterPresenter's members from a DependencyModule
 * and a BottomFilterModule. After build confirms both modules, initialize chains the module-backed
 * context, network client and BottomFilter.Builder providers into the price, job-experience, date,
 * time-limit and address filter factories, and collects those five providers into the presenter's
 * member injector, which inject applies. It wires the same filter chain as the BottomFilter
 * component but stops at the member injector: there is no callback module, presenter factory or
 * BottomFilter injector, and no context or client accessor.
 */
package filter.inject;

import android.content.Context;

import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.netlib.LifecycleProvider;

import app.filter.AddressFilterFactory;
import app.filter.BottomAddressFilterModel;
import app.filter.DateFilter;
import app.filter.DateFilterFactory;
import app.filter.JobExperienceFilter;
import app.filter.JobExperienceFilterFactory;
import app.filter.PriceFilterPresenter;
import app.filter.PriceFilterPresenterFactory;
import app.filter.TimeLimitFilter;
import app.filter.TimeLimitFilterFactory;
import app.filter.presenter.BottomFilterPresenter;
import app.filter.presenter.BottomFilterPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements PopupDependencyComponent, which declares only inject, so no accessors appear here.
 */
public final class DaggerPopupDependencyComponent implements PopupDependencyComponent {
    private static final boolean $assertionsDisabled;

    private Provider<Context> contextProvider;

    private Provider<LifecycleProvider> netClientProvider;

    private Provider<BottomFilter.Builder> builderProvider;

    private Provider<PriceFilterPresenter> priceFilterProvider;

    private Provider<JobExperienceFilter> jobExperienceFilterProvider;

    private Provider<DateFilter> dateFilterProvider;

    private Provider<TimeLimitFilter> timeLimitFilterProvider;

    private Provider<BottomAddressFilterModel> bottomAddressFilterModelProvider;

    private MembersInjector<BottomFilterPresenter> bottomFilterPresenterInjector;

    static {
        $assertionsDisabled = true;
    }

    private DaggerPopupDependencyComponent(Builder builder) {
        if (!$assertionsDisabled && builder == null) {
            throw new AssertionError();
        }
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order is fixed: the filter factories read the three providers set first, and the member
     * injector reads all five filter providers.
     */
    private void initialize(final Builder builder) {
        this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.dependencyModule);

        this.netClientProvider = DependencyModule_ProvideNetClientFactory.create(builder.dependencyModule);

        // All five filter factories share this provider, and each get on it returns the single
        // builder stored in the module.
        this.builderProvider = BottomFilterModule_ProvideFactory.create(builder.bottomFilterModule);

        // Each filter factory is given MembersInjectors.noOp(), an injector that does nothing,
        // where it takes a member injector.
        this.priceFilterProvider = PriceFilterPresenterFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.jobExperienceFilterProvider = JobExperienceFilterFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.dateFilterProvider = DateFilterFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.timeLimitFilterProvider = TimeLimitFilterFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.bottomAddressFilterModelProvider = AddressFilterFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.bottomFilterPresenterInjector = BottomFilterPresenterMembersInjector.create(priceFilterProvider, jobExperienceFilterProvider, dateFilterProvider, timeLimitFilterProvider, bottomAddressFilterModelProvider);
    }

    @Override
    public void inject(BottomFilterPresenter filter) {
        // Applies the five-provider member injector to a presenter the caller already built.
        bottomFilterPresenterInjector.injectMembers(filter);
    }

    public static final class Builder {
        private DependencyModule dependencyModule;

        private BottomFilterModule bottomFilterModule;

        private Builder() {
        }

        /**
         * Both modules must be set; the first one missing, checked dependency module first, is
         * named in the IllegalStateException.
         */
        public PopupDependencyComponent build() {
            if (dependencyModule == null) {
                throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
            }
            if (bottomFilterModule == null) {
                throw new IllegalStateException(BottomFilterModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPopupDependencyComponent(this);
        }

        public Builder dependencyModule(DependencyModule dependencyModule) {
            // Null throws NullPointerException right away, so the build check only sees a setter
            // that was skipped.
            this.dependencyModule = Preconditions.checkNotNull(dependencyModule);
            return this;
        }

        public Builder bottomFilterModule(BottomFilterModule bottomFilterModule) {
            this.bottomFilterModule = Preconditions.checkNotNull(bottomFilterModule);
            return this;
        }
    }
}
