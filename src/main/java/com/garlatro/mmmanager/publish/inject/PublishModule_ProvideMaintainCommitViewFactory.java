/*
 * Makes PublishModule.provideMaintainCommitView available as a Dagger Factory, calling the module
 * anew on each get().
 */
package com.garlatro.mmmanager.publish.inject;

import com.garlatro.mmmanager.publish.contract.PublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishModule_ProvideMaintainCommitViewFactory
        implements Factory<PublishContract.MaintainCommitView> {

    private final PublishModule module;

    public PublishModule_ProvideMaintainCommitViewFactory(PublishModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PublishContract.MaintainCommitView get() {
        return Preconditions.checkNotNull(
                module.provideMaintainCommitView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishContract.MaintainCommitView> create(PublishModule module) {
        return new PublishModule_ProvideMaintainCommitViewFactory(module);
    }
}
