/*
 * Dagger component implementation that wires every favorites fragment to its presenter. initialize
 * builds a provider chain once per component. The context and network client come from
 * DependencyModule, and each view comes from CollectionModule. Each presenter factory combines
 * those three with a no-op members injector, and each fragment's members injector receives the
 * presenter provider. No provider is wrapped in a caching provider, so every get() asks its
 * factory again. If a chain asks for a view the module does not hold, it ends at that view
 * factory's NullPointerException.
 */
package app.collection.di;

import android.content.Context;

import app.collection.contract.CollectionContract;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.mmmanager.collection.fragment.BuyCarFragmentMembersInjector;
import com.garlatro.mmmanager.collection.fragment.CollectionBuyCarFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionLeasesFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionRecruitFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionSellCarFragment;
import com.garlatro.mmmanager.collection.fragment.CollectionWantedFragment;
import com.garlatro.mmmanager.collection.fragment.LeasesFragmentMembersInjector;
import com.garlatro.mmmanager.collection.fragment.RecruitFragmentMembersInjector;
import com.garlatro.mmmanager.collection.fragment.SellCarFragmentMembersInjector;
import com.garlatro.mmmanager.collection.fragment.WantedFragmentMembersInjector;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import presenter.BuyPresenter;
import presenter.BuyPresenter_Factory;
import presenter.LeasePresenter;
import presenter.LeasePresenter_Factory;
import presenter.RecruitPresenter;
import presenter.RecruitPresenter_Factory;
import presenter.SellPresenter;
import presenter.SellPresenter_Factory;
import presenter.WantedPresenter;
import presenter.WantedPresenter_Factory;

public final class DaggerCollectionComponent implements CollectionComponent {
  /**
   * Shared by all five presenter factories, as is netLibProvider.
   */
  private Provider<Context> contextProvider;
  private Provider<LifecycleProvider> netLibProvider;
  /**
   * Each screen uses three fields: the view provider, the presenter provider built on it, and the
   * fragment injector built on that.
   */
  private Provider<CollectionContract.WantedView> wantedViewProvider;
  private Provider<WantedPresenter> wantedPresenterProvider;
  private MembersInjector<CollectionWantedFragment> wantedInjector;
  private Provider<CollectionContract.RecruitView> recruitViewProvider;
  private Provider<RecruitPresenter> recruitPresenterProvider;
  private MembersInjector<CollectionRecruitFragment> recruitInjector;
  private Provider<CollectionContract.BuyCarView> buyCarViewProvider;
  private Provider<BuyPresenter> buyCarPresenterProvider;
  private MembersInjector<CollectionBuyCarFragment> buyCarInjector;
  private Provider<CollectionContract.SellCarView> sellCarViewProvider;
  private Provider<SellPresenter> sellCarPresenterProvider;
  private MembersInjector<CollectionSellCarFragment> sellCarInjector;
  private Provider<CollectionContract.LeaseView> leaseViewProvider;
  private Provider<LeasePresenter> leasePresenterProvider;
  private MembersInjector<CollectionLeasesFragment> leaseInjector;

  private DaggerCollectionComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the provider objects already assigned, so a
   * provider must be set before any factory that depends on it. Moving a presenter line above its
   * view line would pass null.
   */
  private void initialize(final Builder builder) {  
    // Reads the module field set on the builder; build has already rejected a missing module.
    this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.dependencyModule);
    this.netLibProvider = DependencyModule_ProvideNetClientFactory.create(builder.dependencyModule);
    this.wantedViewProvider = WantedViewFactory.create(builder.collectionModule);
    // Because of the no-op injector, the presenter gets nothing beyond the context, view and
    // network client handed to its factory.
    this.wantedPresenterProvider = WantedPresenter_Factory.create(MembersInjectors.<WantedPresenter>noOp(), contextProvider, wantedViewProvider, netLibProvider);
    // Injecting a CollectionWantedFragment asks this presenter provider for its presenter.
    this.wantedInjector = WantedFragmentMembersInjector.create(wantedPresenterProvider);
    this.recruitViewProvider = RecruitViewFactory.create(builder.collectionModule);
    this.recruitPresenterProvider = RecruitPresenter_Factory.create(MembersInjectors.<RecruitPresenter>noOp(), contextProvider, recruitViewProvider, netLibProvider);
    this.recruitInjector = RecruitFragmentMembersInjector.create(recruitPresenterProvider);
    this.buyCarViewProvider = BuyCarViewFactory.create(builder.collectionModule);
    this.buyCarPresenterProvider = BuyPresenter_Factory.create(MembersInjectors.<BuyPresenter>noOp(), contextProvider, buyCarViewProvider, netLibProvider);
    this.buyCarInjector = BuyCarFragmentMembersInjector.create(buyCarPresenterProvider);
    this.sellCarViewProvider = SellCarViewFactory.create(builder.collectionModule);
    this.sellCarPresenterProvider = SellPresenter_Factory.create(MembersInjectors.<SellPresenter>noOp(), contextProvider, sellCarViewProvider, netLibProvider);
    this.sellCarInjector = SellCarFragmentMembersInjector.create(sellCarPresenterProvider);
    this.leaseViewProvider = LeaseViewFactory.create(builder.collectionModule);
    this.leasePresenterProvider = LeasePresenter_Factory.create(MembersInjectors.<LeasePresenter>noOp(), contextProvider, leaseViewProvider, netLibProvider);
    this.leaseInjector = LeasesFragmentMembersInjector.create(leasePresenterProvider);
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public LifecycleProvider getNetClient() {
    return netLibProvider.get();
  }

  @Override
  public void injectWantedFragment(CollectionWantedFragment wantedFragment) {
    wantedInjector.injectMembers(wantedFragment);
  }

  @Override
  public void injectRecruitFragment(CollectionRecruitFragment recruitFragment) {
    recruitInjector.injectMembers(recruitFragment);
  }

  @Override
  public void injectBuyCarFragment(CollectionBuyCarFragment buyCarFragment) {
    buyCarInjector.injectMembers(buyCarFragment);
  }

  @Override
  public void injectSellCarFragment(CollectionSellCarFragment sellCarFragment) {
    sellCarInjector.injectMembers(sellCarFragment);
  }

  @Override
  public void injectLeasesFragment(CollectionLeasesFragment leasesFragment) {
    leaseInjector.injectMembers(leasesFragment);
  }

  public static final class Builder {
    private CollectionModule collectionModule;
    private DependencyModule dependencyModule;

    private Builder() {
    }

    /**
     * Both modules are required and are checked in this order. A missing one raises
     * IllegalStateException naming its class, e.g. DependencyModule's canonical name followed by
     * "must be set".
     */
    public CollectionComponent build() {
      if (dependencyModule == null) {
        throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
      }
      if (collectionModule == null) {
        throw new IllegalStateException(CollectionModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectionComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build only has to check for modules
     * that were never set.
     */
    public Builder collectionModule(CollectionModule collectionModule) {
      this.collectionModule = Preconditions.checkNotNull(collectionModule);
      return this;
    }

    public Builder dependencyModule(DependencyModule dependencyModule) {
      this.dependencyModule = Preconditions.checkNotNull(dependencyModule);
      return this;
    }
  }
}
