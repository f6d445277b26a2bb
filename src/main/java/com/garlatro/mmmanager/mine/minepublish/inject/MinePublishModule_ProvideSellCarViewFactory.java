/*
 * Turns MinePublishModule.provideSellCarView into a Provider of the sell-car view. create() wraps
 * a module, and every get() asks the module again. It throws NullPointerException with the given
 * message when the module was built with any other view and so holds no sell-car view.
 */
package com.garlatro.mmmanager.mine.minepublish.inject;

import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinePublishModule_ProvideSellCarViewFactory implements Factory<MinePublishContract.MySellCarView> {
    private final MinePublishModule module;

    public MinePublishModule_ProvideSellCarViewFactory(MinePublishModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MinePublishContract.MySellCarView get() {
        return Preconditions.checkNotNull(
                module.provideSellCarView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MinePublishContract.MySellCarView> create(MinePublishModule module) {
        return new MinePublishModule_ProvideSellCarViewFactory(module);
    }
}
