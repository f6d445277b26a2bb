/*
 * Dagger Factory for MessageLoginPresenter: it stores a MembersInjector and a provider per
 * constructor argument, and each get() builds a new presenter from freshly provided values before
 * running member injection on it. Since that constructor calls setPresenter on the view, each
 * get() also registers the new instance with whatever view the provider returns.
 */
package com.garlatro.mmmanager.mine.login.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mine.login.contract.LoginContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageLoginPresenter_Factory implements Factory<MessageLoginPresenter> {
  private final MembersInjector<MessageLoginPresenter> messageLoginPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LoginContract.MessageLoginView> mViewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public MessageLoginPresenter_Factory(
      MembersInjector<MessageLoginPresenter> messageLoginPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoginContract.MessageLoginView> mViewProvider,
      Provider<Lifecycle> lifecycleProvider) {  
    // Null checks here depend on assertions being enabled at runtime; without them a null is kept
    // and surfaces only when get() uses it.
    assert messageLoginPresenterMembersInjector != null;
    this.messageLoginPresenterMembersInjector = messageLoginPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MessageLoginPresenter get() {  
    // Constructor arguments go in context, view, lifecycle order; the injected instance itself is
    // returned.
    return MembersInjectors.injectMembers(
        messageLoginPresenterMembersInjector,
        new MessageLoginPresenter(contextProvider.get(), mViewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<MessageLoginPresenter> create(
      MembersInjector<MessageLoginPresenter> messageLoginPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoginContract.MessageLoginView> mViewProvider,
      Provider<Lifecycle> lifecycleProvider) {  
    return new MessageLoginPresenter_Factory(
        messageLoginPresenterMembersInjector, contextProvider, mViewProvider, lifecycleProvider);
  }
}
