/*
 * Dagger Factory for RegisterPresenter. Each get() creates a new presenter from freshly provided
 * context, view and lifecycle, then passes it to the MembersInjector, such as
 * RegisterPresenter_MembersInjector, which sets mRegisterModel, so that field is assigned after
 * the constructor has finished, including its own component injection.
 */
package com.garlatro.mmmanager.mine.login.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mine.login.contract.LoginContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LoginContract.RegisterView> mViewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoginContract.RegisterView> mViewProvider,
      Provider<Lifecycle> lifecycleProvider) {  
    // Only enforced when assertions are enabled; a null provider otherwise fails at get().
    assert registerPresenterMembersInjector != null;
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public RegisterPresenter get() {  
    // Argument order follows the constructor: context, view, lifecycle; injectMembers hands back
    // the same object.
    return MembersInjectors.injectMembers(
        registerPresenterMembersInjector,
        new RegisterPresenter(contextProvider.get(), mViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static entry point that just calls the constructor.
   */
  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoginContract.RegisterView> mViewProvider,
      Provider<Lifecycle> lifecycleProvider) {  
    return new RegisterPresenter_Factory(
        registerPresenterMembersInjector, contextProvider, mViewProvider, lifecycleProvider);
  }
}
