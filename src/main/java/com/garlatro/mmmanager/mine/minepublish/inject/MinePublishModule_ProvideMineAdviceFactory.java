/*
 * Turns MinePublishModule.provideMineAdvice into a Provider of the wanted view. create() wraps a
 * module, and every get() asks the module again. It throws NullPointerException with the given
 * message when the module was built with any other view and so holds no wanted view.
 */
package com.garlatro.mmmanager.mine.minepublish.inject;

import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinePublishModule_ProvideMineAdviceFactory implements Factory<MinePublishContract.MyWantedView> {
    private final MinePublishModule module;

    public MinePublishModule_ProvideMineAdviceFactory(MinePublishModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MinePublishContract.MyWantedView get() {
        return Preconditions.checkNotNull(
                module.provideMineAdvice(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MinePublishContract.MyWantedView> create(MinePublishModule module) {
        return new MinePublishModule_ProvideMineAdviceFactory(module);
    }
}
