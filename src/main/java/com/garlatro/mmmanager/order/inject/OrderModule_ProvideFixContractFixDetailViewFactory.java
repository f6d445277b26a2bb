/*
 * Adapts OrderModule's fix detail view method into a Factory. Each get() calls the module again
 * and rejects a null result with NullPointerException carrying the message below, so a module
 * built for another view fails here.
 */
package com.garlatro.mmmanager.order.inject;

import com.garlatro.mmmanager.order.fix.contract.FixContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideFixContractFixDetailViewFactory
    implements Factory<FixContract.FixDetailView> {
  private final OrderModule module;

  /**
   * The assert only runs with assertions enabled; the components use create() rather than this
   * constructor directly.
   */
  public OrderModule_ProvideFixContractFixDetailViewFactory(OrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FixContract.FixDetailView get() {
    return Preconditions.checkNotNull(
        module.provideFixContractFixDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FixContract.FixDetailView> create(OrderModule module) {
    return new OrderModule_ProvideFixContractFixDetailViewFactory(module);
  }
}
