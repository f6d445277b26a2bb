/*
 * Exposes PublishModule.provideBorrowPublishView as a Dagger Factory and calls the module afresh
 * on each get().
 */
package com.garlatro.mmmanager.publish.inject;

import com.garlatro.mmmanager.publish.contract.PublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishModule_ProvideBorrowPublishViewFactory
        implements Factory<PublishContract.BorrowPublishView> {

    private final PublishModule module;

    public PublishModule_ProvideBorrowPublishViewFactory(PublishModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PublishContract.BorrowPublishView get() {
        return Preconditions.checkNotNull(
                module.provideBorrowPublishView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishContract.BorrowPublishView> create(PublishModule module) {
        return new PublishModule_ProvideBorrowPublishViewFactory(module);
    }
}
