/*
 * Dagger factory wrapping CollectionModule.provideLeaseView. get() returns the module's LeaseView.
 * If the module was constructed for another view, that field is null and get() throws
 * NullPointerException with the @Provides message.
 */
package app.collection.di;

import app.collection.contract.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaseViewFactory implements Factory<CollectionContract.LeaseView> {
    private final CollectionModule module;

    public LeaseViewFactory(CollectionModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CollectionContract.LeaseView get() {
        return Preconditions.checkNotNull(
                module.provideLeaseView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CollectionContract.LeaseView> create(CollectionModule module) {
        return new LeaseViewFactory(module);
    }
}
