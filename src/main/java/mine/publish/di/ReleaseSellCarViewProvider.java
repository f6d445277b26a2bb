/*
 * Dagger factory that supplies the ReleaseSellCarView stored in a MinePublishModule;
 * DaggerMinePublishComponent passes it to SellCarReleasePresenter's factory.
 */
package mine.publish.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mine.publish.contract.PublishContracts;

public final class ReleaseSellCarViewProvider implements Factory<PublishContracts.ReleaseSellCarView> {
    private final MinePublishModule module;

    public ReleaseSellCarViewProvider(MinePublishModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Throws NullPointerException with this message when the module was built around a different
     * view type, since the field is then null.
     */
    @Override
    public PublishContracts.ReleaseSellCarView get() {
        return Preconditions.checkNotNull(
                module.provideReleaseSellCarView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishContracts.ReleaseSellCarView> create(MinePublishModule module) {
        return new ReleaseSellCarViewProvider(module);
    }
}
