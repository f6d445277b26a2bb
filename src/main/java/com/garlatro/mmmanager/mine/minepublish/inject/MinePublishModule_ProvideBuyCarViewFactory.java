/*
 * Turns MinePublishModule.provideBuyCarView into a Provider for the component. create() wraps a
 * module, and every get() asks the module again. It returns the buy-car view, or throws
 * NullPointerException with the given message when the module holds none, as with a module built
 * for another view.
 */
package com.garlatro.mmmanager.mine.minepublish.inject;

import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinePublishModule_ProvideBuyCarViewFactory implements Factory<MinePublishContract.MyBuyCarView> {
    private final MinePublishModule module;

    public MinePublishModule_ProvideBuyCarViewFactory(MinePublishModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MinePublishContract.MyBuyCarView get() {
        return Preconditions.checkNotNull(
                module.provideBuyCarView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MinePublishContract.MyBuyCarView> create(MinePublishModule module) {
        return new MinePublishModule_ProvideBuyCarViewFactory(module);
    }
}
