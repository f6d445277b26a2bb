/*
 * Wraps PublishModule.provideFixPublishView in a Dagger Factory and calls the module on every
 * get() rather than caching the view.
 */
package com.garlatro.mmmanager.publish.inject;

import com.garlatro.mmmanager.publish.contract.PublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishModule_ProvideFixPublishViewFactory
        implements Factory<PublishContract.FixPublishView> {

    private final PublishModule module;

    public PublishModule_ProvideFixPublishViewFactory(PublishModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PublishContract.FixPublishView get() {
        return Preconditions.checkNotNull(
                module.provideFixPublishView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishContract.FixPublishView> create(PublishModule module) {
        return new PublishModule_ProvideFixPublishViewFactory(module);
    }
}
