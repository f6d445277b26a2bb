/*
 * Dagger factory that supplies the WantItemView stored in a MinePublishModule;
 * DaggerMinePublishComponent passes it to WantedCarPresenter's factory.
 */
package mine.publish.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mine.publish.contract.PublishContracts;

public final class WantItemViewProvider implements Factory<PublishContracts.WantItemView> {
    private final MinePublishModule module;

    public WantItemViewProvider(MinePublishModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * If the module was built for another screen, provideWantItemView returns null and
     * checkNotNull throws NullPointerException.
     */
    @Override
    public PublishContracts.WantItemView get() {
        return Preconditions.checkNotNull(
                module.provideWantItemView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishContracts.WantItemView> create(MinePublishModule module) {
        return new WantItemViewProvider(module);
    }
}
