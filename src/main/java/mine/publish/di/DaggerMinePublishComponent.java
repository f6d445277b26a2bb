/*
 * Dagger component implementation that wires the posting screens. In initialize it builds one
 * chain per screen: a view provider reading MinePublishModule, together with the context and
 * network-client providers from DependencyModule, feeds a presenter factory, and that presenter
 * provider feeds the members injector for the fragment or activity. The inject methods run those
 * injectors on the given screen. The Builder must receive both modules before build, and all
 * providers are created once per component instance.
 */
package mine.publish.di;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.mmmanager.mine.minepublish.activity.BuyCarDetailsActivity;
import com.garlatro.mmmanager.mine.minepublish.activity.BuyCarDetailsActivityInjector;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyBuyCarFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyBuyCarFragmentMembersInjector;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyLeaseFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyLeaseFragmentMembersInjector;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyRecruitFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyRecruitFragmentMembersInjector;
import com.garlatro.mmmanager.mine.minepublish.fragment.MySellCarFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MySellCarFragmentMembersInjector;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyWantedFragment;
import com.garlatro.mmmanager.mine.minepublish.fragment.MyWantedFragmentMembersInjector;
import com.garlatro.netlib.LifecycleProvider;

import app.mine.presenter.BuyCarDetailPresenter;
import app.mine.presenter.BuyCarDetailPresenter_Factory;
import app.mine.presenter.BuyPresenter;
import app.mine.presenter.BuyPresenter_Factory;
import app.mine.presenter.LeasePresenter;
import app.mine.presenter.LeasePresenter_Factory;
import app.mine.presenter.RecruitPresenter;
import app.mine.presenter.RecruitPresenter_Factory;
import app.mine.presenter.SellCarReleasePresenter;
import app.mine.presenter.SellCarReleasePresenter_Factory;
import app.mine.presenter.WantedCarPresenter;
import app.mine.presenter.WantedCarPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mine.publish.contract.PublishContracts;

public final class DaggerMinePublishComponent implements MinePublishComponent {
  /**
   * Shared by all six presenter factories, as is netClientProvider.
   */
  private Provider<Context> contextProvider;

  private Provider<LifecycleProvider> netClientProvider;

  /**
   * Fields come in triples per screen (view provider, presenter provider, members injector), and
   * each is assigned once in initialize.
   */
  private Provider<PublishContracts.LeaseListView> leaseListViewProvider;

  private Provider<LeasePresenter> leasePresenterProvider;

  private MembersInjector<MyLeaseFragment> leaseFragmentInjector;

  private Provider<PublishContracts.WantItemView> wantItemViewProvider;

  private Provider<WantedCarPresenter> wantedCarPresenterProvider;

  private MembersInjector<MyWantedFragment> wantedFragmentInjector;

  private Provider<PublishContracts.RecruitView> recruitViewProvider;

  private Provider<RecruitPresenter> recruitPresenterProvider;

  private MembersInjector<MyRecruitFragment> recruitFragmentInjector;

  private Provider<PublishContracts.ReleaseBuyView> releaseBuyViewProvider;

  private Provider<BuyPresenter> buyPresenterProvider;

  private MembersInjector<MyBuyCarFragment> buyCarFragmentInjector;

  private Provider<PublishContracts.ReleaseSellCarView> releaseSellCarViewProvider;

  private Provider<SellCarReleasePresenter> sellCarPresenterProvider;

  private MembersInjector<MySellCarFragment> sellCarFragmentInjector;

  private Provider<PublishContracts.BuyCarDetailView> buyCarDetailViewProvider;

  private Provider<BuyCarDetailPresenter> buyCarDetailPresenterProvider;

  private MembersInjector<BuyCarDetailsActivity> buyCarDetailsActivityInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * modules are set.
   */
  private DaggerMinePublishComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives the provider objects held in fields at that
   * moment. contextProvider and netClientProvider must be assigned before any presenter factory,
   * and each view provider before its presenter factory, or a factory would be handed a null
   * field.
   */
  private void initialize(final Builder builder) {
    this.contextProvider =
        DependencyModule_ProvideContextFactory.create(builder.dependencyModule);
    this.netClientProvider =
        DependencyModule_ProvideNetClientFactory.create(builder.dependencyModule);
    // All six view providers read the same MinePublishModule, which holds only the one view its
    // constructor was given. Any other screen's view provider therefore throws
    // NullPointerException from get().
    this.leaseListViewProvider =
        LeaseListViewProvider.create(builder.minePublishModule);
    // MembersInjectors.noOp() means the presenter gets no field injection; its dependencies come
    // only from the three providers passed here.
    this.leasePresenterProvider =
        LeasePresenter_Factory.create(
            MembersInjectors.<LeasePresenter>noOp(),
            contextProvider,
            leaseListViewProvider,
            netClientProvider);
    // The injector is given the presenter provider, not a presenter, so creating the presenter
    // waits until the injector asks the provider.
    this.leaseFragmentInjector =
        MyLeaseFragmentMembersInjector.create((Provider) leasePresenterProvider);
    this.wantItemViewProvider =
        WantItemViewProvider.create(builder.minePublishModule);
    this.wantedCarPresenterProvider =
        WantedCarPresenter_Factory.create(
            MembersInjectors.<WantedCarPresenter>noOp(),
            contextProvider,
            wantItemViewProvider,
            netClientProvider);
    this.wantedFragmentInjector =
        MyWantedFragmentMembersInjector.create((Provider) wantedCarPresenterProvider);
    this.recruitViewProvider =
        RecruitViewProvider.create(builder.minePublishModule);
    this.recruitPresenterProvider =
        RecruitPresenter_Factory.create(
            MembersInjectors.<RecruitPresenter>noOp(),
            contextProvider,
            recruitViewProvider,
            netClientProvider);
    this.recruitFragmentInjector =
        MyRecruitFragmentMembersInjector.create((Provider) recruitPresenterProvider);
    this.releaseBuyViewProvider =
        ReleaseBuyViewProvider.create(builder.minePublishModule);
    this.buyPresenterProvider =
        BuyPresenter_Factory.create(
            MembersInjectors.<BuyPresenter>noOp(),
            contextProvider,
            releaseBuyViewProvider,
            netClientProvider);
    this.buyCarFragmentInjector =
        MyBuyCarFragmentMembersInjector.create((Provider) buyPresenterProvider);
    this.releaseSellCarViewProvider =
        ReleaseSellCarViewProvider.create(builder.minePublishModule);
    this.sellCarPresenterProvider =
        SellCarReleasePresenter_Factory.create(
            MembersInjectors.<SellCarReleasePresenter>noOp(),
            contextProvider,
            releaseSellCarViewProvider,
            netClientProvider);
    this.sellCarFragmentInjector =
        MySellCarFragmentMembersInjector.create((Provider) sellCarPresenterProvider);
    this.buyCarDetailViewProvider =
        BuyCarDetailViewProvider.create(builder.minePublishModule);
    this.buyCarDetailPresenterProvider =
        BuyCarDetailPresenter_Factory.create(
            MembersInjectors.<BuyCarDetailPresenter>noOp(),
            contextProvider,
            buyCarDetailViewProvider,
            netClientProvider);
    this.buyCarDetailsActivityInjector =
        BuyCarDetailsActivityInjector.create((Provider) buyCarDetailPresenterProvider);
  }

  /**
   * Each call goes to the DependencyModule factory, so whether the same Context comes back depends
   * on that module.
   */
  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public LifecycleProvider getNetClient() {
    return netClientProvider.get();
  }

  /**
   * The lease chain asks leaseListViewProvider for its view, so this component needs a module
   * built with a LeaseListView.
   */
  @Override
  public void injectLeaseList(MyLeaseFragment fragment) {
    leaseFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectWantedFragment(MyWantedFragment fragment) {
    wantedFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectRecruitFragment(MyRecruitFragment fragment) {
    recruitFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectBuyCarFragment(MyBuyCarFragment fragment) {
    buyCarFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectSellCarFragment(MySellCarFragment fragment) {
    sellCarFragmentInjector.injectMembers(fragment);
  }

  /**
   * The only injection target here that is an activity rather than a fragment.
   */
  @Override
  public void injectBuyCarDetails(BuyCarDetailsActivity activity) {
    buyCarDetailsActivityInjector.injectMembers(activity);
  }

  /**
   * Both module setters must be called before build; the order between them does not matter.
   */
  public static final class Builder {
    private MinePublishModule minePublishModule;

    private DependencyModule dependencyModule;

    private Builder() {}

    /**
     * dependencyModule is checked first, so with neither module set the message names
     * DependencyModule.
     */
    public MinePublishComponent build() {
      if (dependencyModule == null) {
        throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
      }
      if (minePublishModule == null) {
        throw new IllegalStateException(MinePublishModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMinePublishComponent(this);
    }

    public Builder minePublishModule(MinePublishModule minePublishModule) {
      // Preconditions.checkNotNull throws NullPointerException on null here, so the check in build
      // only catches a setter that was never called.
      this.minePublishModule = Preconditions.checkNotNull(minePublishModule);
      return this;
    }

    public Builder dependencyModule(DependencyModule dependencyModule) {
      this.dependencyModule = Preconditions.checkNotNull(dependencyModule);
      return this;
    }
  }
}
