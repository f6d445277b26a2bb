/*
 * Dagger factory that hands out the buy-list view held by UsedCarModule, failing at once if the
 * module returns null.
 */
package app.usedcar.di;

import app.release.contract.ReleaseBuyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the buy-list view held by the used-machine module.
 */
public final class UsedCarModule_ProvideReleaseBuyViewFactory implements Factory<ReleaseBuyContract.ReleaseBuyView> {
    private final UsedCarModule module;

    public UsedCarModule_ProvideReleaseBuyViewFactory(UsedCarModule module) {
        this.module = module;
    }

    @Override
    public ReleaseBuyContract.ReleaseBuyView get() {
        // Throws NullPointerException with this message when the module's view is null, because
        // the provider method is not @Nullable.
        return Preconditions.checkNotNull(module.provideReleaseBuyView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReleaseBuyContract.ReleaseBuyView> create(UsedCarModule module) {
        return new UsedCarModule_ProvideReleaseBuyViewFactory(module);
    }
}
