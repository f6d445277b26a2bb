/*
 * Factory that asks its ContextModule for the Lifecycle on each get() call. It fails at once if
 * the module returns null, instead of passing the null on.
 */
package com.garlatro.mmmanager.app;

import com.garlatro.netlib.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final ContextModule module;

  public ContextModule_ProvideLifecycleFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    // A null lifecycle ends here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Lifecycle> create(ContextModule module) {
    return new ContextModule_ProvideLifecycleFactory(module);
  }
}
