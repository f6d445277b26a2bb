/*
 * Dagger factory that supplies the BuyCarDetailView stored in a MinePublishModule;
 * DaggerMinePublishComponent passes it to BuyCarDetailPresenter's factory.
 */
package mine.publish.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mine.publish.contract.PublishContracts;

public final class BuyCarDetailViewProvider implements Factory<PublishContracts.BuyCarDetailView> {
    private final MinePublishModule module;

    public BuyCarDetailViewProvider(MinePublishModule module) {
        // assert runs only with assertions enabled, so a null module otherwise gets through here
        // and fails later in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public PublishContracts.BuyCarDetailView get() {
        return Preconditions.checkNotNull(
                module.provideBuyCarDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishContracts.BuyCarDetailView> create(MinePublishModule module) {
        return new BuyCarDetailViewProvider(module);
    }
}
