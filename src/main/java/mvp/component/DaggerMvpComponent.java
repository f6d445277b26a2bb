/*
 * Dagger implementation of MvpComponent. The Builder collects a ViewModule and a DependencyModule,
 * and build() refuses to proceed without both; the constructor then wires a provider graph once.
 * Context and LifecycleProvider come from the dependency module, and an MvpHelper made from the
 * context is injected into MainPresenter. The presenter is built from the context and the module's
 * MainView, and that presenter provider feeds the MvpActivity injector used by inject().
 */
package mvp.component;

import android.content.Context;

import app.contract2.MvpContract;
import app.di.view.ViewModule;
import app.di.view.ViewModuleFactory;
import app.mvp.MvpHelper;
import app.mvp.MvpHelperFactory;
import app.presenter4.MainPresenter;
import app.presenter4.MainPresenterFactory;
import app.presenter4.MainPresenterMembersInjector;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.mmmanager.mvpdemo.test.activity.MvpActivity;
import com.garlatro.mmmanager.mvpdemo.test.activity.MvpActivityMembersInjector;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMvpComponent implements MvpComponent {
    /**
     * Since this is true, the builder null check never runs; build() passes itself, so the builder
     * is never null anyway.
     */
    private static final boolean $assertionsOff = true;
    private Provider<Context> context;
    private Provider<LifecycleProvider> netClientProvider;
    private Provider<MvpHelper> helperProvider;
    private MembersInjector<MainPresenter> mainPresenterMembersInjector;
    private Provider<MvpContract.MainView> mainViewProvider;
    private Provider<MainPresenter> mainPresenterProvider;
    private MembersInjector<MvpActivity> mvpActivityMembersInjector;

    private DaggerMvpComponent(Builder builder) {
        if (!$assertionsOff) {
            if (builder == null) {
                throw new AssertionError();
            }
        }
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is created from ones assigned above it, so moving a line would
     * pass a still-null field into a factory.
     */
    private void initialize(final Builder builder) {
        this.context = DependencyModule_ProvideContextFactory.create(builder.dependencyModule);
        this.netClientProvider = DependencyModule_ProvideNetClientFactory.create(builder.dependencyModule);
        this.helperProvider = MvpHelperFactory.create(context);
        this.mainPresenterMembersInjector = MainPresenterMembersInjector.create(helperProvider);
        this.mainViewProvider = ViewModuleFactory.create(builder.module);
        // Needs the injector, context and view provider from the previous steps; the activity
        // injector after it needs this provider.
        this.mainPresenterProvider = MainPresenterFactory.create(
                mainPresenterMembersInjector, context, mainViewProvider);
        this.mvpActivityMembersInjector = MvpActivityMembersInjector.create(mainPresenterProvider);
    }

    @Override
    public Context getContext() {
        // Each call defers to the provider's get(); no value is cached in this class.
        return this.context.get();
    }

    @Override
    public LifecycleProvider getNetClient() {
        return this.netClientProvider.get();
    }

    @Override
    public void inject(MvpActivity activity) {
        // The activity's fields are filled by the injector built from mainPresenterProvider.
        mvpActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ViewModule module;
        private DependencyModule dependencyModule;

        private Builder() {
        }

        public MvpComponent build() {
            // The dependency module is checked before the view module, so when both are missing
            // the message names DependencyModule.
            if (dependencyModule == null) {
                throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(ViewModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMvpComponent(this);
        }

        public Builder module(ViewModule module) {
            // A null module is rejected at once by checkNotNull rather than at build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Takes the DependencyModule that the context and net client providers read.
         */
        public Builder dependencyModule(DependencyModule dependencyModule) {
            this.dependencyModule = Preconditions.checkNotNull(dependencyModule);
            return this;
        }
    }
}
