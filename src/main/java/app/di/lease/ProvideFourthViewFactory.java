/*
 * Adapts LeaseModule.provideFourthView to Dagger's Factory, asking the module on each get and
 * refusing a null result.
 */
package app.di.lease;

import lease.contract.LeaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFourthViewFactory implements Factory<LeaseContract.WantedDetailView> {
    private static final boolean assertionsOff;
    private final LeaseModule module;

    static {
        assertionsOff = true;
    }

    public ProvideFourthViewFactory(LeaseModule module) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    /**
     * Throws NullPointerException with the given message when the module was built without a
     * WantedDetailView, for example from a LeaseListView.
     */
    @Override
    public LeaseContract.WantedDetailView get() {
        return Preconditions.checkNotNull(module.provideFourthView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LeaseContract.WantedDetailView> create(LeaseModule module) {
        return new ProvideFourthViewFactory(module);
    }
}
