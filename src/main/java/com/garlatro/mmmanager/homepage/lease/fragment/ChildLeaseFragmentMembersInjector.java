/*
 * Dagger members injector that sets ChildLeaseFragment.presenter from a Provider. The component's
 * inject call runs injectMembers, which takes one presenter from the provider on each call and
 * throws NullPointerException when given a null fragment.
 */
package com.garlatro.mmmanager.homepage.lease.fragment;

import dagger.MembersInjector;

import app.lease.presenter.LeaseListPresenter;

import javax.inject.Provider;

public final class ChildLeaseFragmentMembersInjector implements MembersInjector<ChildLeaseFragment> {
  private final Provider<LeaseListPresenter> provider;

  public ChildLeaseFragmentMembersInjector(Provider<LeaseListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ChildLeaseFragment> create(Provider<LeaseListPresenter> provider) {
    return new ChildLeaseFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(ChildLeaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Static variant: it sets the field directly and does not check the fragment for null.
   */
  public static void injectPresenter(ChildLeaseFragment instance, Provider<LeaseListPresenter> provider) {
    instance.presenter = provider.get();
  }
}
