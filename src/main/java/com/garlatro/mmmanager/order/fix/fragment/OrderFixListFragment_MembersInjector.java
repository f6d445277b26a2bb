/*
 * Dagger members injector that fills a fragment's presenter field from a provider; the fragment is
 * created elsewhere and passed in, and each injection reads one presenter from the provider.
 */
package com.garlatro.mmmanager.order.fix.fragment;

import com.garlatro.mmmanager.order.fix.presenter.OrderFixListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFixListFragment_MembersInjector implements MembersInjector<OrderFixListFragment> {
  private final Provider<OrderFixListPresenter> presenterProvider;

  public OrderFixListFragment_MembersInjector(Provider<OrderFixListPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderFixListFragment> create(Provider<OrderFixListPresenter> presenterProvider) {  
      return new OrderFixListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderFixListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must stay visible in this package rather than private.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment without the explicit check, so a null instance fails with a plain
   * NullPointerException instead of the message above.
   */
  public static void injectPresenter(OrderFixListFragment instance, Provider<OrderFixListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
