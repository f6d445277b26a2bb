/*
 * Dagger factory that fetches the ChildWantedView from a LeaseModule on every get;
 * DaggerLeaseComponent passes it to the ChildWantedPresenter factory as the view input.
 */
package com.garlatro.mmmanager.homepage.lease.inject;

import com.garlatro.mmmanager.homepage.lease.contract.LeaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaseModule_ProvideChildWantedViewFactory implements Factory<LeaseContract.ChildWantedView> {
  private final LeaseModule module;

  public LeaseModule_ProvideChildWantedViewFactory(LeaseModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LeaseContract.ChildWantedView get() {  
    // Fails with NullPointerException and this message unless the module was constructed with a
    // ChildWantedView.
    return Preconditions.checkNotNull(
        module.provideChildWantedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeaseContract.ChildWantedView> create(LeaseModule module) {  
      return new LeaseModule_ProvideChildWantedViewFactory(module);
  }
}
