/*
 * Factory that gets MvpContract.View from a stored MvpModule on every get call; the presenter
 * factory in DaggerMvpComponent uses it.
 */
package com.garlatro.mmmanager.mvpdemo.test.activity.module;

import com.garlatro.mmmanager.mvpdemo.test.pvcontract.MvpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MvpModule_ProvideMvpContractViewFactory implements Factory<MvpContract.View> {
  private final MvpModule module;

  public MvpModule_ProvideMvpContractViewFactory(MvpModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Delegates to the module on each call and throws NullPointerException if the module returns
   * null.
   */
  @Override
  public MvpContract.View get() {  
    return Preconditions.checkNotNull(module.provideMvpContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MvpContract.View> create(MvpModule module) {  
    return new MvpModule_ProvideMvpContractViewFactory(module);
  }
}
