/*
 * Dagger members injector that fills a ChildWantedFragment's presenter field from a Provider of
 * ChildWantedPresenter; DaggerLeaseComponent builds it during initialize and calls it from inject.
 */
package com.garlatro.mmmanager.homepage.lease.fragment;

import com.garlatro.mmmanager.homepage.lease.presenter.ChildWantedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildWantedFragment_MembersInjector implements MembersInjector<ChildWantedFragment> {
  private final Provider<ChildWantedPresenter> presenterProvider;

  public ChildWantedFragment_MembersInjector(Provider<ChildWantedPresenter> presenterProvider) {  
    // Checked only when assertions are enabled; a null provider otherwise fails on the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChildWantedFragment> create(Provider<ChildWantedPresenter> presenterProvider) {  
      return new ChildWantedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChildWantedFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches from the provider anew rather than reusing an earlier presenter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that skips the null check on the instance.
   */
  public static void injectPresenter(ChildWantedFragment instance, Provider<ChildWantedPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
