/*
 * Supplies the RecruitView from a CollectionModule to the recruit presenter chain. get() calls the
 * module on every request and turns a null result into a NullPointerException; this happens when
 * the module was built around a different view.
 */
package app.collection.di;

import app.collection.contract.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecruitViewFactory implements Factory<CollectionContract.RecruitView> {
    private final CollectionModule module;

    public RecruitViewFactory(CollectionModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CollectionContract.RecruitView get() {
        return Preconditions.checkNotNull(
                module.provideRecruitView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CollectionContract.RecruitView> create(CollectionModule module) {
        return new RecruitViewFactory(module);
    }
}
