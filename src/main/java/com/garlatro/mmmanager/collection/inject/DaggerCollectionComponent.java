/*
 * Implements CollectionComponent by wiring provider chains once at construction and replaying them
 * on each inject call. Builder collects a ContextModule and a CollectionModule, and build checks
 * that both are present. The constructor then runs initialize, which turns module methods into
 * providers, feeds the context, view and lifecycle providers into each presenter factory, and
 * wraps each presenter provider in a members injector for its fragment. None of the providers
 * cache, so every get or inject call builds new objects from the modules' current values. Only the
 * view held by the given CollectionModule is non-null, so only the fragment matching that view can
 * be injected without the view null check throwing.
 */
package com.garlatro.mmmanager.collection.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.collection.contract.CollectionContract;
import com.garlatro.mmmanager.collection.fragment.CollectionBuyCarFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionBuyCarFragment_MembersInjector;
import com.garlatro.mmmanager.collection.fragment.CollectionCommodityFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionCommodityFragment_MembersInjector;
import com.garlatro.mmmanager.collection.fragment.CollectionLeaseFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionLeasesFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionLeasesFragment_MembersInjector;
import com.garlatro.mmmanager.collection.fragment.CollectionRecruitFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionRecruitFragment_MembersInjector;
import com.garlatro.mmmanager.collection.fragment.CollectionSellCarFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionSellCarFragment_MembersInjector;
import com.garlatro.mmmanager.collection.fragment.CollectionWantedFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionWantedFragment_MembersInjector;
import com.garlatro.mmmanager.collection.fragment.CollectionWantedJobFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionWantedJobFragment_MembersInjector;
import com.garlatro.mmmanager.collection.presenter.CollectionBuyCarFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionBuyCarFragmentPresenter_Factory;
import com.garlatro.mmmanager.collection.presenter.CollectionCommodityFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionCommodityFragmentPresenter_Factory;
import com.garlatro.mmmanager.collection.presenter.CollectionLeaseFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionLeaseFragmentPresenter_Factory;
import com.garlatro.mmmanager.collection.presenter.CollectionRecruitFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionRecruitFragmentPresenter_Factory;
import com.garlatro.mmmanager.collection.presenter.CollectionSellCarFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionSellCarFragmentPresenter_Factory;
import com.garlatro.mmmanager.collection.presenter.CollectionWantedFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionWantedFragmentPresenter_Factory;
import com.garlatro.mmmanager.collection.presenter.CollectionWantedJobFragmentPresenter;
import com.garlatro.mmmanager.collection.presenter.CollectionWantedJobFragmentPresenter_Factory;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCollectionComponent implements CollectionComponent {
  /**
   * Reads the commodity view from the builder's CollectionModule on every get. The other view
   * providers below follow the same pattern for their own screens.
   */
  private Provider<CollectionContract.CollectionCommodityView> provideCommodityViewProvider;

  /**
   * Shared by all seven presenter factories and returned by getContext.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Shared like provideContextProvider and returned by getLifecycle.
   */
  private Provider<Lifecycle> provideLifecycleProvider;

  /**
   * Builds a new commodity presenter on each get, using the context, commodity view and lifecycle
   * providers.
   */
  private Provider<CollectionCommodityFragmentPresenter> collectionCommodityFragmentPresenterProvider;

  /**
   * Fills a commodity fragment's injected members from
   * collectionCommodityFragmentPresenterProvider.
   */
  private MembersInjector<CollectionCommodityFragment> collectionCommodityFragmentMembersInjector;

  private Provider<CollectionContract.CollectionWantedView> provideWantedViewProvider;

  private Provider<CollectionWantedFragmentPresenter> collectionWantedFragmentPresenterProvider;

  private MembersInjector<CollectionWantedFragment> collectionWantedFragmentMembersInjector;

  private Provider<CollectionContract.CollectionRecruitView> provideRecruitViewProvider;

  private Provider<CollectionRecruitFragmentPresenter> collectionRecruitFragmentPresenterProvider;

  private MembersInjector<CollectionRecruitFragment> collectionRecruitFragmentMembersInjector;

  private Provider<CollectionContract.CollectionWantedJobView> provideWantedJobViewProvider;

  private Provider<CollectionWantedJobFragmentPresenter> collectionWantedJobFragmentPresenterProvider;

  private MembersInjector<CollectionWantedJobFragment> collectionWantedJobFragmentMembersInjector;

  private Provider<CollectionContract.CollectionBuyCarView> provideBuyCarViewProvider;

  private Provider<CollectionBuyCarFragmentPresenter> collectionBuyCarFragmentPresenterProvider;

  private MembersInjector<CollectionBuyCarFragment> collectionBuyCarFragmentMembersInjector;

  private Provider<CollectionContract.CollectionSellCarView> provideSellCarViewProvider;

  private Provider<CollectionSellCarFragmentPresenter> collectionSellCarFragmentPresenterProvider;

  private MembersInjector<CollectionSellCarFragment> collectionSellCarFragmentMembersInjector;

  /**
   * Feeds only the lease presenter, which ends up in CollectionLeasesFragment.
   */
  private Provider<CollectionContract.CollectionLeaseView> provideLeaseViewProvider;

  private Provider<CollectionLeaseFragmentPresenter> collectionLeaseFragmentPresenterProvider;

  /**
   * The only members injector for the lease screens. CollectionLeaseFragment gets none.
   */
  private MembersInjector<CollectionLeasesFragment> collectionLeasesFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both modules.
   * The assert runs only when assertions are enabled.
   */
  private DaggerCollectionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty builder. Both module setters must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. A factory receives each provider field's value at the moment create is
   * called, so a field assigned later would be passed as null. Context and lifecycle come first
   * because every presenter factory takes them. Each screen then follows the same order: view
   * provider, then presenter provider, then members injector.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        ContextModule_ProvideContextFactory.create(builder.contextModule);

    this.provideLifecycleProvider =
        ContextModule_ProvideLifecycleFactory.create(builder.contextModule);

    this.provideCommodityViewProvider =
        CollectionModule_ProvideCommodityViewFactory.create(builder.collectionModule);

    // noOp means nothing is injected into the presenter after it is built. The three providers
    // supply what the factory builds the presenter from.
    this.collectionCommodityFragmentPresenterProvider =
        CollectionCommodityFragmentPresenter_Factory.create(
            MembersInjectors.<CollectionCommodityFragmentPresenter>noOp(),
            provideContextProvider,
            provideCommodityViewProvider,
            provideLifecycleProvider);

    // This injector holds the presenter provider rather than a presenter, so each injection gets a
    // newly built presenter.
    this.collectionCommodityFragmentMembersInjector =
        CollectionCommodityFragment_MembersInjector.create(
            collectionCommodityFragmentPresenterProvider);

    this.provideWantedViewProvider =
        CollectionModule_ProvideWantedViewFactory.create(builder.collectionModule);

    this.collectionWantedFragmentPresenterProvider =
        CollectionWantedFragmentPresenter_Factory.create(
            MembersInjectors.<CollectionWantedFragmentPresenter>noOp(),
            provideContextProvider,
            provideWantedViewProvider,
            provideLifecycleProvider);

    this.collectionWantedFragmentMembersInjector =
        CollectionWantedFragment_MembersInjector.create(collectionWantedFragmentPresenterProvider);

    this.provideRecruitViewProvider =
        CollectionModule_ProvideRecruitViewFactory.create(builder.collectionModule);

    this.collectionRecruitFragmentPresenterProvider =
        CollectionRecruitFragmentPresenter_Factory.create(
            MembersInjectors.<CollectionRecruitFragmentPresenter>noOp(),
            provideContextProvider,
            provideRecruitViewProvider,
            provideLifecycleProvider);

    this.collectionRecruitFragmentMembersInjector =
        CollectionRecruitFragment_MembersInjector.create(collectionRecruitFragmentPresenterProvider);

    this.provideWantedJobViewProvider =
        CollectionModule_ProvideWantedJobViewFactory.create(builder.collectionModule);

    this.collectionWantedJobFragmentPresenterProvider =
        CollectionWantedJobFragmentPresenter_Factory.create(
            MembersInjectors.<CollectionWantedJobFragmentPresenter>noOp(),
            provideContextProvider,
            provideWantedJobViewProvider,
            provideLifecycleProvider);

    this.collectionWantedJobFragmentMembersInjector =
        CollectionWantedJobFragment_MembersInjector.create(
            collectionWantedJobFragmentPresenterProvider);

    this.provideBuyCarViewProvider =
        CollectionModule_ProvideBuyCarViewFactory.create(builder.collectionModule);

    this.collectionBuyCarFragmentPresenterProvider =
        CollectionBuyCarFragmentPresenter_Factory.create(
            MembersInjectors.<CollectionBuyCarFragmentPresenter>noOp(),
            provideContextProvider,
            provideBuyCarViewProvider,
            provideLifecycleProvider);

    this.collectionBuyCarFragmentMembersInjector =
        CollectionBuyCarFragment_MembersInjector.create(collectionBuyCarFragmentPresenterProvider);

    this.provideSellCarViewProvider =
        CollectionModule_ProvideSellCarViewFactory.create(builder.collectionModule);

    this.collectionSellCarFragmentPresenterProvider =
        CollectionSellCarFragmentPresenter_Factory.create(
            MembersInjectors.<CollectionSellCarFragmentPresenter>noOp(),
            provideContextProvider,
            provideSellCarViewProvider,
            provideLifecycleProvider);

    this.collectionSellCarFragmentMembersInjector =
        CollectionSellCarFragment_MembersInjector.create(collectionSellCarFragmentPresenterProvider);

    this.provideLeaseViewProvider =
        CollectionModule_ProvideLeaseViewFactory.create(builder.collectionModule);

    // The lease presenter is built from the lease view and handed to CollectionLeasesFragment
    // further down. No injector is made for CollectionLeaseFragment.
    this.collectionLeaseFragmentPresenterProvider =
        CollectionLeaseFragmentPresenter_Factory.create(
            MembersInjectors.<CollectionLeaseFragmentPresenter>noOp(),
            provideContextProvider,
            provideLeaseViewProvider,
            provideLifecycleProvider);

    this.collectionLeasesFragmentMembersInjector =
        CollectionLeasesFragment_MembersInjector.create(collectionLeaseFragmentPresenterProvider);
  }

  /**
   * Satisfies ContextComponent. Each call goes through the factory back to the ContextModule.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  /**
   * Same path as getContext, ending at the ContextModule's lifecycle.
   */
  @Override
  public Lifecycle getLifecycle() {
    return provideLifecycleProvider.get();
  }

  /**
   * Delegates to the injector built in initialize. If the CollectionModule was built around a
   * different view, the commodity view check throws while the presenter is being built.
   */
  @Override
  public void inject(CollectionCommodityFragment collectionCommodityFragment) {
    collectionCommodityFragmentMembersInjector.injectMembers(collectionCommodityFragment);
  }

  /**
   * The no-op injector leaves this fragment unchanged, so any presenter it uses has to come from
   * somewhere other than this component.
   */
  @Override
  public void inject(CollectionLeaseFragment collectionLeaseFragment) {
    MembersInjectors.<CollectionLeaseFragment>noOp().injectMembers(collectionLeaseFragment);
  }

  @Override
  public void inject(CollectionWantedFragment collectionWantedFragment) {
    collectionWantedFragmentMembersInjector.injectMembers(collectionWantedFragment);
  }

  @Override
  public void inject(CollectionRecruitFragment collectionRecruitFragment) {
    collectionRecruitFragmentMembersInjector.injectMembers(collectionRecruitFragment);
  }

  @Override
  public void inject(CollectionWantedJobFragment CollectionWantedJobFragment) {
    collectionWantedJobFragmentMembersInjector.injectMembers(CollectionWantedJobFragment);
  }

  @Override
  public void inject(CollectionBuyCarFragment collectionBuyCarFragment) {
    collectionBuyCarFragmentMembersInjector.injectMembers(collectionBuyCarFragment);
  }

  @Override
  public void inject(CollectionSellCarFragment collectionSellCarFragment) {
    collectionSellCarFragmentMembersInjector.injectMembers(collectionSellCarFragment);
  }

  /**
   * Uses collectionLeasesFragmentMembersInjector, so this fragment needs a module built with the
   * lease view.
   */
  @Override
  public void inject(CollectionLeasesFragment collectionLeasesFragment) {
    collectionLeasesFragmentMembersInjector.injectMembers(collectionLeasesFragment);
  }

  /**
   * Collects the two modules. The setters reject null immediately and return the builder for
   * chaining, and calling a setter twice keeps the last module.
   */
  public static final class Builder {
    private CollectionModule collectionModule;

    private ContextModule contextModule;

    private Builder() {}

    /**
     * Checks contextModule first, so when both modules are missing the message names
     * ContextModule. For example, builder().collectionModule(m).build() throws
     * IllegalStateException naming ContextModule.
     */
    public CollectionComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (collectionModule == null) {
        throw new IllegalStateException(
            CollectionModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectionComponent(this);
    }

    /**
     * A null module throws NullPointerException here, before build is ever reached.
     */
    public Builder collectionModule(CollectionModule collectionModule) {
      this.collectionModule = Preconditions.checkNotNull(collectionModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
