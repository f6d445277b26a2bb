/*
 * Dagger factory that supplies the BuyCarView held by a CollectionModule. get() asks the module on
 * every call and throws NullPointerException if the module was built without a BuyCarView.
 */
package app.collection.di;

import app.collection.contract.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyCarViewFactory implements Factory<CollectionContract.BuyCarView> {
    private final CollectionModule module;

    public BuyCarViewFactory(CollectionModule module) {
        // This check runs only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public CollectionContract.BuyCarView get() {
        return Preconditions.checkNotNull(
                module.provideBuyCarView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CollectionContract.BuyCarView> create(CollectionModule module) {
        return new BuyCarViewFactory(module);
    }
}
