/*
 * Dagger members injector that sets a ChildLeaseFragment's presenter field from a Provider of
 * ChildLeasePresenter; DaggerLeaseComponent creates it and runs it from inject.
 */
package com.garlatro.mmmanager.homepage.lease.fragment;

import com.garlatro.mmmanager.homepage.lease.presenter.ChildLeasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildLeaseFragment_MembersInjector implements MembersInjector<ChildLeaseFragment> {
  private final Provider<ChildLeasePresenter> presenterProvider;

  public ChildLeaseFragment_MembersInjector(Provider<ChildLeasePresenter> presenterProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider fails later, on
    // get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChildLeaseFragment> create(Provider<ChildLeasePresenter> presenterProvider) {  
      return new ChildLeaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChildLeaseFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so injecting twice may replace the presenter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static helper does no null check on the fragment.
   */
  public static void injectPresenter(ChildLeaseFragment instance, Provider<ChildLeasePresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
