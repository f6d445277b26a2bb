/*
 * Exposes PublishModule.provideMaintainPublishView through Dagger's Factory interface and calls
 * the module each time get() runs.
 */
package com.garlatro.mmmanager.publish.inject;

import com.garlatro.mmmanager.publish.contract.PublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishModule_ProvideMaintainPublishViewFactory
        implements Factory<PublishContract.MaintainPublishView> {

    private final PublishModule module;

    public PublishModule_ProvideMaintainPublishViewFactory(PublishModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PublishContract.MaintainPublishView get() {
        return Preconditions.checkNotNull(
                module.provideMaintainPublishView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishContract.MaintainPublishView> create(PublishModule module) {
        return new PublishModule_ProvideMaintainPublishViewFactory(module);
    }
}
