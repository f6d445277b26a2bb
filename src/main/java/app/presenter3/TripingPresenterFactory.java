/*
 * Builds triping presenters for the delivery component. It is constructed once with a members
 * injector and three providers. Each get asks for context, view and network client, creates a new
 * presenter from them, applies the members injector and returns it. Nothing is cached, so repeated
 * get calls give distinct presenters, each registered on the view.
 */
package app.presenter3;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import contract.DeliveryContract.TripingView;

import javax.inject.Provider;

public final class TripingPresenterFactory implements Factory<TripingPresenter> {
  /**
   * Run on each new presenter in get. DaggerDeliveryComponent passes MembersInjectors.noOp.
   */
  private final MembersInjector<TripingPresenter> tripingPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<TripingView> viewProvider;

  private final Provider<LifecycleProvider> netClientProvider;

  public TripingPresenterFactory(
      MembersInjector<TripingPresenter> tripingPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<TripingView> viewProvider,
      Provider<LifecycleProvider> netClientProvider) {
    // Checked only when assertions are enabled. A null provider otherwise fails with
    // NullPointerException on the first get.
    assert tripingPresenterMembersInjector != null;
    this.tripingPresenterMembersInjector = tripingPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert netClientProvider != null;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public TripingPresenter get() {
    // Context is fetched first, then the view, then the client. A view provider that throws aborts
    // the call before the client is fetched.
    return MembersInjectors.injectMembers(
        tripingPresenterMembersInjector,
        new TripingPresenter(contextProvider.get(), viewProvider.get(), netClientProvider.get()));
  }

  /**
   * Static creator called from DaggerDeliveryComponent.initialize. It is equivalent to the
   * constructor.
   */
  public static Factory<TripingPresenter> create(
      MembersInjector<TripingPresenter> tripingPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<TripingView> viewProvider,
      Provider<LifecycleProvider> netClientProvider) {
    return new TripingPresenterFactory(
        tripingPresenterMembersInjector, contextProvider, viewProvider, netClientProvider);
  }
}
