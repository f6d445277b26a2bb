/*
 * Dagger Factory for ForgetPasswordPresenter holding a MembersInjector and one provider for each
 * constructor argument. Every get() pulls a fresh value from each provider, constructs a new
 * presenter, and only then runs member injection on it, so the constructor's own setup, including
 * its component build, finishes first. The static create simply wraps the constructor.
 */
package com.garlatro.mmmanager.mine.login.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mine.login.contract.LoginContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final MembersInjector<ForgetPasswordPresenter> forgetPasswordPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LoginContract.ForgetPasswordView> mViewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public ForgetPasswordPresenter_Factory(
      MembersInjector<ForgetPasswordPresenter> forgetPasswordPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoginContract.ForgetPasswordView> mViewProvider,
      Provider<Lifecycle> lifecycleProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null is stored as is, and a
    // null provider fails with a NullPointerException at get().
    assert forgetPasswordPresenterMembersInjector != null;
    this.forgetPasswordPresenterMembersInjector = forgetPasswordPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {  
    // Provider order must match the constructor: context, view, lifecycle; injectMembers returns
    // the same instance it injected.
    return MembersInjectors.injectMembers(
        forgetPasswordPresenterMembersInjector,
        new ForgetPasswordPresenter(contextProvider.get(), mViewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<ForgetPasswordPresenter> create(
      MembersInjector<ForgetPasswordPresenter> forgetPasswordPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoginContract.ForgetPasswordView> mViewProvider,
      Provider<Lifecycle> lifecycleProvider) {  
    return new ForgetPasswordPresenter_Factory(
        forgetPasswordPresenterMembersInjector, contextProvider, mViewProvider, lifecycleProvider);
  }
}
