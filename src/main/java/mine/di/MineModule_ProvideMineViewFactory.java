/*
 * Adapts MineModule.provideMineView to a Dagger Factory. Each get calls the module anew and throws
 * through checkNotNull when the module was built from an AddAddressView, which leaves mineView
 * null.
 */
package mine.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mine.contract.MineContract;

public final class MineModule_ProvideMineViewFactory implements Factory<MineContract.MineView> {
    private final MineModule module;

    public MineModule_ProvideMineViewFactory(MineModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MineContract.MineView get() {
        return Preconditions.checkNotNull(
                module.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MineContract.MineView> create(MineModule module) {
        return new MineModule_ProvideMineViewFactory(module);
    }
}
