/*
 * Implements the buy-list component by wiring provider factories once, during construction, into a
 * chain that ends in a members injector for the fragment. The builder must receive both modules
 * before build. initialize creates the context and network-client providers from the dependency
 * module and the view provider from the used-car module. It then creates a presenter provider that
 * takes all three, and finally the fragment injector that takes the presenter provider. The
 * context and network-client getters read from the same providers that the presenter factory was
 * given.
 */
package app.di4;

import android.content.Context;

import app.release.contract.ReleaseBuyContract;
import app.usedcar.di.UsedCarModule;
import app.usedcar.di.UsedCarModule_ProvideReleaseBuyViewFactory;
import app.usedcar.presenter.BuyListPresenter;
import app.usedcar.presenter.BuyListPresenter_Factory;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.mmmanager.usedcar.fragment.BuyListFragment;
import com.garlatro.mmmanager.usedcar.fragment.BuyListFragmentMembersInjector;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBuyListComponent implements BuyListComponent {
    private Provider<Context> contextProvider;
    private Provider<ReleaseBuyContract.ReleaseBuyView> viewProvider;
    private Provider<LifecycleProvider> netLibProvider;
    private Provider<BuyListPresenter> presenterProvider;
    private MembersInjector<BuyListFragment> buyListFragmentInjector;

    /**
     * The assert only acts when assertions are enabled; this private constructor is reached only
     * through Builder.build, which passes itself.
     */
    private DaggerBuyListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.contextProvider = DependencyModule_ProvideContextFactory
                        .create(builder.appModule);

        this.netLibProvider = DependencyModule_ProvideNetClientFactory
                        .create(builder.appModule);

        this.viewProvider = UsedCarModule_ProvideReleaseBuyViewFactory
                        .create(builder.usedCarModule);

        // The presenter gets a no-op members injector, so nothing is injected after its
        // construction; the context, view and network-client providers are handed over in that
        // order.
        this.presenterProvider = BuyListPresenter_Factory.create(
                        MembersInjectors.<BuyListPresenter>noOp(),
                        contextProvider, viewProvider, netLibProvider);

        // Must run after presenterProvider is set, because the injector captures that provider;
        // the presenter provider in turn needs the three providers above.
        this.buyListFragmentInjector =
                BuyListFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public LifecycleProvider getNetClient() {
        return netLibProvider.get();
    }

    @Override
    public void injectMembers(BuyListFragment contentFragment) {
        // Delegates to the injector built in initialize, which was given only presenterProvider as
        // its source.
        buyListFragmentInjector.injectMembers(contentFragment);
    }

    public static final class Builder {
        private UsedCarModule usedCarModule;
        private DependencyModule appModule;

        private Builder() {
        }

        /**
         * Both modules are required. Each is checked separately so the exception message names the
         * class of the module that is missing.
         */
        public BuyListComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(DependencyModule.class.getCanonicalName()
                        + " must be set");
            }
            if (usedCarModule == null) {
                throw new IllegalStateException(UsedCarModule.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerBuyListComponent(this);
        }

        public Builder usedCarModule(UsedCarModule usedCarModule) {
            // Null is rejected here, when the module is set, rather than later at build time.
            this.usedCarModule = Preconditions.checkNotNull(usedCarModule);
            return this;
        }

        public Builder dependencyModule(DependencyModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
