/*
 * Wraps PublishModule.provideRentPublishView as a Dagger Factory that queries the module on each
 * get().
 */
package com.garlatro.mmmanager.publish.inject;

import com.garlatro.mmmanager.publish.contract.PublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishModule_ProvideRentPublishViewFactory
        implements Factory<PublishContract.RentPublishView> {

    private final PublishModule module;

    public PublishModule_ProvideRentPublishViewFactory(PublishModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PublishContract.RentPublishView get() {
        return Preconditions.checkNotNull(
                module.provideRentPublishView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishContract.RentPublishView> create(PublishModule module) {
        return new PublishModule_ProvideRentPublishViewFactory(module);
    }
}
