/*
 * Adapts DeliveryModule.provideTripingView to a Factory, so the delivery component can pass it to
 * TripingPresenterFactory.
 */
package app.di.delivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.DeliveryContract.TripingView;

public final class ProvideTripingViewFactory implements Factory<TripingView> {
  private final DeliveryModule module;

  public ProvideTripingViewFactory(DeliveryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TripingView get() {
    // Asks the module each time. A module lacking the TripingView makes this throw
    // NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        module.provideTripingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripingView> create(DeliveryModule module) {
    return new ProvideTripingViewFactory(module);
  }
}
