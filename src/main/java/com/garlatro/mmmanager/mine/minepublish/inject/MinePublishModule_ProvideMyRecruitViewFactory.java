/*
 * Turns MinePublishModule.provideMyRecruitView into a Provider of the recruit view. create() wraps
 * a module, and every get() asks the module again. It throws NullPointerException with the given
 * message when the module was built with any other view and therefore holds no recruit view.
 */
package com.garlatro.mmmanager.mine.minepublish.inject;

import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinePublishModule_ProvideMyRecruitViewFactory implements Factory<MinePublishContract.MyRecruitView> {
    private final MinePublishModule module;

    public MinePublishModule_ProvideMyRecruitViewFactory(MinePublishModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MinePublishContract.MyRecruitView get() {
        return Preconditions.checkNotNull(
                module.provideMyRecruitView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MinePublishContract.MyRecruitView> create(MinePublishModule module) {
        return new MinePublishModule_ProvideMyRecruitViewFactory(module);
    }
}
