/*
 * Fills the model members of presenters that already exist. A single ContextModule feeds context
 * and lifecycle providers, these feed four model providers, and each model provider backs the
 * members injector for one presenter type. A presenter passed to inject gets its model from the
 * matching provider, and getContext and getLifecycle expose the two base providers directly. It
 * needs no view module and creates no presenters itself, unlike the order component.
 */
package com.garlatro.mmmanager.order.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.order.fix.model.FixModel;
import com.garlatro.mmmanager.order.fix.model.FixModel_Factory;
import com.garlatro.mmmanager.order.fix.model.OrderFixDetailModel;
import com.garlatro.mmmanager.order.fix.model.OrderFixDetailModel_Factory;
import com.garlatro.mmmanager.order.fix.presenter.OrderFixDetailPresenter;
import com.garlatro.mmmanager.order.fix.presenter.OrderFixDetailPresenter_MembersInjector;
import com.garlatro.mmmanager.order.fix.presenter.OrderFixListPresenter;
import com.garlatro.mmmanager.order.fix.presenter.OrderFixListPresenter_MembersInjector;
import com.garlatro.mmmanager.order.maintain.model.OrderMaintainDetailModel;
import com.garlatro.mmmanager.order.maintain.model.OrderMaintainDetailModel_Factory;
import com.garlatro.mmmanager.order.maintain.model.OrderMaintainListModel;
import com.garlatro.mmmanager.order.maintain.model.OrderMaintainListModel_Factory;
import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainDetailPresenter;
import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainDetailPresenter_MembersInjector;
import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainListPresenter;
import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainListPresenter_MembersInjector;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fields are set once by initialize and then only read by the getters and inject methods.
 */
public final class DaggerOrderPresenterComponent implements OrderPresenterComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Lifecycle> provideLifecycleProvider;

  private Provider<FixModel> fixModelProvider;

  private MembersInjector<OrderFixListPresenter> orderFixListPresenterMembersInjector;

  private Provider<OrderFixDetailModel> orderFixDetailModelProvider;

  private MembersInjector<OrderFixDetailPresenter> orderFixDetailPresenterMembersInjector;

  private Provider<OrderMaintainDetailModel> orderMaintainDetailModelProvider;

  private MembersInjector<OrderMaintainDetailPresenter> orderMaintainDetailPresenterMembersInjector;

  private Provider<OrderMaintainListModel> orderMaintainListModelProvider;

  private MembersInjector<OrderMaintainListPresenter> orderMaintainListPresenterMembersInjector;

  /**
   * Reached only from build(), after it has checked that ContextModule was set.
   */
  private DaggerOrderPresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each model provider must be assigned before the injector that wraps it, since create captures
   * the field's value at that point.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);

    this.provideLifecycleProvider =
        ContextModule_ProvideLifecycleFactory.create(builder.contextModule);

    // All four models take context and lifecycle from the same module instance plus a no-op
    // injector, so construction is their only setup.
    this.fixModelProvider =
        FixModel_Factory.create(
            MembersInjectors.<FixModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    // A fix list presenter receives a FixModel, while a fix detail presenter receives an
    // OrderFixDetailModel.
    this.orderFixListPresenterMembersInjector =
        OrderFixListPresenter_MembersInjector.create(fixModelProvider);

    this.orderFixDetailModelProvider =
        OrderFixDetailModel_Factory.create(
            MembersInjectors.<OrderFixDetailModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.orderFixDetailPresenterMembersInjector =
        OrderFixDetailPresenter_MembersInjector.create(orderFixDetailModelProvider);

    this.orderMaintainDetailModelProvider =
        OrderMaintainDetailModel_Factory.create(
            MembersInjectors.<OrderMaintainDetailModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.orderMaintainDetailPresenterMembersInjector =
        OrderMaintainDetailPresenter_MembersInjector.create(orderMaintainDetailModelProvider);

    this.orderMaintainListModelProvider =
        OrderMaintainListModel_Factory.create(
            MembersInjectors.<OrderMaintainListModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.orderMaintainListPresenterMembersInjector =
        OrderMaintainListPresenter_MembersInjector.create(orderMaintainListModelProvider);
  }

  /**
   * Delegates to ContextModule on each call; nothing is cached here.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Lifecycle getLifecycle() {
    return provideLifecycleProvider.get();
  }

  /**
   * The presenter is not created here; only the injected members of the object passed in change.
   */
  @Override
  public void inject(OrderFixListPresenter mOrderFixListPresenter) {
    orderFixListPresenterMembersInjector.injectMembers(mOrderFixListPresenter);
  }

  @Override
  public void inject(OrderFixDetailPresenter orderFixDetailPresenter) {
    orderFixDetailPresenterMembersInjector.injectMembers(orderFixDetailPresenter);
  }

  @Override
  public void inject(OrderMaintainDetailPresenter orderMaintainDetailPresenter) {
    orderMaintainDetailPresenterMembersInjector.injectMembers(orderMaintainDetailPresenter);
  }

  @Override
  public void inject(OrderMaintainListPresenter orderMaintainListPresenter) {
    orderMaintainListPresenterMembersInjector.injectMembers(orderMaintainListPresenter);
  }

  /**
   * Requires only ContextModule. build() throws IllegalStateException naming its canonical class
   * if it was never set, and the setter throws NullPointerException on null.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private Builder() {}

    public OrderPresenterComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderPresenterComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
