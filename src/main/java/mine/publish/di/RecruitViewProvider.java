/*
 * Dagger factory that supplies the RecruitView stored in a MinePublishModule;
 * DaggerMinePublishComponent passes it to RecruitPresenter's factory.
 */
package mine.publish.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mine.publish.contract.PublishContracts;

public final class RecruitViewProvider implements Factory<PublishContracts.RecruitView> {
    private final MinePublishModule module;

    public RecruitViewProvider(MinePublishModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * A module built for a different screen holds no RecruitView, so checkNotNull throws
     * NullPointerException here with this message.
     */
    @Override
    public PublishContracts.RecruitView get() {
        return Preconditions.checkNotNull(
                module.provideRecruitView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishContracts.RecruitView> create(MinePublishModule module) {
        return new RecruitViewProvider(module);
    }
}
