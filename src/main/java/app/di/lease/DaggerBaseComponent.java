/*
 * Implements BaseComponent by building a chain of providers once per component: context and
 * network client providers from DependencyModule feed four model factories, and each model factory
 * feeds one presenter members injector. Each inject method hands its presenter to the matching
 * injector, which fills the presenter's members in place. Instances come only from Builder, which
 * refuses to build until a DependencyModule is set. The constructor runs initialize, so every
 * provider exists before any inject call can run. The model factories keep no model between calls,
 * so each request to them makes a new model.
 */
package app.di.lease;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.netlib.LifecycleProvider;

import app.model.lease.ChildLeaseModel;
import app.model.lease.ChildLeaseModelMembersInjector;
import app.model.lease.ChildWantedModel;
import app.model.lease.ChildWantedModelMembersInjector;
import app.model.lease.LeaseDetailsModel;
import app.model.lease.LeaseDetailsModelMembersInjector;
import app.model.lease.WantedDetailsModel;
import app.model.lease.WantedDetailsModelMembersInjector;

import app.lease.presenter.LeaseDetailPresenter;
import app.lease.presenter.LeaseDetailPresenterInjector;
import app.lease.presenter.LeaseListPresenter;
import app.lease.presenter.LeaseListPresenterInjector;
import app.lease.presenter.WantItemPresenter;
import app.lease.presenter.WantItemPresenterInjector;
import app.lease.presenter.WantedDetailPresenter;
import app.lease.presenter.WantedDetailPresenterInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBaseComponent implements BaseComponent {
    /**
     * Fixed to true in the static block, so each null check guarded by it short-circuits and never
     * throws.
     */
    private static final boolean assertionsOff;
    private Provider<Context> contextProvider;
    private Provider<LifecycleProvider> netLibProvider;

    private Provider<ChildLeaseModel> leaseModelProvider;

    private MembersInjector<LeaseListPresenter> baseInjector;

    private Provider<ChildWantedModel> wantedModelProvider;

    private MembersInjector<WantItemPresenter> wantedInjector;

    private Provider<LeaseDetailsModel> detailsModelProvider;

    private MembersInjector<LeaseDetailPresenter> detailsInjector;

    private Provider<WantedDetailsModel> wantedDetailsModelProvider;

    private MembersInjector<WantedDetailPresenter> wantedDetailsInjector;

    static {
        assertionsOff = true;
    }

    /**
     * Private so that only Builder.build creates components, and only after it has checked that
     * the module is present.
     */
    private DaggerBaseComponent(final Builder builder) {
        if (!assertionsOff && builder == null) {
            throw new AssertionError();
        }
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is made from fields assigned above it, so moving a line above
     * its inputs would hand null to that factory.
     */
    private void initialize(final Builder builder) {
        this.contextProvider =
                DependencyModule_ProvideContextFactory.create(builder.appModule);
        this.netLibProvider =
                DependencyModule_ProvideNetClientFactory.create(builder.appModule);
        // Model factory with a no-op members injector; each get builds a fresh ChildLeaseModel
        // from the current context and client.
        this.leaseModelProvider =
                ChildLeaseModelMembersInjector.create(
                        MembersInjectors.noOp(), contextProvider, netLibProvider);

        // Presenter injectors are built from the model factories above; the other three screens
        // repeat this model-then-injector pair.
        this.baseInjector = LeaseListPresenterInjector.create(leaseModelProvider);

        this.wantedModelProvider =
                ChildWantedModelMembersInjector.create(
                        MembersInjectors.noOp(), contextProvider, netLibProvider);

        this.wantedInjector = WantItemPresenterInjector.create(wantedModelProvider);

        this.detailsModelProvider =
                LeaseDetailsModelMembersInjector.create(
                        MembersInjectors.noOp(), contextProvider, netLibProvider);

        this.detailsInjector = LeaseDetailPresenterInjector.create(detailsModelProvider);

        this.wantedDetailsModelProvider =
                WantedDetailsModelMembersInjector.create(
                        MembersInjectors.noOp(), contextProvider, netLibProvider);

        this.wantedDetailsInjector = WantedDetailPresenterInjector.create(wantedDetailsModelProvider);
    }

    /**
     * Fills the members of an existing presenter; this method does not create a presenter, so the
     * caller must pass one it already built.
     */
    @Override
    public void injectPresenter(final LeaseListPresenter mLeaseListPresenter) {
        baseInjector.injectMembers(mLeaseListPresenter);
    }

    @Override
    public void injectPresenterTwo(final WantItemPresenter mChildWantedPresenter) {
        wantedInjector.injectMembers(mChildWantedPresenter);
    }

    @Override
    public void injectPresenterThree(final LeaseDetailPresenter mLeaseDetailPresenter) {
        detailsInjector.injectMembers(mLeaseDetailPresenter);
    }

    @Override
    public void injectPresenterFour(final WantedDetailPresenter mWantedDetailPresenter) {
        wantedDetailsInjector.injectMembers(mWantedDetailPresenter);
    }

    public static final class Builder {
        private DependencyModule appModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming DependencyModule when dependencyModule was never
         * called, for example builder().build().
         */
        public BaseComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(
                        DependencyModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerBaseComponent(this);
        }

        /**
         * Rejects null at once through checkNotNull, so a null module fails here rather than in
         * build; calling it twice keeps the last module.
         */
        public Builder dependencyModule(final DependencyModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
