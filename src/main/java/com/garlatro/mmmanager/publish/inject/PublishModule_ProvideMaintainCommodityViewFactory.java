/*
 * Presents PublishModule.provideMaintainCommodityView as a Dagger Factory and asks the module on
 * every get() rather than keeping a copy.
 */
package com.garlatro.mmmanager.publish.inject;

import com.garlatro.mmmanager.publish.contract.PublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishModule_ProvideMaintainCommodityViewFactory
        implements Factory<PublishContract.MaintainCommodityView> {

    private final PublishModule module;

    public PublishModule_ProvideMaintainCommodityViewFactory(PublishModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PublishContract.MaintainCommodityView get() {
        return Preconditions.checkNotNull(
                module.provideMaintainCommodityView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishContract.MaintainCommodityView> create(PublishModule module) {
        return new PublishModule_ProvideMaintainCommodityViewFactory(module);
    }
}
