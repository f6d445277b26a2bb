/*
 * Creates complete-order presenters for the delivery component. It is built once with a members
 * injector and three providers. Each get asks the providers for context, view and network client,
 * constructs a new presenter from them, applies the members injector to it and returns it. Nothing
 * is cached, so two get calls produce two presenters, and each construction registers itself on
 * the view.
 */
package app.presenter3;

import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import contract.DeliveryContract.CompleteOrderView;

import javax.inject.Provider;

public final class CompleteOrderPresenterFactory implements Factory<CompleteOrderPresenter> {
  /**
   * Applied after construction in get. DaggerDeliveryComponent passes MembersInjectors.noOp here.
   */
  private final MembersInjector<CompleteOrderPresenter> completeOrderPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<CompleteOrderView> viewProvider;

  private final Provider<LifecycleProvider> netClientProvider;

  public CompleteOrderPresenterFactory(
      MembersInjector<CompleteOrderPresenter> completeOrderPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CompleteOrderView> viewProvider,
      Provider<LifecycleProvider> netClientProvider) {
    // Asserts only run with assertions enabled. Without them, a null provider is stored and fails
    // with NullPointerException at the first get.
    assert completeOrderPresenterMembersInjector != null;
    this.completeOrderPresenterMembersInjector = completeOrderPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert netClientProvider != null;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public CompleteOrderPresenter get() {
    // Constructor arguments are evaluated left to right: context, view, then client. A view
    // provider that throws, such as one backed by a module without this view, stops the call
    // before the network client is requested.
    return MembersInjectors.injectMembers(
        completeOrderPresenterMembersInjector,
        new CompleteOrderPresenter(
            contextProvider.get(), viewProvider.get(), netClientProvider.get()));
  }

  /**
   * Static creator used by DaggerDeliveryComponent.initialize. It is equivalent to calling the
   * constructor.
   */
  public static Factory<CompleteOrderPresenter> create(
      MembersInjector<CompleteOrderPresenter> completeOrderPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CompleteOrderView> viewProvider,
      Provider<LifecycleProvider> netClientProvider) {
    return new CompleteOrderPresenterFactory(
        completeOrderPresenterMembersInjector, contextProvider, viewProvider, netClientProvider);
  }
}
