/*
 * Implements ContextComponent by sending each getter to a provider built from the ContextModule
 * given to the Builder. Callers go through builder(), then contextModule(...), then build().
 * build() refuses to go on without a module, and the constructor wires both providers before any
 * getter can run.
 */
package com.garlatro.mmmanager.app;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContextComponent implements ContextComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Lifecycle> provideLifecycleProvider;

  private DaggerContextComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both providers come from the same module instance, so the getters return that module's
    // objects.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);

    this.provideLifecycleProvider =
        ContextModule_ProvideLifecycleFactory.create(builder.contextModule);
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Lifecycle getLifecycle() {
    return provideLifecycleProvider.get();
  }

  public static final class Builder {
    private ContextModule contextModule;

    private Builder() {}

    public ContextComponent build() {
      // Calling build() before contextModule(...) throws IllegalStateException naming the module.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerContextComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      // Rejects null here, so a null module fails at this call rather than later.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
