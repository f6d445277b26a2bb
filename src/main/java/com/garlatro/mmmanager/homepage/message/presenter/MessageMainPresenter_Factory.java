/*
 * Creates MessageMainPresenter objects for Dagger: get takes a view, a Context and a Lifecycle
 * from three providers, runs the presenter constructor, and then runs the members injector on the
 * result. The presenter's constructor already injects model through its own component, so on this
 * path the members injector assigns model a second time, replacing the first value with one from
 * its own provider.
 */
package com.garlatro.mmmanager.homepage.message.presenter;

import android.content.Context;

import com.garlatro.mmmanager.homepage.message.contract.MessageContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageMainPresenter_Factory implements Factory<MessageMainPresenter> {
  private final MembersInjector<MessageMainPresenter> messageMainPresenterMembersInjector;

  /**
   * Supplies the view that the new presenter registers itself with through setPresenter.
   */
  private final Provider<MessageContract.MessageMainView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public MessageMainPresenter_Factory(
      MembersInjector<MessageMainPresenter> messageMainPresenterMembersInjector,
      Provider<MessageContract.MessageMainView> viewProvider,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // The asserts only run when the JVM has assertions turned on; otherwise a null provider is
    // stored and fails later, inside get.
    assert messageMainPresenterMembersInjector != null;
    this.messageMainPresenterMembersInjector = messageMainPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MessageMainPresenter get() {
    // The providers are read in constructor argument order: view, then context, then lifecycle.
    return MembersInjectors.injectMembers(
        messageMainPresenterMembersInjector,
        new MessageMainPresenter(
            viewProvider.get(), contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static entry point that wraps the same four arguments in a new factory.
   */
  public static Factory<MessageMainPresenter> create(
      MembersInjector<MessageMainPresenter> messageMainPresenterMembersInjector,
      Provider<MessageContract.MessageMainView> viewProvider,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new MessageMainPresenter_Factory(
        messageMainPresenterMembersInjector, viewProvider, contextProvider, lifecycleProvider);
  }
}
