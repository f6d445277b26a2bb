/*
 * Implements the release-buy injector with no state. Building it needs no modules, and inject runs
 * a no-op members injector, so the presenter passed in is left unchanged.
 */
package app.di4;

import app.usedcar.presenter.BuyListPresenter;
import com.garlatro.mmmanager.app.DependencyModule;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerReleaseBuyInjector implements ReleaseBuyInjector {

    private DaggerReleaseBuyInjector(InjectorBuilder builder) {
        assert builder != null;
    }

    public static InjectorBuilder builder() {
        return new InjectorBuilder();
    }

    public static ReleaseBuyInjector create() {
        return builder().build();
    }

    @Override
    public void inject(BuyListPresenter releaseBuyPresenter) {
        // No members of the presenter are injected here.
        MembersInjectors.<BuyListPresenter>noOp()
                .injectMembers(releaseBuyPresenter);
    }

    public static final class InjectorBuilder {
        private InjectorBuilder() {
        }

        public ReleaseBuyInjector build() {
            return new DaggerReleaseBuyInjector(this);
        }

        @Deprecated
        public InjectorBuilder setAppModule(DependencyModule appModule) {
            // Null-checks the module but does not store it, since no injection in this class uses
            // it.
            Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
