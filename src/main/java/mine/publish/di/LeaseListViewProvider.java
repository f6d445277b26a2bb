/*
 * Dagger factory that supplies the LeaseListView stored in a MinePublishModule;
 * DaggerMinePublishComponent passes it to LeasePresenter's factory.
 */
package mine.publish.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mine.publish.contract.PublishContracts;

public final class LeaseListViewProvider implements Factory<PublishContracts.LeaseListView> {
    private final MinePublishModule module;

    public LeaseListViewProvider(MinePublishModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Reads the module on each call. A module built for another screen returns null, and
     * checkNotNull then throws NullPointerException with this message.
     */
    @Override
    public PublishContracts.LeaseListView get() {
        return Preconditions.checkNotNull(
                module.provideLeaseListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PublishContracts.LeaseListView> create(MinePublishModule module) {
        return new LeaseListViewProvider(module);
    }
}
