/*
 * Builds buy-car presenters for the dependency graph. The constructor stores one members injector
 * and three providers. get() reads a context, view and lifecycle from those providers on each
 * call, builds the presenter with them, then applies the members injector before returning it. The
 * static create() only wraps the constructor with the same four arguments.
 */
package com.garlatro.mmmanager.mine.minepublish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyBuyCarFragmentPresenter_Factory implements Factory<MyBuyCarFragmentPresenter> {
  private final MembersInjector<MyBuyCarFragmentPresenter>
      myBuyCarFragmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MinePublishContract.MyBuyCarView> myBuyCarViewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public MyBuyCarFragmentPresenter_Factory(
      MembersInjector<MyBuyCarFragmentPresenter> myBuyCarFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MinePublishContract.MyBuyCarView> myBuyCarViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored as is, and the problem shows up only when get() uses it.
    assert myBuyCarFragmentPresenterMembersInjector != null;
    this.myBuyCarFragmentPresenterMembersInjector = myBuyCarFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert myBuyCarViewProvider != null;
    this.myBuyCarViewProvider = myBuyCarViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MyBuyCarFragmentPresenter get() {
    // Each call builds a separate presenter, so callers never share an instance through this
    // factory.
    return MembersInjectors.injectMembers(
        myBuyCarFragmentPresenterMembersInjector,
        new MyBuyCarFragmentPresenter(
            contextProvider.get(), myBuyCarViewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<MyBuyCarFragmentPresenter> create(
      MembersInjector<MyBuyCarFragmentPresenter> myBuyCarFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MinePublishContract.MyBuyCarView> myBuyCarViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new MyBuyCarFragmentPresenter_Factory(
        myBuyCarFragmentPresenterMembersInjector,
        contextProvider,
        myBuyCarViewProvider,
        lifecycleProvider);
  }
}
