/*
 * Assembles the graph that injects a BottomFilter from three modules: DependencyModule for context
 * and network client, BottomFilterModule for the shared BottomFilter.Builder, and
 * CategoryCallbackModule for the SelectionCallback. builder() collects the modules, build rejects
 * any that is missing, and the constructor runs initialize once to chain providers: five filter
 * factories feed the presenter's member injector, that injector plus context, callback, client and
 * builder feed the presenter factory, and the presenter provider feeds the BottomFilter member
 * injector behind inject. getContext and getNetClient return values from the module-backed
 * providers.
 */
package filter.inject;

import android.content.Context;

import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.mmmanager.filter.BottomFilterMembersInjector;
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
import app.filter.presenter.BottomFilterPresenterFactory;
import app.filter.presenter.BottomFilterPresenterMembersInjector;

import filter.callback.FilterCallbacks.SelectionCallback;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Satisfies BottomFilterInjector, not BottomFilterComponent, so its inject takes a BottomFilter
 * rather than a presenter.
 */
public final class DaggerBottomFilterComponent implements BottomFilterInjector {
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

    private Provider<SelectionCallback> selectionCallbackProvider;

    private Provider<BottomFilterPresenter> bottomFilterPresenterProvider;

    private MembersInjector<BottomFilter> bottomFilterInjector;

    static {
        $assertionsDisabled = true;
    }

    private DaggerBottomFilterComponent(Builder builder) {
        if (!$assertionsDisabled && builder == null) {
            throw new AssertionError();
        }
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments must stay in this order: each factory receives providers set on earlier lines,
     * and an unset field would pass null.
     */
    private void initialize(final Builder builder) {
        this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.dependencyModule);

        this.netClientProvider = DependencyModule_ProvideNetClientFactory.create(builder.dependencyModule);

        // Each get on this provider returns the one builder the module stores, so whichever of the
        // six factories below read it receive the same BottomFilter.Builder instance.
        this.builderProvider = BottomFilterModule_ProvideFactory.create(builder.bottomFilterModule);

        // MembersInjectors.noOp() is an injector that does nothing, passed where each of these
        // filter factories takes a member injector.
        this.priceFilterProvider = PriceFilterPresenterFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.jobExperienceFilterProvider = JobExperienceFilterFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.dateFilterProvider = DateFilterFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.timeLimitFilterProvider = TimeLimitFilterFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        this.bottomAddressFilterModelProvider = AddressFilterFactory.create(MembersInjectors.noOp(), contextProvider, netClientProvider, builderProvider);

        // Collects the five filter providers into the presenter's member injector; the presenter
        // factory below receives this injector rather than the filter providers themselves.
        this.bottomFilterPresenterInjector = BottomFilterPresenterMembersInjector.create(priceFilterProvider, jobExperienceFilterProvider, dateFilterProvider, timeLimitFilterProvider, bottomAddressFilterModelProvider);

        this.selectionCallbackProvider = CategoryCallbackModule_ProvideFactory.create(builder.categoryCallbackModule);

        // Takes the callback, context, client and shared builder providers alongside the member
        // injector built above.
        this.bottomFilterPresenterProvider = BottomFilterPresenterFactory.create(bottomFilterPresenterInjector, contextProvider, selectionCallbackProvider, netClientProvider, builderProvider);
        this.bottomFilterInjector = BottomFilterMembersInjector.create(bottomFilterPresenterProvider);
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
    public void inject(BottomFilter filter) {
        // Works on a BottomFilter the caller already created; call it only on a component returned
        // by build.
        bottomFilterInjector.injectMembers(filter);
    }

    public static final class Builder {
        private DependencyModule dependencyModule;

        private BottomFilterModule bottomFilterModule;

        private CategoryCallbackModule categoryCallbackModule;

        private Builder() {
        }

        /**
         * Checks the three modules in field order and throws IllegalStateException naming the
         * first one unset; the order of the setter calls does not matter.
         */
        public BottomFilterInjector build() {
            if (dependencyModule == null) {
                throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
            }
            if (bottomFilterModule == null) {
                throw new IllegalStateException(BottomFilterModule.class.getCanonicalName() + " must be set");
            }
            if (categoryCallbackModule == null) {
                throw new IllegalStateException(CategoryCallbackModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerBottomFilterComponent(this);
        }

        public Builder dependencyModule(DependencyModule dependencyModule) {
            // Rejects null immediately with NullPointerException, so build's check only catches a
            // setter never called.
            this.dependencyModule = Preconditions.checkNotNull(dependencyModule);
            return this;
        }

        public Builder categoryCallbackModule(CategoryCallbackModule categoryCallbackModule) {
            this.categoryCallbackModule = Preconditions.checkNotNull(categoryCallbackModule);
            return this;
        }

        public Builder bottomFilterModule(BottomFilterModule bottomFilterModule) {
            this.bottomFilterModule = Preconditions.checkNotNull(bottomFilterModule);
            return this;
        }
    }
}
