/*
 * Wires the order screens' object graph: the Builder holds an OrderModule and a ContextModule, and
 * initialize turns them into providers for the context, the lifecycle and the four view contracts.
 * It chains these into model providers, then presenter providers, then members injectors for two
 * activities and two fragments. Each inject method hands its target to the matching injector,
 * which asks a presenter provider for a presenter and stores it in the target. build() must
 * receive both modules, and initialize must finish before any inject call, since every injector
 * field starts out null.
 */
package com.garlatro.mmmanager.order.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.order.fix.activity.OrderFixDetailActivity;
import com.garlatro.mmmanager.order.fix.activity.OrderFixDetailActivity_MembersInjector;
import com.garlatro.mmmanager.order.fix.contract.FixContract;
import com.garlatro.mmmanager.order.fix.fragment.OrderFixListFragment;
import com.garlatro.mmmanager.order.fix.fragment.OrderFixListFragment_MembersInjector;
import com.garlatro.mmmanager.order.fix.model.FixModel;
import com.garlatro.mmmanager.order.fix.model.FixModel_Factory;
import com.garlatro.mmmanager.order.fix.model.OrderFixDetailModel;
import com.garlatro.mmmanager.order.fix.model.OrderFixDetailModel_Factory;
import com.garlatro.mmmanager.order.fix.presenter.OrderFixDetailPresenter;
import com.garlatro.mmmanager.order.fix.presenter.OrderFixDetailPresenter_Factory;
import com.garlatro.mmmanager.order.fix.presenter.OrderFixDetailPresenter_MembersInjector;
import com.garlatro.mmmanager.order.fix.presenter.OrderFixListPresenter;
import com.garlatro.mmmanager.order.fix.presenter.OrderFixListPresenter_Factory;
import com.garlatro.mmmanager.order.fix.presenter.OrderFixListPresenter_MembersInjector;
import com.garlatro.mmmanager.order.maintain.activity.OrderMaintainDetailActivity;
import com.garlatro.mmmanager.order.maintain.activity.OrderMaintainDetailActivity_MembersInjector;
import com.garlatro.mmmanager.order.maintain.contract.MaintainContract;
import com.garlatro.mmmanager.order.maintain.fragment.OrderMaintainListFragment;
import com.garlatro.mmmanager.order.maintain.fragment.OrderMaintainListFragment_MembersInjector;
import com.garlatro.mmmanager.order.maintain.model.OrderMaintainDetailModel;
import com.garlatro.mmmanager.order.maintain.model.OrderMaintainDetailModel_Factory;
import com.garlatro.mmmanager.order.maintain.model.OrderMaintainListModel;
import com.garlatro.mmmanager.order.maintain.model.OrderMaintainListModel_Factory;
import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainDetailPresenter;
import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainDetailPresenter_Factory;
import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainDetailPresenter_MembersInjector;
import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainListPresenter;
import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainListPresenter_Factory;
import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainListPresenter_MembersInjector;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fields are assigned once in initialize and never reassigned, so one component instance keeps one
 * fixed graph over the two module objects it was built with.
 */
public final class DaggerOrderComponent implements OrderComponent {
  /**
   * The context and lifecycle providers are shared by all four model factories and all four
   * presenter factories.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Lifecycle> provideLifecycleProvider;

  /**
   * The two fix screens use different model types: fixModelProvider serves the fix list presenter,
   * and orderFixDetailModelProvider serves the fix detail presenter.
   */
  private Provider<FixModel> fixModelProvider;

  private Provider<OrderFixDetailModel> orderFixDetailModelProvider;

  private MembersInjector<OrderFixDetailActivity> orderFixDetailActivityMembersInjector;

  /**
   * All four view providers read from the single OrderModule on each get(). A module built with
   * only a fix detail view serves this one, while the other three throw NullPointerException from
   * their null check.
   */
  private Provider<FixContract.FixDetailView> provideFixContractFixDetailViewProvider;

  private Provider<OrderFixDetailPresenter> orderFixDetailPresenterProvider;

  private MembersInjector<OrderFixDetailPresenter> orderFixDetailPresenterMembersInjector;

  private Provider<FixContract.FixListView> provideFixContractFixListViewProvider;

  private Provider<OrderFixListPresenter> orderFixListPresenterProvider;

  private MembersInjector<OrderFixListPresenter> orderFixListPresenterMembersInjector;

  private MembersInjector<OrderFixListFragment> orderFixListFragmentMembersInjector;

  private Provider<OrderMaintainDetailModel> orderMaintainDetailModelProvider;

  private Provider<MaintainContract.OrderMaintainDetailView> provideMaintainContractOrderMaintainDetailViewProvider;

  private Provider<OrderMaintainDetailPresenter> orderMaintainDetailPresenterProvider;

  private MembersInjector<OrderMaintainDetailPresenter> orderMaintainDetailPresenterMembersInjector;

  private MembersInjector<OrderMaintainDetailActivity> orderMaintainDetailActivityMembersInjector;

  private Provider<OrderMaintainListModel> orderMaintainListModelProvider;

  private Provider<MaintainContract.OrderMaintainListView> provideMaintainContractOrderMaintainListViewProvider;

  private Provider<OrderMaintainListPresenter> orderMaintainListPresenterProvider;

  private MembersInjector<OrderMaintainListPresenter> orderMaintainListPresenterMembersInjector;

  private MembersInjector<OrderMaintainListFragment> orderMaintainListFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both modules;
   * the assert runs only with assertions enabled.
   */
  private DaggerOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starts an empty Builder; both orderModule and contextModule must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the graph bottom-up. Each create call captures the provider objects passed in at that
   * moment, so every field must be assigned before a later create reads it. Moving the presenter
   * injector below the presenter factory, for example, would hand null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both context-side providers wrap the same ContextModule instance, so every model and
    // presenter sees the context and lifecycle that module supplies.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);

    this.provideLifecycleProvider =
        ContextModule_ProvideLifecycleFactory.create(builder.contextModule);

    // Models get a no-op members injector, so only their constructor arguments, context and
    // lifecycle, set them up.
    this.orderFixDetailModelProvider =
        OrderFixDetailModel_Factory.create(
            MembersInjectors.<OrderFixDetailModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    // The presenter's injected members are filled from the model provider, so building a detail
    // presenter also requests an OrderFixDetailModel.
    this.orderFixDetailPresenterMembersInjector =
        OrderFixDetailPresenter_MembersInjector.create(orderFixDetailModelProvider);

    this.provideFixContractFixDetailViewProvider =
        OrderModule_ProvideFixContractFixDetailViewFactory.create(builder.orderModule);

    // Arguments follow this factory's create signature: injector, then view, context and
    // lifecycle. The list presenters take context before the view, so the order differs per
    // presenter and must not be copied blindly.
    this.orderFixDetailPresenterProvider =
        OrderFixDetailPresenter_Factory.create(
            orderFixDetailPresenterMembersInjector,
            provideFixContractFixDetailViewProvider,
            provideContextProvider,
            provideLifecycleProvider);

    // Per inject call the chain runs: view from OrderModule, context and lifecycle from
    // ContextModule, a new presenter, its model via the presenter injector, then the activity
    // field.
    this.orderFixDetailActivityMembersInjector =
        OrderFixDetailActivity_MembersInjector.create(orderFixDetailPresenterProvider);

    // The fix list chain mirrors the detail chain but uses FixModel as its model.
    this.fixModelProvider =
        FixModel_Factory.create(
            MembersInjectors.<FixModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.orderFixListPresenterMembersInjector =
        OrderFixListPresenter_MembersInjector.create(fixModelProvider);

    this.provideFixContractFixListViewProvider =
        OrderModule_ProvideFixContractFixListViewFactory.create(builder.orderModule);

    // Context precedes the view here, unlike the fix detail presenter above.
    this.orderFixListPresenterProvider =
        OrderFixListPresenter_Factory.create(
            orderFixListPresenterMembersInjector,
            provideContextProvider,
            provideFixContractFixListViewProvider,
            provideLifecycleProvider);

    this.orderFixListFragmentMembersInjector =
        OrderFixListFragment_MembersInjector.create(orderFixListPresenterProvider);

    // The maintain screens repeat the same model, injector, view, presenter and target sequence
    // with their own types.
    this.orderMaintainDetailModelProvider =
        OrderMaintainDetailModel_Factory.create(
            MembersInjectors.<OrderMaintainDetailModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.orderMaintainDetailPresenterMembersInjector =
        OrderMaintainDetailPresenter_MembersInjector.create(orderMaintainDetailModelProvider);

    this.provideMaintainContractOrderMaintainDetailViewProvider =
        OrderModule_ProvideMaintainContractOrderMaintainDetailViewFactory.create(builder.orderModule);

    // Same argument order as the list presenters: injector, context, view, lifecycle.
    this.orderMaintainDetailPresenterProvider =
        OrderMaintainDetailPresenter_Factory.create(
            orderMaintainDetailPresenterMembersInjector,
            provideContextProvider,
            provideMaintainContractOrderMaintainDetailViewProvider,
            provideLifecycleProvider);

    this.orderMaintainDetailActivityMembersInjector =
        OrderMaintainDetailActivity_MembersInjector.create(orderMaintainDetailPresenterProvider);

    this.orderMaintainListModelProvider =
        OrderMaintainListModel_Factory.create(
            MembersInjectors.<OrderMaintainListModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.orderMaintainListPresenterMembersInjector =
        OrderMaintainListPresenter_MembersInjector.create(orderMaintainListModelProvider);

    this.provideMaintainContractOrderMaintainListViewProvider =
        OrderModule_ProvideMaintainContractOrderMaintainListViewFactory.create(builder.orderModule);

    this.orderMaintainListPresenterProvider =
        OrderMaintainListPresenter_Factory.create(
            orderMaintainListPresenterMembersInjector,
            provideContextProvider,
            provideMaintainContractOrderMaintainListViewProvider,
            provideLifecycleProvider);

    this.orderMaintainListFragmentMembersInjector =
        OrderMaintainListFragment_MembersInjector.create(orderMaintainListPresenterProvider);
  }

  /**
   * Fills the existing activity's injected members, building a new presenter graph through the
   * chain set up in initialize.
   */
  @Override
  public void inject(OrderFixDetailActivity orderFixDetailActivity) {
    orderFixDetailActivityMembersInjector.injectMembers(orderFixDetailActivity);
  }

  @Override
  public void inject(OrderFixListFragment orderFixListFragment) {
    orderFixListFragmentMembersInjector.injectMembers(orderFixListFragment);
  }

  @Override
  public void inject(OrderMaintainDetailActivity orderMaintainDetailActivity) {
    orderMaintainDetailActivityMembersInjector.injectMembers(orderMaintainDetailActivity);
  }

  @Override
  public void inject(OrderMaintainListFragment orderMaintainListFragment) {
    orderMaintainListFragmentMembersInjector.injectMembers(orderMaintainListFragment);
  }

  /**
   * Collects the two modules. Each setter rejects null at once and returns the builder for
   * chaining, and a second call replaces the earlier module.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private OrderModule orderModule;

    private Builder() {}

    /**
     * ContextModule is checked first; if it is missing the message reads
     * "com.garlatro.mmmanager.app.ContextModule must be set". Calling build twice yields two
     * components over the same module objects.
     */
    public OrderComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (orderModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a bad argument fails here
     * rather than at build().
     */
    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
