/*
 * Dagger factory that returns the builder held by a BuilderModule on every get call.
 */
package com.garlatro.mmmanager.filter.inject;

import com.garlatro.mmmanager.filter.PopupFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuilderModule_ProvideBuilderFactory implements Factory<PopupFilter.Builder> {
  private final BuilderModule module;

  public BuilderModule_ProvideBuilderFactory(BuilderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PopupFilter.Builder get() {
    // BuilderModule accepts null, so a missing builder surfaces only here, as a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PopupFilter.Builder> create(BuilderModule module) {
    return new BuilderModule_ProvideBuilderFactory(module);
  }
}
