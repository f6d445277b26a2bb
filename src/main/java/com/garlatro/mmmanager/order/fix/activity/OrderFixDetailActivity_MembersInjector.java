/*
 * Dagger injector that sets the presenter field of an OrderFixDetailActivity from a Provider.
 * injectMembers rejects a null activity, while the static injectPresenter does the same assignment
 * without that check. Each injection calls get on the provider, so the provider's own scoping
 * decides whether activities share a presenter.
 */
package com.garlatro.mmmanager.order.fix.activity;

import com.garlatro.mmmanager.order.fix.presenter.OrderFixDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFixDetailActivity_MembersInjector implements MembersInjector<OrderFixDetailActivity> {
  private final Provider<OrderFixDetailPresenter> presenterProvider;

  public OrderFixDetailActivity_MembersInjector(Provider<OrderFixDetailPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled. Otherwise a null provider is stored and
    // fails later at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderFixDetailActivity> create(
      Provider<OrderFixDetailPresenter> presenterProvider) {
    return new OrderFixDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderFixDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      OrderFixDetailActivity instance, Provider<OrderFixDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
