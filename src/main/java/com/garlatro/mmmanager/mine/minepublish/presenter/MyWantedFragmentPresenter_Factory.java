/*
 * Dagger factory for MyWantedFragmentPresenter. Each get() call pulls a fresh context, view and
 * lifecycle from its providers, constructs a new presenter with them and then runs the members
 * injector on it. create wraps the same four dependencies in a new factory.
 */
package com.garlatro.mmmanager.mine.minepublish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyWantedFragmentPresenter_Factory implements Factory<MyWantedFragmentPresenter> {
  private final MembersInjector<MyWantedFragmentPresenter> myWantedFragmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MinePublishContract.MyWantedView> myWantedViewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public MyWantedFragmentPresenter_Factory(
      MembersInjector<MyWantedFragmentPresenter> myWantedFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MinePublishContract.MyWantedView> myWantedViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException at get().
    assert myWantedFragmentPresenterMembersInjector != null;
    this.myWantedFragmentPresenterMembersInjector = myWantedFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert myWantedViewProvider != null;
    this.myWantedViewProvider = myWantedViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MyWantedFragmentPresenter get() {
    // Nothing is cached: two calls yield two presenters, and each one registers itself with the
    // view it was given in its constructor.
    return MembersInjectors.injectMembers(
        myWantedFragmentPresenterMembersInjector,
        new MyWantedFragmentPresenter(
            contextProvider.get(), myWantedViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Returns a new factory over the given injector and providers, with the same non-null checks as
   * the constructor.
   */
  public static Factory<MyWantedFragmentPresenter> create(
      MembersInjector<MyWantedFragmentPresenter> myWantedFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MinePublishContract.MyWantedView> myWantedViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new MyWantedFragmentPresenter_Factory(
        myWantedFragmentPresenterMembersInjector,
        contextProvider,
        myWantedViewProvider,
        lifecycleProvider);
  }
}
