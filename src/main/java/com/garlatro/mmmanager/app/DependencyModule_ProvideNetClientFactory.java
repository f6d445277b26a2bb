/*
 * Dagger factory for DependencyModule's LifecycleProvider binding: get() calls provideNetClient on
 * each request, so it returns whatever object the module was built with, and throws
 * NullPointerException if that is null.
 */
package com.garlatro.mmmanager.app;

import com.garlatro.netlib.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependencyModule_ProvideNetClientFactory implements Factory<LifecycleProvider> {
  private final DependencyModule module;

  public DependencyModule_ProvideNetClientFactory(DependencyModule module) {
    // Enforced only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public LifecycleProvider get() {
    return Preconditions.checkNotNull(
        module.provideNetClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifecycleProvider> create(DependencyModule module) {
    return new DependencyModule_ProvideNetClientFactory(module);
  }
}
