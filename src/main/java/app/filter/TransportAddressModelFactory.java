/*
 * Supplies a new TransportAddressModel on each get(), built from the current context and
 * lifecycle-provider values. It holds no members injector, so nothing is injected after
 * construction.
 */
package app.filter;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportAddressModelFactory implements Factory<TransportAddressModel> {
  /**
   * Fixed to true, so the constructor's null checks never throw and null providers are stored as
   * passed.
   */
  private static final boolean assertionsOff;

  private final Provider<Context> contextProvider;

  private final Provider<LifecycleProvider> netClientProvider;

  static {
    assertionsOff = true;
  }

  public TransportAddressModelFactory(
      Provider<Context> contextProvider, Provider<LifecycleProvider> netClientProvider) {
    if (!assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
    if (!assertionsOff && netClientProvider == null) {
      throw new AssertionError();
    }
    this.netClientProvider = netClientProvider;
  }

  @Override
  public TransportAddressModel get() {
    return new TransportAddressModel(contextProvider.get(), netClientProvider.get());
  }

  public static Factory<TransportAddressModel> create(
      Provider<Context> contextProvider, Provider<LifecycleProvider> netClientProvider) {
    return new TransportAddressModelFactory(contextProvider, netClientProvider);
  }
}
