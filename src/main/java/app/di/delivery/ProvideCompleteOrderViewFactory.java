/*
 * Adapts DeliveryModule.provideCompleteOrderView to a Factory, so the delivery component can pass
 * it to CompleteOrderPresenterFactory.
 */
package app.di.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.DeliveryContract.CompleteOrderView;

public final class ProvideCompleteOrderViewFactory implements Factory<CompleteOrderView> {
  private final DeliveryModule module;

  public ProvideCompleteOrderViewFactory(DeliveryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompleteOrderView get() {
    // The module is called on every get. A null result, as with a module built for another screen,
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCompleteOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompleteOrderView> create(DeliveryModule module) {
    return new ProvideCompleteOrderViewFactory(module);
  }
}
