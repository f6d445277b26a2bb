/*
 * Connects the four delivery screens' fragments to their presenters. The Builder must receive both
 * a DependencyModule and a DeliveryModule before build. The constructor then runs initialize once.
 * For each screen, initialize chains a view provider from the DeliveryModule, a presenter factory
 * fed by that view plus the shared context and network-client providers, and a members injector
 * for the fragment that receives the presenter provider. The inject methods only forward a
 * fragment to its injector, and the two getters ask the shared providers for a value on each call.
 */
package app.di.delivery;

import android.content.Context;

import app.presenter3.CompleteOrderPresenter;
import app.presenter3.CompleteOrderPresenterFactory;
import app.presenter3.DownloadGoodsPresenter;
import app.presenter3.DownloadGoodsPresenterFactory;
import app.presenter3.TripingPresenter;
import app.presenter3.TripingPresenterFactory;
import app.presenter3.UploadGoodsPresenter;
import app.presenter3.UploadGoodsPresenterFactory;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.mmmanager.mine.deliverymanage.fragment.CompleteOrderFragment;
import com.garlatro.mmmanager.mine.deliverymanage.fragment.CompleteOrderFragment_MembersInjector;
import com.garlatro.mmmanager.mine.deliverymanage.fragment.DownloadGoodsFragment;
import com.garlatro.mmmanager.mine.deliverymanage.fragment.DownloadGoodsFragment_MembersInjector;
import com.garlatro.mmmanager.mine.deliverymanage.fragment.TripingFragment;
import com.garlatro.mmmanager.mine.deliverymanage.fragment.TripingFragmentMembersInjector;
import com.garlatro.mmmanager.mine.deliverymanage.fragment.UploadGoodsFragment;
import com.garlatro.mmmanager.mine.deliverymanage.fragment.UploadGoodsFragmentMembersInjector;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import contract.DeliveryContract.CompleteOrderView;
import contract.DeliveryContract.DownloadGoodsView;
import contract.DeliveryContract.TripingView;
import contract.DeliveryContract.UploadGoodsView;

import javax.inject.Provider;

public final class DaggerDeliveryComponent implements DeliveryComponent {
  /**
   * Shared by all four presenter factories, so every delivery presenter gets its context through
   * this one provider.
   */
  private Provider<Context> contextProvider;
  private Provider<LifecycleProvider> netClientProvider;
  /**
   * From here on, fields come in triples per screen: view provider, presenter provider, fragment
   * injector. Each one is built from the one before it, which is why initialize assigns them in
   * this order.
   */
  private Provider<UploadGoodsView> uploadGoodsViewProvider;
  private Provider<UploadGoodsPresenter> uploadGoodsPresenterProvider;
  private MembersInjector<UploadGoodsFragment> uploadGoodsFragmentMembersInjector;
  private Provider<DownloadGoodsView> downloadGoodsViewProvider;
  private Provider<DownloadGoodsPresenter> downloadGoodsPresenterProvider;
  private MembersInjector<DownloadGoodsFragment> downloadGoodsFragmentMembersInjector;
  private Provider<TripingView> tripingViewProvider;
  private Provider<TripingPresenter> tripingPresenterProvider;
  private MembersInjector<TripingFragment> tripingFragmentMembersInjector;
  private Provider<CompleteOrderView> completeOrderViewProvider;
  private Provider<CompleteOrderPresenter> completeOrderPresenterProvider;
  private MembersInjector<CompleteOrderFragment> completeOrderFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module. The assert only runs when the JVM has assertions enabled.
   */
  private DaggerDeliveryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Both module setters must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The presenter factories store the provider references they are given, so
   * each provider field must be assigned before the create call that takes it. All four view
   * factories wrap the same DeliveryModule, and no view is requested here. A view the module lacks
   * only fails later, when that presenter factory's get runs.
   */
  private void initialize(final Builder builder) {

    // Both app-level providers come from the same DependencyModule and are passed to all four
    // presenter factories below.
    this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.appModule);

    this.netClientProvider = DependencyModule_ProvideNetClientFactory.create(builder.appModule);

    this.uploadGoodsViewProvider = ProvideUploadGoodsViewFactory.create(builder.deliveryModule);

    // The noOp injector means the factory applies nothing after the constructor. Each get on this
    // provider builds a new UploadGoodsPresenter from the current context, view and client.
    this.uploadGoodsPresenterProvider =
        UploadGoodsPresenterFactory.create(
            MembersInjectors.<UploadGoodsPresenter>noOp(),
            contextProvider,
            uploadGoodsViewProvider,
            netClientProvider);

    // The upload fragment's injector receives the presenter provider. injectUploadGoods forwards
    // to this injector.
    this.uploadGoodsFragmentMembersInjector =
        UploadGoodsFragmentMembersInjector.create(uploadGoodsPresenterProvider);

    // The download screen uses the same chain. If the DeliveryModule was built with another
    // screen's view, this provider's get throws NullPointerException.
    this.downloadGoodsViewProvider = ProvideDownloadGoodsViewFactory.create(builder.deliveryModule);

    this.downloadGoodsPresenterProvider =
        DownloadGoodsPresenterFactory.create(
            MembersInjectors.<DownloadGoodsPresenter>noOp(),
            contextProvider,
            downloadGoodsViewProvider,
            netClientProvider);

    this.downloadGoodsFragmentMembersInjector =
        DownloadGoodsFragment_MembersInjector.create(downloadGoodsPresenterProvider);

    this.tripingViewProvider = ProvideTripingViewFactory.create(builder.deliveryModule);

    this.tripingPresenterProvider =
        TripingPresenterFactory.create(
            MembersInjectors.<TripingPresenter>noOp(),
            contextProvider,
            tripingViewProvider,
            netClientProvider);

    this.tripingFragmentMembersInjector =
        TripingFragmentMembersInjector.create(tripingPresenterProvider);

    this.completeOrderViewProvider = ProvideCompleteOrderViewFactory.create(builder.deliveryModule);

    this.completeOrderPresenterProvider =
        CompleteOrderPresenterFactory.create(
            MembersInjectors.<CompleteOrderPresenter>noOp(),
            contextProvider,
            completeOrderViewProvider,
            netClientProvider);

    this.completeOrderFragmentMembersInjector =
        CompleteOrderFragment_MembersInjector.create(completeOrderPresenterProvider);
  }

  @Override
  public Context getContext() {
    // Asks the app module's provider on every call. Whether that yields one shared instance is
    // decided by that provider.
    return contextProvider.get();
  }

  @Override
  public LifecycleProvider getNetClient() {
    return netClientProvider.get();
  }

  @Override
  public void injectUploadGoods(UploadGoodsFragment uploadGoodsFragment) {
    // Forwards to the injector built in initialize. The other three inject methods do the same for
    // their own screens.
    uploadGoodsFragmentMembersInjector.injectMembers(uploadGoodsFragment);
  }

  @Override
  public void injectDownloadGoods(DownloadGoodsFragment downloadGoodsFragment) {
    downloadGoodsFragmentMembersInjector.injectMembers(downloadGoodsFragment);
  }

  @Override
  public void injectTriping(TripingFragment tripingFragment) {
    tripingFragmentMembersInjector.injectMembers(tripingFragment);
  }

  @Override
  public void injectCompleteOrder(CompleteOrderFragment completeOrderFragment) {
    completeOrderFragmentMembersInjector.injectMembers(completeOrderFragment);
  }

  /**
   * Collects both modules. The setters reject null at once, and build rejects any module that was
   * never set.
   */
  public static final class Builder {
    private DeliveryModule deliveryModule;
    private DependencyModule appModule;

    private Builder() {}

    /**
     * The checks run in this order. Example: a builder given only dependencyModule(m) passes the
     * first check, then throws IllegalStateException with DeliveryModule's canonical name followed
     * by " must be set".
     */
    public DeliveryComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(DependencyModule.class.getCanonicalName() + " must be set");
      }
      if (deliveryModule == null) {
        throw new IllegalStateException(DeliveryModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeliveryComponent(this);
    }

    /**
     * Calling it again replaces the earlier module. Preconditions.checkNotNull throws
     * NullPointerException on null, so build never sees a null that was passed in.
     */
    public Builder deliveryModule(DeliveryModule deliveryModule) {
      this.deliveryModule = Preconditions.checkNotNull(deliveryModule);
      return this;
    }

    public Builder dependencyModule(DependencyModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
