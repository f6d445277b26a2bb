/*
 * Creates upload-goods presenters for the delivery component. It is built once from a members
 * injector and providers for context, view and network client. Each get fetches all three,
 * constructs a new presenter, applies the members injector and returns it. Because nothing is
 * cached, every get gives a distinct presenter, and each one registers itself on the view during
 * construction.
 */
package app.presenter3;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import contract.DeliveryContract.UploadGoodsView;

import javax.inject.Provider;

public final class UploadGoodsPresenterFactory implements Factory<UploadGoodsPresenter> {
  /**
   * Applied to each presenter after construction. DaggerDeliveryComponent passes
   * MembersInjectors.noOp here.
   */
  private final MembersInjector<UploadGoodsPresenter> uploadGoodsPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<UploadGoodsView> viewProvider;

  private final Provider<LifecycleProvider> netClientProvider;

  public UploadGoodsPresenterFactory(
      MembersInjector<UploadGoodsPresenter> uploadGoodsPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<UploadGoodsView> viewProvider,
      Provider<LifecycleProvider> netClientProvider) {
    // Effective only with assertions enabled. Otherwise a null provider is stored and triggers
    // NullPointerException at the first get.
    assert uploadGoodsPresenterMembersInjector != null;
    this.uploadGoodsPresenterMembersInjector = uploadGoodsPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert netClientProvider != null;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public UploadGoodsPresenter get() {
    // Context, view and client are requested in that order. If the view provider throws, for a
    // module built for another screen, the client is not requested and no presenter exists.
    return MembersInjectors.injectMembers(
        uploadGoodsPresenterMembersInjector,
        new UploadGoodsPresenter(
            contextProvider.get(), viewProvider.get(), netClientProvider.get()));
  }

  /**
   * Static creator used by DaggerDeliveryComponent.initialize. It is the same as the constructor.
   */
  public static Factory<UploadGoodsPresenter> create(
      MembersInjector<UploadGoodsPresenter> uploadGoodsPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<UploadGoodsView> viewProvider,
      Provider<LifecycleProvider> netClientProvider) {
    return new UploadGoodsPresenterFactory(
        uploadGoodsPresenterMembersInjector, contextProvider, viewProvider, netClientProvider);
  }
}
