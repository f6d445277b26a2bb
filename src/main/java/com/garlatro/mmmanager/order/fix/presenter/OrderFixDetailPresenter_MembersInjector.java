/*
 * Dagger members injector that sets a detail presenter's package-visible model field from a
 * provider, either through the instance method, which rejects a null target, or through the static
 * helper.
 */
package com.garlatro.mmmanager.order.fix.presenter;

import com.garlatro.mmmanager.order.fix.model.OrderFixDetailModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFixDetailPresenter_MembersInjector implements MembersInjector<OrderFixDetailPresenter> {
  private final Provider<OrderFixDetailModel> modelProvider;

  public OrderFixDetailPresenter_MembersInjector(Provider<OrderFixDetailModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<OrderFixDetailPresenter> create(Provider<OrderFixDetailModel> modelProvider) {  
      return new OrderFixDetailPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(OrderFixDetailPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces whatever the field holds, including a model already set by the presenter's own
    // constructor.
    instance.model = modelProvider.get();
  }

  /**
   * Static form without the null check; it reads one model from the provider per call.
   */
  public static void injectModel(OrderFixDetailPresenter instance, Provider<OrderFixDetailModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
