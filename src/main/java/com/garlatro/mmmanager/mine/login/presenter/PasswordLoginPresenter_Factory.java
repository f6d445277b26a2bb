/*
 * Dagger Factory for PasswordLoginPresenter. It keeps a MembersInjector and providers for the
 * context, view and lifecycle; each get() asks every provider again, builds a new presenter, whose
 * constructor also builds and injects through its own component, and then applies the
 * MembersInjector to that instance.
 */
package com.garlatro.mmmanager.mine.login.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mine.login.contract.LoginContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PasswordLoginPresenter_Factory implements Factory<PasswordLoginPresenter> {
  private final MembersInjector<PasswordLoginPresenter> passwordLoginPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LoginContract.PasswordLoginView> mViewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public PasswordLoginPresenter_Factory(
      MembersInjector<PasswordLoginPresenter> passwordLoginPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoginContract.PasswordLoginView> mViewProvider,
      Provider<Lifecycle> lifecycleProvider) {  
    // Asserts take effect only with assertions enabled; otherwise null arguments are stored
    // unchecked, and a null provider throws a NullPointerException at get().
    assert passwordLoginPresenterMembersInjector != null;
    this.passwordLoginPresenterMembersInjector = passwordLoginPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public PasswordLoginPresenter get() {  
    // Member injection follows construction, and the result of injectMembers is the presenter just
    // built, so get() never returns a shared instance.
    return MembersInjectors.injectMembers(
        passwordLoginPresenterMembersInjector,
        new PasswordLoginPresenter(contextProvider.get(), mViewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<PasswordLoginPresenter> create(
      MembersInjector<PasswordLoginPresenter> passwordLoginPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoginContract.PasswordLoginView> mViewProvider,
      Provider<Lifecycle> lifecycleProvider) {  
    return new PasswordLoginPresenter_Factory(
        passwordLoginPresenterMembersInjector, contextProvider, mViewProvider, lifecycleProvider);
  }
}
