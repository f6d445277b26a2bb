/*
 * Adapts LeaseModule.provideSecondView to Dagger's Factory, asking the module on each get and
 * refusing a null result.
 */
package app.di.lease;

import lease.contract.LeaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSecondViewFactory implements Factory<LeaseContract.WantItemView> {
    private static final boolean assertionsOff;
    private final LeaseModule module;

    static {
        assertionsOff = true;
    }

    public ProvideSecondViewFactory(LeaseModule module) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    /**
     * Throws NullPointerException with the given message when the module was built without a
     * WantItemView, for example from a LeaseDetailView.
     */
    @Override
    public LeaseContract.WantItemView get() {
        return Preconditions.checkNotNull(module.provideSecondView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LeaseContract.WantItemView> create(LeaseModule module) {
        return new ProvideSecondViewFactory(module);
    }
}
