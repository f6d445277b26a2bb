/*
 * On every get(), builds a new recruit presenter. It reads the context, recruit view and lifecycle
 * from its providers left to right, calls the @Inject constructor with them, then applies the
 * stored members injector to the result before returning it. All four dependencies are fixed when
 * the factory is constructed, and create() does nothing beyond calling that constructor.
 */
package com.garlatro.mmmanager.mine.minepublish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for the recruit presenter.
 */
public final class MyRecruitFragmentPresenter_Factory
    implements Factory<MyRecruitFragmentPresenter> {
  private final MembersInjector<MyRecruitFragmentPresenter> myRecruitFragmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MinePublishContract.MyRecruitView> recruitViewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public MyRecruitFragmentPresenter_Factory(
      MembersInjector<MyRecruitFragmentPresenter> myRecruitFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MinePublishContract.MyRecruitView> recruitViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // The null checks only execute with JVM assertions enabled. In a normal run a null dependency
    // is stored silently and causes an exception later in get().
    assert myRecruitFragmentPresenterMembersInjector != null;
    this.myRecruitFragmentPresenterMembersInjector = myRecruitFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert recruitViewProvider != null;
    this.recruitViewProvider = recruitViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MyRecruitFragmentPresenter get() {
    // The view and lifecycle are read from their providers on each call, so two presenters may
    // receive different instances if the providers return new objects.
    return MembersInjectors.injectMembers(
        myRecruitFragmentPresenterMembersInjector,
        new MyRecruitFragmentPresenter(
            contextProvider.get(), recruitViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Convenience factory method that passes its arguments through unchanged.
   */
  public static Factory<MyRecruitFragmentPresenter> create(
      MembersInjector<MyRecruitFragmentPresenter> myRecruitFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MinePublishContract.MyRecruitView> recruitViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new MyRecruitFragmentPresenter_Factory(
        myRecruitFragmentPresenterMembersInjector,
        contextProvider,
        recruitViewProvider,
        lifecycleProvider);
  }
}
