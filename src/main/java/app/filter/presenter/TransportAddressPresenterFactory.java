/*
 * Dagger factory for TransportAddressPresenter. get() builds a new presenter from the context,
 * view and network client providers, then passes it through the members injector. The constructor
 * binds the view to the presenter, so each call also rebinds the supplied view.
 */
package app.filter.presenter;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import filter.callback.FilterCallbacks;

import javax.inject.Provider;

public final class TransportAddressPresenterFactory implements Factory<TransportAddressPresenter> {

  public TransportAddressPresenterFactory(
      MembersInjector<TransportAddressPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<FilterCallbacks.TransportAddressCallback> viewProvider,
      Provider<LifecycleProvider> netProvider) {
    // These checks are only active with assertions enabled; a null provider otherwise fails in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert netProvider != null;
    this.netProvider = netProvider;
  }

  @Override
  public TransportAddressPresenter get() {
    // The constructor has already injected addressRepository through its own component, and the
    // members injector then assigns it again from its provider.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TransportAddressPresenter(
            contextProvider.get(), viewProvider.get(), netProvider.get()));
  }

  /**
   * Static entry point with the same provider order as the constructor.
   */
  public static Factory<TransportAddressPresenter> create(
      MembersInjector<TransportAddressPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<FilterCallbacks.TransportAddressCallback> viewProvider,
      Provider<LifecycleProvider> netProvider) {
    return new TransportAddressPresenterFactory(
        membersInjector, contextProvider, viewProvider, netProvider);
  }

  private final MembersInjector<TransportAddressPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<FilterCallbacks.TransportAddressCallback> viewProvider;
  private final Provider<LifecycleProvider> netProvider;
}
