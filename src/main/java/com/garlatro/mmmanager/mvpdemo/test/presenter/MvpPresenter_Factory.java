/*
 * Factory that builds an MvpPresenter from context and view providers and then applies a members
 * injector to it. DaggerMvpComponent supplies all three.
 */
package com.garlatro.mmmanager.mvpdemo.test.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mvpdemo.test.pvcontract.MvpContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MvpPresenter_Factory implements Factory<MvpPresenter> {
  private final MembersInjector<MvpPresenter> mvpPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MvpContract.View> viewProvider;

  public MvpPresenter_Factory(
      MembersInjector<MvpPresenter> mvpPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MvpContract.View> viewProvider) {  
    // These asserts check only when Java assertions are enabled; otherwise a null argument shows
    // up on first use in get.
    assert mvpPresenterMembersInjector != null;
    this.mvpPresenterMembersInjector = mvpPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * The constructor runs first, including its setPresenter call and its own component injection.
   * Only after that does the members injector set mvpModel, replacing whatever was there.
   */
  @Override
  public MvpPresenter get() {  
    return MembersInjectors.injectMembers(mvpPresenterMembersInjector, new MvpPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<MvpPresenter> create(
      MembersInjector<MvpPresenter> mvpPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MvpContract.View> viewProvider) {  
    return new MvpPresenter_Factory(mvpPresenterMembersInjector, contextProvider, viewProvider);
  }
}
