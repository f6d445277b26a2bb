/*
 * Dagger members injector that sets a list presenter's FixModel field from a provider; the
 * instance method rejects a null target and the static helper does not.
 */
package com.garlatro.mmmanager.order.fix.presenter;

import com.garlatro.mmmanager.order.fix.model.FixModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFixListPresenter_MembersInjector implements MembersInjector<OrderFixListPresenter> {
  private final Provider<FixModel> fixModelProvider;

  public OrderFixListPresenter_MembersInjector(Provider<FixModel> fixModelProvider) {  
    assert fixModelProvider != null;
    this.fixModelProvider = fixModelProvider;
  }

  public static MembersInjector<OrderFixListPresenter> create(Provider<FixModel> fixModelProvider) {  
      return new OrderFixListPresenter_MembersInjector(fixModelProvider);
  }

  @Override
  public void injectMembers(OrderFixListPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites the field even when the presenter's constructor has already injected a model.
    instance.FixModel = fixModelProvider.get();
  }

  /**
   * The capitalised parameter is still just a provider; each call reads one model from it and
   * assigns it directly.
   */
  public static void injectFixModel(OrderFixListPresenter instance, Provider<FixModel> FixModelProvider) {
    instance.FixModel = FixModelProvider.get();
  }
}
