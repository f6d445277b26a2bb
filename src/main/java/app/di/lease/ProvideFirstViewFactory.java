/*
 * Adapts LeaseModule.provideFirstView to Dagger's Factory, asking the module on each get and
 * refusing a null result.
 */
package app.di.lease;

import lease.contract.LeaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFirstViewFactory implements Factory<LeaseContract.LeaseListView> {
    private static final boolean assertionsOff;
    private final LeaseModule module;

    static {
        assertionsOff = true;
    }

    public ProvideFirstViewFactory(LeaseModule module) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    /**
     * Throws NullPointerException with the given message when the module was built without a
     * LeaseListView, for example from a WantItemView.
     */
    @Override
    public LeaseContract.LeaseListView get() {
        return Preconditions.checkNotNull(module.provideFirstView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LeaseContract.LeaseListView> create(LeaseModule module) {
        return new ProvideFirstViewFactory(module);
    }
}
