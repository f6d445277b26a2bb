/*
 * Adapts OrderModule's fix list view method into a Factory. Every get() re-reads the module and
 * throws NullPointerException if it returns null, which happens when the module was built for
 * another view.
 */
package com.garlatro.mmmanager.order.inject;

import com.garlatro.mmmanager.order.fix.contract.FixContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideFixContractFixListViewFactory
    implements Factory<FixContract.FixListView> {
  private final OrderModule module;

  /**
   * The assert only runs with assertions enabled, so a null module is caught later, at get().
   */
  public OrderModule_ProvideFixContractFixListViewFactory(OrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FixContract.FixListView get() {
    return Preconditions.checkNotNull(
        module.ProvideFixContractFixListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FixContract.FixListView> create(OrderModule module) {
    return new OrderModule_ProvideFixContractFixListViewFactory(module);
  }
}
