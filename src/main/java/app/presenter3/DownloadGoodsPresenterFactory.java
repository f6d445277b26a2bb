/*
 * Creates download-goods presenters for the delivery component. It is built once from a members
 * injector and three providers. Each get fetches context, view and network client, constructs a
 * fresh presenter, applies the members injector and returns that presenter. No instance is kept,
 * so each get yields a new presenter that has registered itself on the view.
 */
package app.presenter3;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import contract.DeliveryContract.DownloadGoodsView;

import javax.inject.Provider;

public final class DownloadGoodsPresenterFactory implements Factory<DownloadGoodsPresenter> {
  /**
   * Applied after construction in get. DaggerDeliveryComponent supplies MembersInjectors.noOp.
   */
  private final MembersInjector<DownloadGoodsPresenter> downloadGoodsPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DownloadGoodsView> viewProvider;

  private final Provider<LifecycleProvider> netClientProvider;

  public DownloadGoodsPresenterFactory(
      MembersInjector<DownloadGoodsPresenter> downloadGoodsPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DownloadGoodsView> viewProvider,
      Provider<LifecycleProvider> netClientProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is stored and
    // surfaces as NullPointerException at the first get.
    assert downloadGoodsPresenterMembersInjector != null;
    this.downloadGoodsPresenterMembersInjector = downloadGoodsPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert netClientProvider != null;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public DownloadGoodsPresenter get() {
    // Arguments are evaluated left to right. If the view provider throws because the module holds
    // another screen's view, the network client is never requested and no presenter is made.
    return MembersInjectors.injectMembers(
        downloadGoodsPresenterMembersInjector,
        new DownloadGoodsPresenter(
            contextProvider.get(), viewProvider.get(), netClientProvider.get()));
  }

  /**
   * Static creator that DaggerDeliveryComponent.initialize calls. It behaves the same as the
   * constructor.
   */
  public static Factory<DownloadGoodsPresenter> create(
      MembersInjector<DownloadGoodsPresenter> downloadGoodsPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DownloadGoodsView> viewProvider,
      Provider<LifecycleProvider> netClientProvider) {
    return new DownloadGoodsPresenterFactory(
        downloadGoodsPresenterMembersInjector, contextProvider, viewProvider, netClientProvider);
  }
}
