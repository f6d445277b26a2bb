/*
 * Adapts DeliveryModule.provideUploadGoodsView to a Factory, so the delivery component can pass it
 * to UploadGoodsPresenterFactory.
 */
package app.di.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.DeliveryContract.UploadGoodsView;

public final class ProvideUploadGoodsViewFactory implements Factory<UploadGoodsView> {
  private final DeliveryModule module;

  public ProvideUploadGoodsViewFactory(DeliveryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UploadGoodsView get() {
    // Queries the module on every get. A null view, from a module made for another screen, throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUploadGoodsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadGoodsView> create(DeliveryModule module) {
    return new ProvideUploadGoodsViewFactory(module);
  }
}
