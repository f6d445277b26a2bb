/*
 * Turns MinePublishModule.provideWantedJobView into a Provider of the wanted-job view. create()
 * wraps a module, and every get() asks the module again. It throws NullPointerException with the
 * given message when the module was built with any other view and therefore holds no wanted-job
 * view.
 */
package com.garlatro.mmmanager.mine.minepublish.inject;

import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinePublishModule_ProvideWantedJobViewFactory implements Factory<MinePublishContract.MyWantedJobView> {
    private final MinePublishModule module;

    public MinePublishModule_ProvideWantedJobViewFactory(MinePublishModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MinePublishContract.MyWantedJobView get() {
        return Preconditions.checkNotNull(
                module.provideWantedJobView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MinePublishContract.MyWantedJobView> create(MinePublishModule module) {
        return new MinePublishModule_ProvideWantedJobViewFactory(module);
    }
}
