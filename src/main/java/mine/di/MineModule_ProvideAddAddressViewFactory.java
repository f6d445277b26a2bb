/*
 * Adapts MineModule.provideAddAddressView to a Dagger Factory. Each get calls the module again and
 * passes the result through checkNotNull, which throws when the module was built with the MineView
 * constructor. The constructor's assert runs only with JVM assertions enabled.
 */
package mine.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mine.contract.MineContract;

public final class MineModule_ProvideAddAddressViewFactory implements Factory<MineContract.AddAddressView> {
    private final MineModule module;

    public MineModule_ProvideAddAddressViewFactory(MineModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MineContract.AddAddressView get() {
        return Preconditions.checkNotNull(
                module.provideAddAddressView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MineContract.AddAddressView> create(MineModule module) {
        return new MineModule_ProvideAddAddressViewFactory(module);
    }
}
