/*
 * Assembles the object graph that injects a Bottom3Selector from a DependencyModule and a
 * BrandCallbackModule. Callers go through builder(), set both modules and call build, which
 * rejects a missing one; the constructor then runs initialize once to wire providers in a fixed
 * chain. Context and network client feed the transport-address model, the model feeds the
 * presenter's member injector, that injector plus context, callback and client feed the presenter
 * factory, and the presenter provider feeds the selector's member injector used by inject.
 * getContext and getNetClient read straight from the module-backed providers.
 */
package filter.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.mmmanager.filter.Bottom3Selector;
import com.garlatro.mmmanager.filter.Bottom3SelectorMembersInjector;
import com.garlatro.netlib.LifecycleProvider;

import app.filter.TransportAddressModel;
import app.filter.TransportAddressModelFactory;
import app.filter.presenter.TransportAddressMembersInjector;
import app.filter.presenter.TransportAddressPresenter;
import app.filter.presenter.TransportAddressPresenterFactory;

import filter.callback.FilterCallbacks.TransportAddressCallback;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBottom3SelectorComponent implements Bottom3SelectorComponent {
    private static final boolean $assertionsDisabled;

    private Provider<Context> contextProvider;

    private Provider<LifecycleProvider> netClientProvider;

    private Provider<TransportAddressModel> repositoryProvider;

    private MembersInjector<TransportAddressPresenter> presenterInjector;

    private Provider<TransportAddressCallback> callbackProvider;

    private Provider<TransportAddressPresenter> filterProvider;

    private MembersInjector<Bottom3Selector> injectorInstance;

    static {
        $assertionsDisabled = true;
    }

    /**
     * Reached only through Builder.build, after both modules have been checked, so initialize can
     * read them without its own null tests.
     */
    private DaggerBottom3SelectorComponent(Builder builder) {
        if (!$assertionsDisabled && builder == null) {
            throw new AssertionError();
        }
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each line reads providers assigned above it; moving one earlier would hand null to a
     * factory, since that field is still unset.
     */
    private void initialize(final Builder builder) {
        this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.dependencyModule);

        this.netClientProvider = DependencyModule_ProvideNetClientFactory.create(builder.dependencyModule);

        this.repositoryProvider = TransportAddressModelFactory.create(contextProvider, netClientProvider);

        // The presenter's member injector takes only the model provider; context, callback and
        // client go to the presenter factory together with this injector.
        this.presenterInjector = TransportAddressMembersInjector.create(repositoryProvider);

        this.callbackProvider = BrandCallbackModule_ProvideFactory.create(builder.brandCallbackModule);

        this.filterProvider = TransportAddressPresenterFactory.create(presenterInjector, contextProvider, callbackProvider, netClientProvider);

        this.injectorInstance = Bottom3SelectorMembersInjector.create(filterProvider);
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
    public void inject(Bottom3Selector bottom) {
        // Fills the injected members of a selector the caller already built; the component never
        // creates a selector itself.
        injectorInstance.injectMembers(bottom);
    }

    public static final class Builder {
        private DependencyModule dependencyModule;

        private BrandCallbackModule brandCallbackModule;

        private Builder() {
        }

        /**
         * A missing module fails here with IllegalStateException naming its class, rather than
         * later during injection.
         */
        public Bottom3SelectorComponent build() {
            if (dependencyModule == null) {
                throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
            }
            if (brandCallbackModule == null) {
                throw new IllegalStateException(BrandCallbackModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerBottom3SelectorComponent(this);
        }

        public Builder dependencyModule(DependencyModule dependencyModule) {
            // A null argument throws NullPointerException at once, so build's null test only
            // catches a setter that was never called.
            this.dependencyModule = Preconditions.checkNotNull(dependencyModule);
            return this;
        }

        public Builder brandCallbackModule(BrandCallbackModule brandCallbackModule) {
            this.brandCallbackModule = Preconditions.checkNotNull(brandCallbackModule);
            return this;
        }
    }
}
