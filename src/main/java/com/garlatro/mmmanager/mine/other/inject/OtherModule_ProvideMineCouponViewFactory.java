/*
 * Hands the dependency graph a MineCouponView by calling the module's provider method on each get.
 * Nothing is cached, and a null from the module becomes a NullPointerException rather than being
 * injected.
 */
package com.garlatro.mmmanager.mine.other.inject;

import com.garlatro.mmmanager.mine.other.contract.OtherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherModule_ProvideMineCouponViewFactory
    implements Factory<OtherContract.MineCouponView> {
  private final OtherModule module;

  public OtherModule_ProvideMineCouponViewFactory(OtherModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OtherContract.MineCouponView get() {
    return Preconditions.checkNotNull(
        module.provideMineCouponView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that just calls the constructor.
   */
  public static Factory<OtherContract.MineCouponView> create(OtherModule module) {
    return new OtherModule_ProvideMineCouponViewFactory(module);
  }
}
