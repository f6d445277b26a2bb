/*
 * Hands the dependency graph a MineAdviceView by asking the wrapped module on every get call and
 * turning a null result into a NullPointerException with the given message, so get never returns
 * null.
 */
package com.garlatro.mmmanager.mine.other.inject;

import com.garlatro.mmmanager.mine.other.contract.OtherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherModule_ProvideMineAdviceFactory implements Factory<OtherContract.MineAdviceView> {
  private final OtherModule module;

  public OtherModule_ProvideMineAdviceFactory(OtherModule module) {
    // This check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public OtherContract.MineAdviceView get() {
    return Preconditions.checkNotNull(
        module.provideMineAdvice(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtherContract.MineAdviceView> create(OtherModule module) {
    return new OtherModule_ProvideMineAdviceFactory(module);
  }
}
