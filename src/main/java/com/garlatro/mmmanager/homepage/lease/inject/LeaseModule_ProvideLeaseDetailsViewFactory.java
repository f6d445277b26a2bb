/*
 * Hands Dagger the lease details view by calling the held LeaseModule on every get, with no
 * caching between calls.
 */
package com.garlatro.mmmanager.homepage.lease.inject;

import com.garlatro.mmmanager.homepage.lease.contract.LeaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaseModule_ProvideLeaseDetailsViewFactory implements Factory<LeaseContract.LeaseDetailsView> {
  private final LeaseModule module;

  public LeaseModule_ProvideLeaseDetailsViewFactory(LeaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LeaseContract.LeaseDetailsView get() {
      // A null from provideLeaseDetailsView throws NullPointerException carrying this message, so
      // no consumer is handed a null view.
      return Preconditions.checkNotNull(
              module.provideLeaseDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeaseContract.LeaseDetailsView> create(LeaseModule module) {
    return new LeaseModule_ProvideLeaseDetailsViewFactory(module);
  }
}
