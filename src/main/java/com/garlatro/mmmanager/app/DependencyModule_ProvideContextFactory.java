/*
 * Dagger factory for DependencyModule's Context binding: get() forwards to provideContext on each
 * call and fails with a NullPointerException when it returns null, because that method is not
 * marked @Nullable.
 */
package com.garlatro.mmmanager.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependencyModule_ProvideContextFactory implements Factory<Context> {
  private final DependencyModule module;

  public DependencyModule_ProvideContextFactory(DependencyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(DependencyModule module) {
    return new DependencyModule_ProvideContextFactory(module);
  }
}
