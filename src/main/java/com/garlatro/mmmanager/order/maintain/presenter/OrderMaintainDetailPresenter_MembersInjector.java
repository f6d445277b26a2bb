/*
 * Fills the detail presenter's package-private model field from a provider. The instance method
 * rejects a null presenter with a NullPointerException before calling the provider; the static
 * helper performs the same assignment without that explicit check. The provider is called once per
 * injection, so repeated injection may replace the model with whatever the provider returns next.
 */
package com.garlatro.mmmanager.order.maintain.presenter;

import com.garlatro.mmmanager.order.maintain.model.OrderMaintainDetailModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMaintainDetailPresenter_MembersInjector implements MembersInjector<OrderMaintainDetailPresenter> {
  private final Provider<OrderMaintainDetailModel> orderMaintainDetailModelProvider;

  public OrderMaintainDetailPresenter_MembersInjector(Provider<OrderMaintainDetailModel> orderMaintainDetailModelProvider) {
    assert orderMaintainDetailModelProvider != null;
    this.orderMaintainDetailModelProvider = orderMaintainDetailModelProvider;
  }

  public static MembersInjector<OrderMaintainDetailPresenter> create(Provider<OrderMaintainDetailModel> orderMaintainDetailModelProvider) {
      return new OrderMaintainDetailPresenter_MembersInjector(orderMaintainDetailModelProvider);
  }

  @Override
  public void injectMembers(OrderMaintainDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The direct field write works because this class sits in the presenter's package.
    instance.OrderMaintainDetailModel = orderMaintainDetailModelProvider.get();
  }

  public static void injectOrderMaintainDetailModel(OrderMaintainDetailPresenter instance, Provider<OrderMaintainDetailModel> orderMaintainDetailModelProvider) {
    instance.OrderMaintainDetailModel = orderMaintainDetailModelProvider.get();
  }
}
