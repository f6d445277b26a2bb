/*
 * Adapts DeliveryModule.provideDownloadGoodsView to a Factory, so the delivery component can pass
 * it to DownloadGoodsPresenterFactory.
 */
package app.di.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.DeliveryContract.DownloadGoodsView;

public final class ProvideDownloadGoodsViewFactory implements Factory<DownloadGoodsView> {
  private final DeliveryModule module;

  public ProvideDownloadGoodsViewFactory(DeliveryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DownloadGoodsView get() {
    // Calls the module on each get. If the module was built without a DownloadGoodsView, this
    // throws NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        module.provideDownloadGoodsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadGoodsView> create(DeliveryModule module) {
    return new ProvideDownloadGoodsViewFactory(module);
  }
}
