/*
 * Implements LeaseComponent for the lease and wanted screens. Context and network client providers
 * from DependencyModule and four view providers from LeaseModule feed model factories, presenter
 * members injectors and presenter factories, and each presenter factory then feeds the members
 * injector of a fragment or activity. Each inject method passes its screen to the matching
 * injector, which fills in the screen's presenter. HomeLeaseFragment shares the lease list
 * presenter provider with ChildLeaseFragment, and HomeWantedFragment shares the want item
 * presenter provider with ChildWantedFragment. The Builder must receive both modules before build
 * succeeds.
 */
package app.di.lease;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.mmmanager.homepage.home.HomeLeaseFragment;
import com.garlatro.mmmanager.homepage.home.HomeLeaseFragmentMembersInjector;
import com.garlatro.mmmanager.homepage.home.HomeWantedFragment;
import com.garlatro.mmmanager.homepage.home.HomeWantedFragmentMembersInjector;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity_MembersInjector;
import com.garlatro.mmmanager.homepage.lease.activity.WantedDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.activity.WantedDetailsActivity_MembersInjector;
import com.garlatro.mmmanager.homepage.lease.fragment.ChildLeaseFragment;
import com.garlatro.mmmanager.homepage.lease.fragment.ChildLeaseFragmentMembersInjector;
import com.garlatro.mmmanager.homepage.lease.fragment.ChildWantedFragment;
import com.garlatro.mmmanager.homepage.lease.fragment.ChildWantedFragmentMembersInjector;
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
import app.lease.presenter.LeaseDetailPresenterFactory;
import app.lease.presenter.LeaseDetailPresenterInjector;
import app.lease.presenter.LeaseListPresenter;
import app.lease.presenter.LeaseListPresenterFactory;
import app.lease.presenter.LeaseListPresenterInjector;
import app.lease.presenter.WantItemPresenter;
import app.lease.presenter.WantItemPresenterFactory;
import app.lease.presenter.WantItemPresenterInjector;
import app.lease.presenter.WantedDetailPresenter;
import app.lease.presenter.WantedDetailPresenterFactory;
import app.lease.presenter.WantedDetailPresenterInjector;

import lease.contract.LeaseContract;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLeaseComponent implements LeaseComponent {
    /**
     * Set to true in the static block, so the builder null check in the constructor never throws.
     */
    private static final boolean assertionsOff;
    private Provider<Context> contextProvider;
    private Provider<LifecycleProvider> netLibProvider;

    private MembersInjector<LeaseListPresenter> childLeaseFragmentInjector;
    /**
     * Supplies the LeaseListView held by LeaseModule; its get fails unless the module was created
     * with that view type.
     */
    private Provider<LeaseContract.LeaseListView> firstViewProvider;

    private Provider<ChildLeaseModel> childLeaseModelProvider;

    private Provider<LeaseListPresenter> childLeasePresenterProvider;

    private MembersInjector<ChildLeaseFragment> childLeaseFragmentMembersInjector;

    private MembersInjector<WantItemPresenter> childWantedFragmentInjector;
    /**
     * Supplies the WantItemView held by LeaseModule; null in the module makes its get throw.
     */
    private Provider<LeaseContract.WantItemView> secondViewProvider;

    private Provider<ChildWantedModel> childWantedModelProvider;

    private Provider<WantItemPresenter> childWantedPresenterProvider;

    private MembersInjector<ChildWantedFragment> childWantedFragmentMembersInjector;

    private MembersInjector<LeaseDetailPresenter> leaseDetailsInjector;
    /**
     * Supplies the LeaseDetailView held by LeaseModule; null in the module makes its get throw.
     */
    private Provider<LeaseContract.LeaseDetailView> thirdViewProvider;

    private Provider<LeaseDetailsModel> leaseDetailsModelProvider;

    private Provider<LeaseDetailPresenter> leaseDetailsPresenterProvider;

    private MembersInjector<LeaseDetailsActivity> leaseDetailsActivityMembersInjector;

    private MembersInjector<WantedDetailPresenter> wantedDetailsInjector;
    /**
     * Supplies the WantedDetailView held by LeaseModule; null in the module makes its get throw.
     */
    private Provider<LeaseContract.WantedDetailView> fourthViewProvider;

    private Provider<WantedDetailsModel> wantedDetailsModelProvider;

    private Provider<WantedDetailPresenter> wantedDetailsPresenterProvider;

    private MembersInjector<WantedDetailsActivity> wantedDetailsActivityMembersInjector;

    private MembersInjector<HomeLeaseFragment> homeLeaseFragmentMembersInjector;

    private MembersInjector<HomeWantedFragment> homeWantedFragmentMembersInjector;

    static {
        assertionsOff = true;
    }

    /**
     * Runs initialize immediately, so all providers exist before any getter or inject call.
     */
    private DaggerLeaseComponent(final Builder builder) {
        if (!assertionsOff && builder == null) {
            throw new AssertionError();
        }
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Wires model, presenter and view injectors for the lease and wanted screens
    private void initialize(final Builder builder) {
        this.contextProvider =
                DependencyModule_ProvideContextFactory.create(builder.appModule);
        this.netLibProvider =
                DependencyModule_ProvideNetClientFactory.create(builder.appModule);
        // Each screen follows the same steps: model factory, presenter members injector built from
        // it, view provider, then a presenter factory combining that injector with the context,
        // view and client; the screen's own injector is built last from the presenter factory.
        this.childLeaseModelProvider =
                ChildLeaseModelMembersInjector.create(
                        MembersInjectors.noOp(), contextProvider, netLibProvider);

        this.childLeaseFragmentInjector =
                LeaseListPresenterInjector.create(childLeaseModelProvider);
        // Only stores the module; the view is read when get is called, so a LeaseModule built for
        // another view type fails at injection time, not here.
        this.firstViewProvider =
                ProvideFirstViewFactory.create(builder.leaseModule);

        // Takes the presenter's members injector plus the context, view and client providers; the
        // injector and the view provider must already be assigned above.
        this.childLeasePresenterProvider =
                LeaseListPresenterFactory.create(
                        childLeaseFragmentInjector, contextProvider, firstViewProvider, netLibProvider);
        // ChildLeaseFragment receives its presenter through this provider, which is shared with
        // HomeLeaseFragment below.
        this.childLeaseFragmentMembersInjector =
                ChildLeaseFragmentMembersInjector.create(childLeasePresenterProvider);

        this.childWantedModelProvider =
                ChildWantedModelMembersInjector.create(
                        MembersInjectors.noOp(), contextProvider, netLibProvider);

        this.childWantedFragmentInjector =
                WantItemPresenterInjector.create(childWantedModelProvider);
        this.secondViewProvider =
                ProvideSecondViewFactory.create(builder.leaseModule);

        // Same shape as the lease list presenter factory, using the want item injector and the
        // WantItemView provider.
        this.childWantedPresenterProvider =
                WantItemPresenterFactory.create(
                        childWantedFragmentInjector, contextProvider, secondViewProvider,
                        netLibProvider);
        this.childWantedFragmentMembersInjector =
                ChildWantedFragmentMembersInjector.create(childWantedPresenterProvider);

        this.leaseDetailsModelProvider =
                LeaseDetailsModelMembersInjector.create(
                        MembersInjectors.noOp(), contextProvider, netLibProvider);

        this.leaseDetailsInjector = LeaseDetailPresenterInjector.create(leaseDetailsModelProvider);
        this.thirdViewProvider =
                ProvideThirdViewFactory.create(builder.leaseModule);

        // Lease detail chain: its view provider reads the LeaseDetailView, so LeaseDetailsActivity
        // needs a module made with that view.
        this.leaseDetailsPresenterProvider =
                LeaseDetailPresenterFactory.create(
                        leaseDetailsInjector, contextProvider, thirdViewProvider, netLibProvider);
        this.leaseDetailsActivityMembersInjector =
                LeaseDetailsActivity_MembersInjector.create(leaseDetailsPresenterProvider);

        this.wantedDetailsModelProvider =
                WantedDetailsModelMembersInjector.create(
                        MembersInjectors.noOp(), contextProvider, netLibProvider);

        this.wantedDetailsInjector =
                WantedDetailPresenterInjector.create(wantedDetailsModelProvider);
        this.fourthViewProvider =
                ProvideFourthViewFactory.create(builder.leaseModule);

        // Wanted detail chain: its view provider reads the WantedDetailView, so
        // WantedDetailsActivity needs a module made with that view.
        this.wantedDetailsPresenterProvider =
                WantedDetailPresenterFactory.create(
                        wantedDetailsInjector, contextProvider, fourthViewProvider, netLibProvider);
        this.wantedDetailsActivityMembersInjector =
                WantedDetailsActivity_MembersInjector.create(wantedDetailsPresenterProvider);
        // The home fragments reuse the presenter providers built for the child fragments instead
        // of getting chains of their own.
        this.homeLeaseFragmentMembersInjector =
                HomeLeaseFragmentMembersInjector.create(childLeasePresenterProvider);
        this.homeWantedFragmentMembersInjector =
                HomeWantedFragmentMembersInjector.create(childWantedPresenterProvider);
    }

    /**
     * Declared by DependencyComponent; returns whatever the module's context factory supplies on
     * each call.
     */
    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    /**
     * Declared by DependencyComponent; asks the network client provider on every call.
     */
    @Override
    public LifecycleProvider getNetClient() {
        return netLibProvider.get();
    }

    /**
     * Shares its presenter provider with ChildLeaseFragment, whose chain reads the LeaseListView
     * from LeaseModule.
     */
    @Override
    public void inject(final HomeLeaseFragment fragment) {
        homeLeaseFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Shares its presenter provider with ChildWantedFragment, whose chain reads the WantItemView
     * from LeaseModule.
     */
    @Override
    public void inject(final HomeWantedFragment fragment) {
        homeWantedFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses the lease detail chain, whose view provider reads the LeaseDetailView from LeaseModule.
     */
    @Override
    public void inject(final LeaseDetailsActivity activity) {
        leaseDetailsActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses the wanted detail chain, whose view provider reads the WantedDetailView from
     * LeaseModule.
     */
    @Override
    public void inject(final WantedDetailsActivity activity) {
        wantedDetailsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(final ChildLeaseFragment fragment) {
        childLeaseFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(final ChildWantedFragment fragment) {
        childWantedFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private LeaseModule leaseModule;

        private DependencyModule appModule;

        private Builder() {
        }

        /**
         * Checks DependencyModule first, so with neither module set the message names
         * DependencyModule; with only that one set, it names LeaseModule.
         */
        public LeaseComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(
                        DependencyModule.class.getCanonicalName() + " must be set");
            }
            if (leaseModule == null) {
                throw new IllegalStateException(LeaseModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerLeaseComponent(this);
        }

        /**
         * Null is rejected here by checkNotNull; the module's constructor decides which single
         * view type can later be provided.
         */
        public Builder leaseModule(final LeaseModule leaseModule) {
            this.leaseModule = Preconditions.checkNotNull(leaseModule);
            return this;
        }

        /**
         * Null is rejected at once; a second call replaces the stored module.
         */
        public Builder dependencyModule(final DependencyModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
