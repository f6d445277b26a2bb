/*
 * Assembles a small graph from a DependencyModule that fills the members of an existing
 * TransportAddressPresenter. builder() takes the module, build fails if it was never set, and
 * initialize chains context and network client into the transport-address model provider, which in
 * turn feeds the presenter's member injector used by inject.
 */
package filter.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.netlib.LifecycleProvider;

import app.filter.TransportAddressModel;
import app.filter.TransportAddressModelFactory;
import app.filter.presenter.TransportAddressMembersInjector;
import app.filter.presenter.TransportAddressPresenter;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements BottomFilterComponent, which extends no other component, so no context or client
 * accessors are exposed here.
 */
public final class DaggerBottomSortComponent implements BottomFilterComponent {
    private static final boolean $assertionsDisabled;

    private Provider<Context> contextProvider;

    private Provider<LifecycleProvider> netClientProvider;

    private Provider<TransportAddressModel> repositoryProvider;

    private MembersInjector<TransportAddressPresenter> presenterInjector;

    static {
        $assertionsDisabled = true;
    }

    private DaggerBottomSortComponent(Builder builder) {
        if (!$assertionsDisabled && builder == null) {
            throw new AssertionError();
        }
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Context and client providers must be set before the model factory reads them, and the model
     * provider before the injector reads it.
     */
    private void initialize(final Builder builder) {
        this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.dependencyModule);

        this.netClientProvider = DependencyModule_ProvideNetClientFactory.create(builder.dependencyModule);

        this.repositoryProvider = TransportAddressModelFactory.create(contextProvider, netClientProvider);

        this.presenterInjector = TransportAddressMembersInjector.create(repositoryProvider);
    }

    @Override
    public void inject(TransportAddressPresenter filter) {
        // Fills a presenter the caller already created; the component never builds one.
        presenterInjector.injectMembers(filter);

    }

    public static final class Builder {
        private DependencyModule dependencyModule;

        private Builder() {
        }

        public BottomFilterComponent build() {
            // Throws IllegalStateException naming DependencyModule when dependencyModule was never
            // called with a non-null value.
            if (dependencyModule == null) {
                throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerBottomSortComponent(this);
        }

        public Builder dependencyModule(DependencyModule dependencyModule) {
            this.dependencyModule = Preconditions.checkNotNull(dependencyModule);
            return this;
        }
    }
}
