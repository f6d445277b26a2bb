/*
 * Injects the model field of OrderMaintainListPresenter from a single provider. injectMembers
 * throws a NullPointerException with a message for a null presenter before touching the provider,
 * while the static helper writes the field with no explicit check. Each injection calls the
 * provider once, so which model instance arrives depends on that provider's scoping.
 */
package com.garlatro.mmmanager.order.maintain.presenter;

import com.garlatro.mmmanager.order.maintain.model.OrderMaintainListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMaintainListPresenter_MembersInjector implements MembersInjector<OrderMaintainListPresenter> {
  private final Provider<OrderMaintainListModel> orderMaintainListModelProvider;

  public OrderMaintainListPresenter_MembersInjector(Provider<OrderMaintainListModel> orderMaintainListModelProvider) {
    assert orderMaintainListModelProvider != null;
    this.orderMaintainListModelProvider = orderMaintainListModelProvider;
  }

  public static MembersInjector<OrderMaintainListPresenter> create(Provider<OrderMaintainListModel> orderMaintainListModelProvider) {
      return new OrderMaintainListPresenter_MembersInjector(orderMaintainListModelProvider);
  }

  @Override
  public void injectMembers(OrderMaintainListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any model the presenter's constructor already set.
    instance.OrderMaintainListModel = orderMaintainListModelProvider.get();
  }

  public static void injectOrderMaintainListModel(OrderMaintainListPresenter instance, Provider<OrderMaintainListModel> orderMaintainListModelProvider) {
    instance.OrderMaintainListModel = orderMaintainListModelProvider.get();
  }
}
