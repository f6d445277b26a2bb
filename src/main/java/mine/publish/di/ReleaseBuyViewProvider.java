/*
 * Dagger factory that supplies the ReleaseBuyView stored in a MinePublishModule;
 * DaggerMinePublishComponent passes it to BuyPresenter's factory.
 */
package mine.publish.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mine.publish.contract.PublishContracts;

public final class ReleaseBuyViewProvider implements Factory<PublishContracts.ReleaseBuyView> {
    private final MinePublishModule module;

    public ReleaseBuyViewProvider(MinePublishModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * The module is read on every call; a module made for another screen yields null and makes
     * checkNotNull throw NullPointerException.
     */
    @Override
    public PublishContracts.ReleaseBuyView get() {
        return Preconditions.checkNotNull(
                module.provideReleaseBuyView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishContracts.ReleaseBuyView> create(MinePublishModule module) {
        return new ReleaseBuyViewProvider(module);
    }
}
