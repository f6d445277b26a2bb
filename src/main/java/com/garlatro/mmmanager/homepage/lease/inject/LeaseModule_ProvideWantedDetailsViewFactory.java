/*
 * Hands Dagger the wanted details view by calling the held LeaseModule's provideWantedDetailsView
 * on every get. Nothing is cached, so each call returns whatever the module gives at that moment.
 */
package com.garlatro.mmmanager.homepage.lease.inject;

import com.garlatro.mmmanager.homepage.lease.contract.LeaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaseModule_ProvideWantedDetailsViewFactory implements Factory<LeaseContract.WantedDetailsView> {
  private final LeaseModule module;

  public LeaseModule_ProvideWantedDetailsViewFactory(LeaseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LeaseContract.WantedDetailsView get() {
      // A null view throws NullPointerException with this message instead of reaching the
      // consumer.
      return Preconditions.checkNotNull(
              module.provideWantedDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeaseContract.WantedDetailsView> create(LeaseModule module) {
    return new LeaseModule_ProvideWantedDetailsViewFactory(module);
  }
}
