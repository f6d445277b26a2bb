/*
 * Wires the device screens' objects from a ContextModule and a DeviceModule. For each screen it
 * builds a model provider, then a presenter provider that combines that model with the screen's
 * view from DeviceModule and the shared Context and Lifecycle, then an injector that fills the
 * screen's members from the presenter provider. The Builder must receive both modules before
 * build(). The constructor runs initialize() once to assign every field in dependency order, and
 * after that each inject method only delegates to its stored injector. Some presenter providers
 * serve more than one screen.
 */
package com.garlatro.mmmanager.device.inject.component;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity_MembersInjector;
import com.garlatro.mmmanager.device.activity.DeviceManageActivity;
import com.garlatro.mmmanager.device.activity.DeviceManageActivity_MembersInjector;
import com.garlatro.mmmanager.device.activity.DeviceSelectBrandActivity;
import com.garlatro.mmmanager.device.activity.DeviceSelectBrandActivity_MembersInjector;
import com.garlatro.mmmanager.device.activity.DriverManagementActivity;
import com.garlatro.mmmanager.device.activity.DriverManagementActivity_MembersInjector;
import com.garlatro.mmmanager.device.activity.DriverPhoneAddActivity;
import com.garlatro.mmmanager.device.activity.DriverPhoneAddActivity_MembersInjector;
import com.garlatro.mmmanager.device.activity.MultiSelectDeviceActivity;
import com.garlatro.mmmanager.device.activity.MultiSelectDeviceActivity_MembersInjector;
import com.garlatro.mmmanager.device.activity.SelectDeviceActivity;
import com.garlatro.mmmanager.device.activity.SelectDeviceActivity_MembersInjector;
import com.garlatro.mmmanager.device.activity.TrunkDetailActivity;
import com.garlatro.mmmanager.device.activity.TrunkDetailActivity_MembersInjector;
import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryFixFragment;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryFixFragment_MembersInjector;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryMaintainFragment;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryMaintainFragment_MembersInjector;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryRentFragment;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryRentFragment_MembersInjector;
import com.garlatro.mmmanager.device.fragment.DeviceHistorySellFragment;
import com.garlatro.mmmanager.device.fragment.DeviceHistorySellFragment_MembersInjector;
import com.garlatro.mmmanager.device.fragment.TrunkMainFragment;
import com.garlatro.mmmanager.device.fragment.TrunkMainFragment_MembersInjector;
import com.garlatro.mmmanager.device.inject.module.DeviceModule;
import com.garlatro.mmmanager.device.inject.module.DeviceModule_ProvideDeviceContractAddViewFactory;
import com.garlatro.mmmanager.device.inject.module.DeviceModule_ProvideDeviceContractDeviceHistoryViewFactory;
import com.garlatro.mmmanager.device.inject.module.DeviceModule_ProvideDeviceContractDeviceManageViewFactory;
import com.garlatro.mmmanager.device.inject.module.DeviceModule_ProvideDeviceContractDeviceSelectBrandViewFactory;
import com.garlatro.mmmanager.device.inject.module.DeviceModule_ProvideDeviceContractDriverPhoneAddViewFactory;
import com.garlatro.mmmanager.device.inject.module.DeviceModule_ProvideDeviceContractSelectDeviceViewFactory;
import com.garlatro.mmmanager.device.inject.module.DeviceModule_ProvideDeviceContractTrunkDetailViewFactory;
import com.garlatro.mmmanager.device.inject.module.DeviceModule_ProvideDriverManageViewFactory;
import com.garlatro.mmmanager.device.inject.module.DeviceModule_ProvideTrunkMainViewFactory;
import com.garlatro.mmmanager.device.inject.module.DeviceModule_ProvideTypeFactory;
import com.garlatro.mmmanager.device.model.DeviceAddModel;
import com.garlatro.mmmanager.device.model.DeviceAddModel_Factory;
import com.garlatro.mmmanager.device.model.DeviceHistoryModel;
import com.garlatro.mmmanager.device.model.DeviceHistoryModel_Factory;
import com.garlatro.mmmanager.device.model.DeviceManageModel;
import com.garlatro.mmmanager.device.model.DeviceManageModel_Factory;
import com.garlatro.mmmanager.device.model.DeviceSelectBrandModel;
import com.garlatro.mmmanager.device.model.DeviceSelectBrandModel_Factory;
import com.garlatro.mmmanager.device.model.DriverPhoneAddModel;
import com.garlatro.mmmanager.device.model.DriverPhoneAddModel_Factory;
import com.garlatro.mmmanager.device.model.SelectDeviceModel;
import com.garlatro.mmmanager.device.model.SelectDeviceModel_Factory;
import com.garlatro.mmmanager.device.model.TrunkDetailModel;
import com.garlatro.mmmanager.device.model.TrunkDetailModel_Factory;
import com.garlatro.mmmanager.device.model.TrunkMainModel;
import com.garlatro.mmmanager.device.model.TrunkMainModel_Factory;
import com.garlatro.mmmanager.device.presenter.DeviceAddPresenter;
import com.garlatro.mmmanager.device.presenter.DeviceAddPresenter_Factory;
import com.garlatro.mmmanager.device.presenter.DeviceAddPresenter_MembersInjector;
import com.garlatro.mmmanager.device.presenter.DeviceHistoryPresenter;
import com.garlatro.mmmanager.device.presenter.DeviceHistoryPresenter_Factory;
import com.garlatro.mmmanager.device.presenter.DeviceHistoryPresenter_MembersInjector;
import com.garlatro.mmmanager.device.presenter.DeviceManagePresenter;
import com.garlatro.mmmanager.device.presenter.DeviceManagePresenter_Factory;
import com.garlatro.mmmanager.device.presenter.DeviceManagePresenter_MembersInjector;
import com.garlatro.mmmanager.device.presenter.DeviceSelectBrandPresenter;
import com.garlatro.mmmanager.device.presenter.DeviceSelectBrandPresenter_Factory;
import com.garlatro.mmmanager.device.presenter.DeviceSelectBrandPresenter_MembersInjector;
import com.garlatro.mmmanager.device.presenter.DriverManagementPresenter;
import com.garlatro.mmmanager.device.presenter.DriverManagementPresenter_Factory;
import com.garlatro.mmmanager.device.presenter.DriverPhoneAddPresenter;
import com.garlatro.mmmanager.device.presenter.DriverPhoneAddPresenter_Factory;
import com.garlatro.mmmanager.device.presenter.DriverPhoneAddPresenter_MembersInjector;
import com.garlatro.mmmanager.device.presenter.SelectDevicePresenter;
import com.garlatro.mmmanager.device.presenter.SelectDevicePresenter_Factory;
import com.garlatro.mmmanager.device.presenter.SelectDevicePresenter_MembersInjector;
import com.garlatro.mmmanager.device.presenter.TrunkDetailPresenter;
import com.garlatro.mmmanager.device.presenter.TrunkDetailPresenter_Factory;
import com.garlatro.mmmanager.device.presenter.TrunkDetailPresenter_MembersInjector;
import com.garlatro.mmmanager.device.presenter.TrunkMainPresenter;
import com.garlatro.mmmanager.device.presenter.TrunkMainPresenter_Factory;
import com.garlatro.mmmanager.device.presenter.TrunkMainPresenter_MembersInjector;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDeviceComponent implements DeviceComponent {
  /**
   * Each injector and provider field is assigned once in initialize() and never reassigned, so any
   * of them that is read before initialize() finishes is still null.
   */
  private MembersInjector<DeviceAddActivity> deviceAddActivityMembersInjector;

  private MembersInjector<DeviceAddPresenter> deviceAddPresenterMembersInjector;

  private Provider<DeviceAddPresenter> deviceAddPresenterProvider;

  private Provider<DeviceAddModel> deviceAddModelProvider;

  private Provider<DeviceContract.AddView> provideDeviceContractAddViewProvider;

  /**
   * Every model and presenter factory in initialize() receives this same Context provider, and
   * getContext() reads from it too.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Every model and presenter factory in initialize() receives this Lifecycle provider, which
   * makes it the one Lifecycle source for the whole graph; getLifecycle() reads from it as well.
   */
  private Provider<Lifecycle> provideLifecycleProvider;

  private MembersInjector<DeviceManageActivity> deviceManageActivityMembersInjector;

  private MembersInjector<DeviceManagePresenter> deviceManagePresenterMembersInjector;

  private Provider<DeviceManagePresenter> deviceManagePresenterProvider;

  private Provider<DeviceManageModel> deviceManageModelProvider;

  private Provider<DeviceContract.DeviceManageView> provideDeviceContractDeviceManageViewProvider;

  private MembersInjector<DeviceSelectBrandActivity> deviceSelectBrandActivityMembersInjector;

  private MembersInjector<DeviceSelectBrandPresenter> deviceSelectBrandPresenterMembersInjector;

  private Provider<DeviceSelectBrandPresenter> deviceSelectBrandPresenterProvider;

  private Provider<DeviceSelectBrandModel> deviceSelectBrandModelProvider;

  private Provider<DeviceContract.DeviceSelectBrandView>
      provideDeviceContractDeviceSelectBrandViewProvider;

  private MembersInjector<DriverPhoneAddActivity> driverPhoneAddActivityMembersInjector;

  private MembersInjector<DriverPhoneAddPresenter> driverPhoneAddPresenterMembersInjector;

  private Provider<DriverPhoneAddPresenter> driverPhoneAddPresenterProvider;

  private Provider<DriverPhoneAddModel> driverPhoneAddModelProvider;

  private Provider<DeviceContract.DriverPhoneAddView> provideDeviceContractDriverPhoneAddViewProvider;

  private MembersInjector<SelectDeviceActivity> selectDeviceActivityMembersInjector;

  private MembersInjector<SelectDevicePresenter> selectDevicePresenterMembersInjector;

  private Provider<SelectDevicePresenter> selectDevicePresenterProvider;

  private Provider<SelectDeviceModel> selectDeviceModelProvider;

  private Provider<DeviceContract.SelectDeviceView> provideDeviceContractSelectDeviceViewProvider;

  private MembersInjector<TrunkDetailActivity> trunkDetailActivityMembersInjector;

  private MembersInjector<TrunkDetailPresenter> trunkDetailPresenterMembersInjector;

  private Provider<TrunkDetailPresenter> trunkDetailPresenterProvider;

  private Provider<TrunkDetailModel> trunkDetailModelProvider;

  private Provider<DeviceContract.TrunkDetailView> provideDeviceContractTrunkDetailViewProvider;

  private MembersInjector<DeviceHistoryMaintainFragment> deviceHistoryMaintainFragmentMembersInjector;

  private MembersInjector<DeviceHistoryFixFragment> deviceHistoryFixFragmentMembersInjector;

  private MembersInjector<DeviceHistoryRentFragment> deviceHistoryRentFragmentMembersInjector;

  private MembersInjector<DeviceHistorySellFragment> deviceHistorySellFragmentMembersInjector;

  private MembersInjector<DeviceHistoryPresenter> deviceHistoryPresenterMembersInjector;

  /**
   * This single provider backs all four history fragment injectors, so the maintain, fix, rent and
   * sell fragments are all served by the same wiring.
   */
  private Provider<DeviceHistoryPresenter> deviceHistoryPresenterProvider;

  private Provider<DeviceHistoryModel> deviceHistoryModelProvider;

  private Provider<DeviceContract.DeviceHistoryView>
      provideDeviceContractDeviceHistoryViewProvider;

  /**
   * This String comes from DeviceModule and is passed only to the history presenter factory, so
   * the history fragments receive whatever value the module was built with.
   */
  private Provider<String> provideTypeProvider;

  /**
   * No members injector field exists for this presenter, because initialize() passes a no-op
   * injector to its factory in place of one.
   */
  private Provider<DriverManagementPresenter> driverManagementPresenterProvider;

  private Provider<DeviceContract.DriverManagementView> provideDriverManageViewProvider;

  private MembersInjector<DriverManagementActivity> driverManagementActivityMembersInjector;

  private MembersInjector<MultiSelectDeviceActivity> multiSelectDeviceActivityMembersInjector;

  private MembersInjector<TrunkMainPresenter> trunkMainPresenterMembersInjector;

  private Provider<TrunkMainPresenter> trunkMainPresenterProvider;

  private Provider<TrunkMainModel> trunkMainModelProvider;

  private Provider<DeviceContract.TrunkMainView> provideTrunkMainViewProvider;

  private MembersInjector<TrunkMainFragment> trunkMainFragmentMembersInjector;

  /**
   * The constructor is private, so the only way in is Builder.build(), which has already checked
   * that both modules are set. The assert line runs only when the JVM has assertions enabled.
   */
  private DaggerDeviceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new empty Builder, so two components built from separate builders share no
   * providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of the assignments matters: each create() call reads fields that must already be
   * assigned. If, for example, deviceAddModelProvider were created before provideContextProvider,
   * the model factory would hold null. None of the providers is wrapped in a caching wrapper here,
   * so a get() call does whatever the factory or module method does, every time it is called.
   */
  private void initialize(final Builder builder) {

    // The Context and Lifecycle providers come first because every model and presenter created
    // below takes them as arguments.
    this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);

    this.provideLifecycleProvider =
        ContextModule_ProvideLifecycleFactory.create(builder.contextModule);

    // The noOp() injector means no member injection runs on the model after it is constructed.
    // Only the two constructor-side providers feed it.
    this.deviceAddModelProvider =
        DeviceAddModel_Factory.create(
            MembersInjectors.<DeviceAddModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    // The model provider reaches the presenter through this members injector, not through the
    // presenter factory's arguments, so the model is set after the presenter is constructed.
    this.deviceAddPresenterMembersInjector =
        DeviceAddPresenter_MembersInjector.create(deviceAddModelProvider);

    // View providers read from builder.deviceModule. The DeviceModule instance passed to the
    // Builder decides which view each presenter is bound to.
    this.provideDeviceContractAddViewProvider =
        DeviceModule_ProvideDeviceContractAddViewFactory.create(builder.deviceModule);

    // Argument order must match each presenter factory's create signature, and it is not uniform
    // across screens. Here the view comes before the context, while the manage, brand, select and
    // trunk presenters take the context first. Swapping two providers of different types would not
    // compile, but the order still has to be checked against the factory.
    this.deviceAddPresenterProvider =
        DeviceAddPresenter_Factory.create(
            deviceAddPresenterMembersInjector,
            provideDeviceContractAddViewProvider,
            provideContextProvider,
            provideLifecycleProvider);

    // The activity injector holds the presenter provider rather than a presenter, so the presenter
    // chain is walked when inject(DeviceAddActivity) runs, not while this component is being
    // built.
    this.deviceAddActivityMembersInjector =
        DeviceAddActivity_MembersInjector.create(deviceAddPresenterProvider);

    this.deviceManageModelProvider =
        DeviceManageModel_Factory.create(
            MembersInjectors.<DeviceManageModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.deviceManagePresenterMembersInjector =
        DeviceManagePresenter_MembersInjector.create(deviceManageModelProvider);

    this.provideDeviceContractDeviceManageViewProvider =
        DeviceModule_ProvideDeviceContractDeviceManageViewFactory.create(builder.deviceModule);

    // This follows the same model, injector, view, presenter and activity sequence as the add
    // screen, but the factory takes the context provider before the view provider.
    this.deviceManagePresenterProvider =
        DeviceManagePresenter_Factory.create(
            deviceManagePresenterMembersInjector,
            provideContextProvider,
            provideDeviceContractDeviceManageViewProvider,
            provideLifecycleProvider);

    this.deviceManageActivityMembersInjector =
        DeviceManageActivity_MembersInjector.create(deviceManagePresenterProvider);

    this.deviceSelectBrandModelProvider =
        DeviceSelectBrandModel_Factory.create(
            MembersInjectors.<DeviceSelectBrandModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.deviceSelectBrandPresenterMembersInjector =
        DeviceSelectBrandPresenter_MembersInjector.create(deviceSelectBrandModelProvider);

    this.provideDeviceContractDeviceSelectBrandViewProvider =
        DeviceModule_ProvideDeviceContractDeviceSelectBrandViewFactory.create(
            builder.deviceModule);

    this.deviceSelectBrandPresenterProvider =
        DeviceSelectBrandPresenter_Factory.create(
            deviceSelectBrandPresenterMembersInjector,
            provideContextProvider,
            provideDeviceContractDeviceSelectBrandViewProvider,
            provideLifecycleProvider);

    this.deviceSelectBrandActivityMembersInjector =
        DeviceSelectBrandActivity_MembersInjector.create(deviceSelectBrandPresenterProvider);

    this.driverPhoneAddModelProvider =
        DriverPhoneAddModel_Factory.create(
            MembersInjectors.<DriverPhoneAddModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.driverPhoneAddPresenterMembersInjector =
        DriverPhoneAddPresenter_MembersInjector.create(driverPhoneAddModelProvider);

    this.provideDeviceContractDriverPhoneAddViewProvider =
        DeviceModule_ProvideDeviceContractDriverPhoneAddViewFactory.create(builder.deviceModule);

    // Like the add screen's factory, the driver phone presenter factory takes the view before the
    // context.
    this.driverPhoneAddPresenterProvider =
        DriverPhoneAddPresenter_Factory.create(
            driverPhoneAddPresenterMembersInjector,
            provideDeviceContractDriverPhoneAddViewProvider,
            provideContextProvider,
            provideLifecycleProvider);

    this.driverPhoneAddActivityMembersInjector =
        DriverPhoneAddActivity_MembersInjector.create(driverPhoneAddPresenterProvider);

    this.selectDeviceModelProvider =
        SelectDeviceModel_Factory.create(
            MembersInjectors.<SelectDeviceModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.selectDevicePresenterMembersInjector =
        SelectDevicePresenter_MembersInjector.create(selectDeviceModelProvider);

    this.provideDeviceContractSelectDeviceViewProvider =
        DeviceModule_ProvideDeviceContractSelectDeviceViewFactory.create(builder.deviceModule);

    this.selectDevicePresenterProvider =
        SelectDevicePresenter_Factory.create(
            selectDevicePresenterMembersInjector,
            provideContextProvider,
            provideDeviceContractSelectDeviceViewProvider,
            provideLifecycleProvider);

    this.selectDeviceActivityMembersInjector =
        SelectDeviceActivity_MembersInjector.create(selectDevicePresenterProvider);

    this.trunkDetailModelProvider =
        TrunkDetailModel_Factory.create(
            MembersInjectors.<TrunkDetailModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.trunkDetailPresenterMembersInjector =
        TrunkDetailPresenter_MembersInjector.create(trunkDetailModelProvider);

    this.provideDeviceContractTrunkDetailViewProvider =
        DeviceModule_ProvideDeviceContractTrunkDetailViewFactory.create(builder.deviceModule);

    this.trunkDetailPresenterProvider =
        TrunkDetailPresenter_Factory.create(
            trunkDetailPresenterMembersInjector,
            provideContextProvider,
            provideDeviceContractTrunkDetailViewProvider,
            provideLifecycleProvider);

    this.trunkDetailActivityMembersInjector =
        TrunkDetailActivity_MembersInjector.create(trunkDetailPresenterProvider);

    // Unlike the other model factories, DeviceHistoryModel_Factory takes no members injector, only
    // the Context and Lifecycle providers.
    this.deviceHistoryModelProvider =
        DeviceHistoryModel_Factory.create(provideContextProvider, provideLifecycleProvider);

    this.deviceHistoryPresenterMembersInjector =
        DeviceHistoryPresenter_MembersInjector.create(deviceHistoryModelProvider);

    this.provideDeviceContractDeviceHistoryViewProvider =
        DeviceModule_ProvideDeviceContractDeviceHistoryViewFactory.create(builder.deviceModule);

    // The type provider must be assigned before the history presenter factory below, which is the
    // only consumer of it.
    this.provideTypeProvider = DeviceModule_ProvideTypeFactory.create(builder.deviceModule);

    // The history presenter factory has five arguments, one more than the others because of the
    // String type provider, which sits between the context and the lifecycle.
    this.deviceHistoryPresenterProvider =
        DeviceHistoryPresenter_Factory.create(
            deviceHistoryPresenterMembersInjector,
            provideDeviceContractDeviceHistoryViewProvider,
            provideContextProvider,
            provideTypeProvider,
            provideLifecycleProvider);

    // The four fragment injectors below all wrap deviceHistoryPresenterProvider. A change to that
    // provider therefore affects every history fragment at once.
    this.deviceHistoryMaintainFragmentMembersInjector =
        DeviceHistoryMaintainFragment_MembersInjector.create(deviceHistoryPresenterProvider);

    this.deviceHistoryFixFragmentMembersInjector =
        DeviceHistoryFixFragment_MembersInjector.create(deviceHistoryPresenterProvider);

    this.deviceHistoryRentFragmentMembersInjector =
        DeviceHistoryRentFragment_MembersInjector.create(deviceHistoryPresenterProvider);

    this.deviceHistorySellFragmentMembersInjector =
        DeviceHistorySellFragment_MembersInjector.create(deviceHistoryPresenterProvider);

    this.provideDriverManageViewProvider =
        DeviceModule_ProvideDriverManageViewFactory.create(builder.deviceModule);

    // A noOp() injector stands in for a presenter members injector, so no model provider is wired
    // into this presenter. It gets only the context, its view and the lifecycle.
    this.driverManagementPresenterProvider =
        DriverManagementPresenter_Factory.create(
            MembersInjectors.<DriverManagementPresenter>noOp(),
            provideContextProvider,
            provideDriverManageViewProvider,
            provideLifecycleProvider);

    this.driverManagementActivityMembersInjector =
        DriverManagementActivity_MembersInjector.create(driverManagementPresenterProvider);

    // This activity reuses selectDevicePresenterProvider, so it gets the same kind of presenter as
    // SelectDeviceActivity, bound to the SelectDeviceView that DeviceModule supplies.
    this.multiSelectDeviceActivityMembersInjector =
        MultiSelectDeviceActivity_MembersInjector.create(selectDevicePresenterProvider);

    // The trunk main chain is the last one built. Its fragment injector must come after
    // trunkMainPresenterProvider, which is assigned just before it.
    this.trunkMainModelProvider =
        TrunkMainModel_Factory.create(
            MembersInjectors.<TrunkMainModel>noOp(),
            provideContextProvider,
            provideLifecycleProvider);

    this.trunkMainPresenterMembersInjector =
        TrunkMainPresenter_MembersInjector.create(trunkMainModelProvider);

    this.provideTrunkMainViewProvider =
        DeviceModule_ProvideTrunkMainViewFactory.create(builder.deviceModule);

    this.trunkMainPresenterProvider =
        TrunkMainPresenter_Factory.create(
            trunkMainPresenterMembersInjector,
            provideContextProvider,
            provideTrunkMainViewProvider,
            provideLifecycleProvider);

    this.trunkMainFragmentMembersInjector =
        TrunkMainFragment_MembersInjector.create(trunkMainPresenterProvider);
  }

  /**
   * Each call goes through the shared Context provider, so it returns whatever ContextModule's
   * provide method yields for that call.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  /**
   * This reads from the same provider that every model and presenter received in initialize().
   */
  @Override
  public Lifecycle getLifecycle() {
    return provideLifecycleProvider.get();
  }

  /**
   * The presenter that ends up in the activity was built from DeviceAddModel, the AddView from
   * DeviceModule, and the shared Context and Lifecycle.
   */
  @Override
  public void inject(DeviceAddActivity activity) {
    deviceAddActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DeviceManageActivity activity) {
    deviceManageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DeviceSelectBrandActivity activity) {
    deviceSelectBrandActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DriverPhoneAddActivity activity) {
    driverPhoneAddActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectDeviceActivity activity) {
    selectDeviceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TrunkDetailActivity activity) {
    trunkDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The four history fragment inject methods differ only in the injector they call, and all four
   * injectors draw on the one history presenter provider.
   */
  @Override
  public void inject(DeviceHistoryMaintainFragment fragment) {
    deviceHistoryMaintainFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DeviceHistoryFixFragment fragment) {
    deviceHistoryFixFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DeviceHistoryRentFragment fragment) {
    deviceHistoryRentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DeviceHistorySellFragment fragment) {
    deviceHistorySellFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The presenter supplied here has no model provider wired into it, as set up in initialize().
   */
  @Override
  public void inject(DriverManagementActivity managementActivity) {
    driverManagementActivityMembersInjector.injectMembers(managementActivity);
  }

  /**
   * The presenter here comes from the select-device chain, not from a chain of its own.
   */
  @Override
  public void inject(MultiSelectDeviceActivity multiSelectDeviceActivity) {
    multiSelectDeviceActivityMembersInjector.injectMembers(multiSelectDeviceActivity);
  }

  /**
   * This delegates to the trunk main fragment injector, which wraps trunkMainPresenterProvider.
   */
  @Override
  public void inject(TrunkMainFragment fragment) {
    trunkMainFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The Builder collects the two modules that initialize() reads. Its constructor is private, so
   * callers must start from DaggerDeviceComponent.builder().
   */
  public static final class Builder {
    private ContextModule contextModule;

    private DeviceModule deviceModule;

    private Builder() {}

    /**
     * The checks run in a fixed order: with neither module set, the ContextModule message is
     * thrown first. Setting a module twice keeps the last value.
     */
    public DeviceComponent build() {
      // The message is the class's canonical name followed by " must be set", e.g.
      // "com.garlatro.mmmanager.app.ContextModule must be set".
      if (contextModule == null) {
        throw new IllegalStateException(
            ContextModule.class.getCanonicalName() + " must be set");
      }
      // The check for the second module is the same; without it, every view and type factory in
      // initialize() would receive a null module.
      if (deviceModule == null) {
        throw new IllegalStateException(
            DeviceModule.class.getCanonicalName() + " must be set");
      }
      // The component is returned as the DeviceComponent interface, so callers only see the inject
      // and getter methods.
      return new DaggerDeviceComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null with a NullPointerException at this call, so a
     * missing module shows up either here or in build(), never later in initialize().
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Null is rejected the same way as in contextModule(). The method returns this, so both
     * setters can be chained before build().
     */
    public Builder deviceModule(DeviceModule deviceModule) {
      this.deviceModule = Preconditions.checkNotNull(deviceModule);
      return this;
    }
  }
}
