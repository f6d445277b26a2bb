/*
 * Dagger factory for MyWantedJobFragmentPresenter. Every get() call builds a new presenter from
 * the current values of the context, view and lifecycle providers and then passes it through the
 * members injector. The static create method returns a new factory over the same dependencies.
 */
package com.garlatro.mmmanager.mine.minepublish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyWantedJobFragmentPresenter_Factory implements Factory<MyWantedJobFragmentPresenter> {
  private final MembersInjector<MyWantedJobFragmentPresenter>
      myWantedJobFragmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MinePublishContract.MyWantedJobView> myWantedJobViewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public MyWantedJobFragmentPresenter_Factory(
      MembersInjector<MyWantedJobFragmentPresenter> myWantedJobFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MinePublishContract.MyWantedJobView> myWantedJobViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // The asserts apply only when assertions are enabled; without them a null provider is stored
    // and fails when get() dereferences it.
    assert myWantedJobFragmentPresenterMembersInjector != null;
    this.myWantedJobFragmentPresenterMembersInjector =
        myWantedJobFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert myWantedJobViewProvider != null;
    this.myWantedJobViewProvider = myWantedJobViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MyWantedJobFragmentPresenter get() {
    // A new presenter per call; each one calls setPresenter on the view it receives, so the latest
    // presenter built is the one the view holds.
    return MembersInjectors.injectMembers(
        myWantedJobFragmentPresenterMembersInjector,
        new MyWantedJobFragmentPresenter(
            contextProvider.get(), myWantedJobViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static equivalent of the constructor that takes the same four arguments and applies the same
   * checks.
   */
  public static Factory<MyWantedJobFragmentPresenter> create(
      MembersInjector<MyWantedJobFragmentPresenter> myWantedJobFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MinePublishContract.MyWantedJobView> myWantedJobViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new MyWantedJobFragmentPresenter_Factory(
        myWantedJobFragmentPresenterMembersInjector,
        contextProvider,
        myWantedJobViewProvider,
        lifecycleProvider);
  }
}
