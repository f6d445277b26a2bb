/*
 * Turns MinePublishModule.provideMineCouponView into a Provider of the lease view. create() wraps
 * a module, and every get() asks the module again. It throws NullPointerException with the given
 * message when the module was built with any other view and so holds no lease view.
 */
package com.garlatro.mmmanager.mine.minepublish.inject;

import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinePublishModule_ProvideMineCouponViewFactory implements Factory<MinePublishContract.MyLeaseView> {
    private final MinePublishModule module;

    public MinePublishModule_ProvideMineCouponViewFactory(MinePublishModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MinePublishContract.MyLeaseView get() {
        return Preconditions.checkNotNull(
                module.provideMineCouponView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MinePublishContract.MyLeaseView> create(MinePublishModule module) {
        return new MinePublishModule_ProvideMineCouponViewFactory(module);
    }
}
