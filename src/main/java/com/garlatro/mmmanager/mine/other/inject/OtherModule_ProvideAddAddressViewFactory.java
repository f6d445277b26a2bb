/*
 * Dagger factory that hands the add-address view held by OtherModule to the presenter factory in
 * DaggerOtherComponent, reading it from the module on every get call.
 */
package com.garlatro.mmmanager.mine.other.inject;

import com.garlatro.mmmanager.mine.other.contract.OtherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherModule_ProvideAddAddressViewFactory
    implements Factory<OtherContract.MineAddAddressView> {
  private final OtherModule module;

  public OtherModule_ProvideAddAddressViewFactory(OtherModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public OtherContract.MineAddAddressView get() {  
    // A module built for another screen returns null here, and checkNotNull turns that into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAddAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtherContract.MineAddAddressView> create(OtherModule module) {  
    return new OtherModule_ProvideAddAddressViewFactory(module);
  }
}
