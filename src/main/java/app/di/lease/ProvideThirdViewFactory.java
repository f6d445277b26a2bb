/*
 * Adapts LeaseModule.provideThirdView to Dagger's Factory, asking the module on each get and
 * refusing a null result.
 */
package app.di.lease;

import lease.contract.LeaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideThirdViewFactory implements Factory<LeaseContract.LeaseDetailView> {
    private static final boolean assertionsOff;
    private final LeaseModule module;

    static {
        assertionsOff = true;
    }

    public ProvideThirdViewFactory(LeaseModule module) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    /**
     * Throws NullPointerException with the given message when the module was built without a
     * LeaseDetailView, for example from a WantedDetailView.
     */
    @Override
    public LeaseContract.LeaseDetailView get() {
        return Preconditions.checkNotNull(module.provideThirdView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LeaseContract.LeaseDetailView> create(LeaseModule module) {
        return new ProvideThirdViewFactory(module);
    }
}
