/*
 * Dagger factory that reads the address-list view from OtherModule on each get call, for the
 * MineAddressPresenter factory in DaggerOtherComponent.
 */
package com.garlatro.mmmanager.mine.other.inject;

import com.garlatro.mmmanager.mine.other.contract.OtherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherModule_ProvideAddressViewFactory
    implements Factory<OtherContract.MineAddressView> {
  private final OtherModule module;

  public OtherModule_ProvideAddressViewFactory(OtherModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public OtherContract.MineAddressView get() {  
    // A null, as from a module built with another screen's view, fails here with a
    // NullPointerException instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtherContract.MineAddressView> create(OtherModule module) {  
    return new OtherModule_ProvideAddressViewFactory(module);
  }
}
