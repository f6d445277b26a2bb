/*
 * Adapts PublishModule.provideRentPublishPreviewView to a Dagger Factory and does not store the
 * view between get() calls.
 */
package com.garlatro.mmmanager.publish.inject;

import com.garlatro.mmmanager.publish.contract.PublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishModule_ProvideRentPublishPreviewViewFactory
        implements Factory<PublishContract.RentPublishPreviewView> {

    private final PublishModule module;

    public PublishModule_ProvideRentPublishPreviewViewFactory(PublishModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PublishContract.RentPublishPreviewView get() {
        return Preconditions.checkNotNull(
                module.provideRentPublishPreviewView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishContract.RentPublishPreviewView> create(PublishModule module) {
        return new PublishModule_ProvideRentPublishPreviewViewFactory(module);
    }
}
