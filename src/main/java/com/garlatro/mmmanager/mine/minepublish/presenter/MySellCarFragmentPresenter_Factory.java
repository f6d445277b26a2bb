/*
 * Supplies sell-car presenters to the dependency graph. It holds a members injector and providers
 * for the context, sell-car view and lifecycle. get() builds a presenter from the current provider
 * values, then runs the members injector on it and returns the new object. create() is a static
 * helper that returns a new factory over the same arguments.
 */
package com.garlatro.mmmanager.mine.minepublish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MySellCarFragmentPresenter_Factory
    implements Factory<MySellCarFragmentPresenter> {
  private final MembersInjector<MySellCarFragmentPresenter>
      mySellCarFragmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MinePublishContract.MySellCarView> mySellCarViewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public MySellCarFragmentPresenter_Factory(
      MembersInjector<MySellCarFragmentPresenter> mySellCarFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MinePublishContract.MySellCarView> mySellCarViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Each assert guards a constructor argument only when assertions are switched on; otherwise a
    // null value is kept and only breaks once get() calls through it.
    assert mySellCarFragmentPresenterMembersInjector != null;
    this.mySellCarFragmentPresenterMembersInjector = mySellCarFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mySellCarViewProvider != null;
    this.mySellCarViewProvider = mySellCarViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MySellCarFragmentPresenter get() {
    // A new presenter results from every call; the constructor's own injection runs before the
    // members injector applied here.
    return MembersInjectors.injectMembers(
        mySellCarFragmentPresenterMembersInjector,
        new MySellCarFragmentPresenter(
            contextProvider.get(), mySellCarViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Returns a new factory; nothing is cached between calls.
   */
  public static Factory<MySellCarFragmentPresenter> create(
      MembersInjector<MySellCarFragmentPresenter> mySellCarFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MinePublishContract.MySellCarView> mySellCarViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new MySellCarFragmentPresenter_Factory(
        mySellCarFragmentPresenterMembersInjector,
        contextProvider,
        mySellCarViewProvider,
        lifecycleProvider);
  }
}
