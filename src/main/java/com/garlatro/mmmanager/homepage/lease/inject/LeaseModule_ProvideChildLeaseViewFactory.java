/*
 * Dagger factory that reads the ChildLeaseView from a LeaseModule each time get is called;
 * DaggerLeaseComponent uses it as the view input to the ChildLeasePresenter factory.
 */
package com.garlatro.mmmanager.homepage.lease.inject;

import com.garlatro.mmmanager.homepage.lease.contract.LeaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaseModule_ProvideChildLeaseViewFactory implements Factory<LeaseContract.ChildLeaseView> {
  private final LeaseModule module;

  public LeaseModule_ProvideChildLeaseViewFactory(LeaseModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LeaseContract.ChildLeaseView get() {  
    // Throws NullPointerException with this message when the module was built with a different
    // view, which leaves childLeaseView null.
    return Preconditions.checkNotNull(
        module.provideChildLeaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeaseContract.ChildLeaseView> create(LeaseModule module) {  
      return new LeaseModule_ProvideChildLeaseViewFactory(module);
  }
}
