/*
 * Wires the device screens from a DependencyModule and a DeviceModule. Per screen it chains a
 * model provider, a presenter members injector, a view provider, a presenter provider and an
 * activity or fragment injector, and each inject method hands its target to the last link of its
 * chain. initialize runs once from the private constructor, reached through Builder.build, which
 * requires both modules. The context and network client providers are shared across every chain
 * and are also returned by getContext and getNetClient. One CountPresenter provider serves two
 * activities and one DeviceListPresenter provider serves three screens.
 */
package device.di;

import android.content.Context;

import app.device.model.DeviceAddModel;
import app.device.model.DeviceAddModel2;
import app.device.model.DeviceAddModel2Factory;
import app.device.model.DeviceAddModelFactory;
import app.device.model.DeviceListModel;
import app.device.model.DeviceListModelFactory;
import app.device.model.DeviceModelFive;
import app.device.model.DeviceModelFiveFactory;
import app.device.model.DeviceModelSeven;
import app.device.model.DeviceModelSevenFactory;

import app.device.presenter.CountPresenter;
import app.device.presenter.CountPresenterFactory;
import app.device.presenter.CountPresenter_MembersInjector;
import app.device.presenter.DeviceAddPresenter;
import app.device.presenter.DeviceAddPresenterFactory;
import app.device.presenter.DeviceAddPresenterMembersInjector;
import app.device.presenter.DeviceEditPresenter;
import app.device.presenter.DeviceEditPresenterFactory;
import app.device.presenter.DeviceEditPresenterMembersInjector;
import app.device.presenter.DeviceListPresenter;
import app.device.presenter.DeviceListPresenterFactory;
import app.device.presenter.DeviceListPresenterMembersInjector;
import app.device.presenter.DriverListPresenter;
import app.device.presenter.DriverListPresenterFactory;
import app.device.presenter.ModelPresenter;
import app.device.presenter.ModelPresenterFactory;
import app.device.presenter.ModelPresenter_MembersInjector;

import com.garlatro.mmmanager.accounttools.Fragment.MineDeviceFragment;
import com.garlatro.mmmanager.accounttools.Fragment.MineDeviceFragmentMembersInjector;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.device.activity.DeviceAddActivityMembersInjector;
import com.garlatro.mmmanager.device.activity.DeviceEditActivity;
import com.garlatro.mmmanager.device.activity.DeviceEditActivityMembersInjector;
import com.garlatro.mmmanager.device.activity.DeviceManageActivity;
import com.garlatro.mmmanager.device.activity.DeviceManageActivityMembersInjector;
import com.garlatro.mmmanager.device.activity.DriverManagementActivity;
import com.garlatro.mmmanager.device.activity.DriverManagementActivityMembersInjector;
import com.garlatro.mmmanager.device.activity.DriverPhoneAddActivity;
import com.garlatro.mmmanager.device.activity.DriverPhoneAddActivityMembersInjector;
import com.garlatro.mmmanager.device.activity.MineDeviceDetailActivity;
import com.garlatro.mmmanager.device.activity.MultiSelectDeviceActivity;
import com.garlatro.mmmanager.device.activity.MultiSelectDeviceActivityMembersInjector;
import com.garlatro.mmmanager.device.activity.SelectDeviceActivity;
import com.garlatro.mmmanager.device.activity.SelectDeviceActivityMembersInjector;
import com.garlatro.mmmanager.device.fragment.TrunkMainFragment;
import com.garlatro.mmmanager.device.fragment.TrunkMainFragment_MembersInjector;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import contract.DeviceListContract;

import device.module.DeviceModule;
import device.module.DeviceModule_ProvideFirstFactory;
import device.module.DeviceModule_ProvideFourthFactory;
import device.module.DeviceModule_ProvideSecondFactory;
import device.module.DeviceModule_ProvideSeventhFactory;
import device.module.DeviceModule_ProvideSixthFactory;
import device.module.DeviceModule_ProvideThirdFactory;

import javax.inject.Provider;

public final class DeviceComponentImpl implements DeviceComponent {
  /**
   * View for DriverListPresenter, read from DeviceModule.provideSixth.
   */
  private Provider<DeviceListContract.DriverListView> driverListViewProvider;

  /**
   * Created with a no-op members injector: DriverListPresenter gets no model injected, only the
   * context, view and network client providers handed to its factory.
   */
  private Provider<DriverListPresenter> driverManagementPresenterProvider;

  private MembersInjector<DriverManagementActivity> driverManagementActivityInjector;

  /**
   * Reuses selectDevicePresenterProvider, so SelectDeviceActivity and MultiSelectDeviceActivity
   * draw from the same CountPresenter provider.
   */
  private MembersInjector<MultiSelectDeviceActivity> multiSelectDeviceActivityInjector;

  /**
   * Despite its name, this supplies the DeviceListView from DeviceModule.provideSeventh; it is the
   * view argument of mineDevicePresenterProvider.
   */
  private Provider<DeviceListContract.DeviceListView> mineDeviceDataProvider;

  /**
   * Provider of DeviceListModel, which trunkPresenterInjectorSource draws on for
   * DeviceListPresenter's members.
   */
  private Provider<DeviceListModel> trunkDataProvider;

  private MembersInjector<DeviceListPresenter> trunkPresenterInjectorSource;

  /**
   * One provider sits behind three screens, since the TrunkMainFragment, DeviceManageActivity and
   * MineDeviceFragment injectors all take it, so changing it changes all three.
   */
  private Provider<DeviceListPresenter> mineDevicePresenterProvider;

  private MembersInjector<TrunkMainFragment> trunkMainFragmentInjector;

  private MembersInjector<DeviceManageActivity> deviceManageActivityInjector;

  private MembersInjector<MineDeviceFragment> mineDeviceFragmentInjector;

  /**
   * The context and network client providers are shared by every model and presenter factory and
   * are also what getContext and getNetClient return.
   */
  private Provider<Context> contextProvider;

  private Provider<LifecycleProvider> networkClientProvider;

  private Provider<DeviceAddModel> deviceAddModelProvider;

  private MembersInjector<DeviceAddPresenter> deviceAddPresenterMembersInjector;

  /**
   * Not null-checked here; DeviceModule_ProvideFirstFactory.get throws when the module holds no
   * DeviceAddView.
   */
  private Provider<DeviceListContract.DeviceAddView> deviceAddViewProvider;

  private Provider<DeviceAddPresenter> deviceAddPresenterProvider;

  private MembersInjector<DeviceAddActivity> deviceAddActivityInjector;

  private Provider<DeviceAddModel2> deviceAddModel2Provider;

  private MembersInjector<DeviceEditPresenter> deviceEditPresenterMembersInjector;

  private Provider<DeviceListContract.DeviceEditView> deviceEditViewProvider;

  private Provider<DeviceEditPresenter> deviceEditPresenterProvider;

  private MembersInjector<DeviceEditActivity> deviceEditActivityInjector;

  private Provider<DeviceModelFive> deviceModelFiveProvider;

  private MembersInjector<ModelPresenter> modelPresenterMembersInjector;

  private Provider<DeviceListContract.ModelView> modelViewProvider;

  /**
   * Provides the ModelPresenter used by DriverPhoneAddActivity; the name follows the screen, not
   * the type.
   */
  private Provider<ModelPresenter> driverPhoneAddPresenterProvider;

  private MembersInjector<DriverPhoneAddActivity> driverPhoneAddActivityInjector;

  private Provider<DeviceModelSeven> deviceModelSevenProvider;

  private MembersInjector<CountPresenter> countPresenterMembersInjector;

  private Provider<DeviceListContract.CountView> countViewProvider;

  /**
   * Provides CountPresenter for both SelectDeviceActivity and MultiSelectDeviceActivity.
   */
  private Provider<CountPresenter> selectDevicePresenterProvider;

  private MembersInjector<SelectDeviceActivity> selectDeviceActivityInjector;

  /**
   * Private; only Builder.build calls it, after checking both modules.
   */
  private DeviceComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once. Every create call captures the field's current value, so the order follows the
   * dependencies: a model provider, then its presenter members injector and view provider, then
   * the presenter provider, then the screen injector. MultiSelectDeviceActivity's injector must
   * stay after selectDevicePresenterProvider is assigned, and the three DeviceListPresenter screen
   * injectors must stay after mineDevicePresenterProvider, or they would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.appModule);

    this.networkClientProvider =
        DependencyModule_ProvideNetClientFactory.create(builder.appModule);

    // Models get a no-op members injector; each model factory is given only the shared context and
    // network client providers.
    this.deviceAddModelProvider =
        DeviceAddModelFactory.create(
            MembersInjectors.<DeviceAddModel>noOp(),
            contextProvider,
            networkClientProvider);

    // Draws DeviceAddPresenter's members from deviceAddModelProvider and is passed into the
    // presenter factory below.
    this.deviceAddPresenterMembersInjector =
        DeviceAddPresenterMembersInjector.create(deviceAddModelProvider);

    this.deviceAddViewProvider =
        DeviceModule_ProvideFirstFactory.create(builder.deviceModule);

    // Argument order differs per factory: the DeviceAdd, DeviceEdit and Model presenter factories
    // take the view before the context, while the CountPresenter, DriverListPresenter and
    // DeviceListPresenter factories take the context first, so match each create signature.
    this.deviceAddPresenterProvider =
        DeviceAddPresenterFactory.create(
            deviceAddPresenterMembersInjector,
            deviceAddViewProvider,
            contextProvider,
            networkClientProvider);

    this.deviceAddActivityInjector =
        DeviceAddActivityMembersInjector.create(deviceAddPresenterProvider);

    this.deviceAddModel2Provider =
        DeviceAddModel2Factory.create(
            MembersInjectors.<DeviceAddModel2>noOp(),
            contextProvider,
            networkClientProvider);

    this.deviceEditPresenterMembersInjector =
        DeviceEditPresenterMembersInjector.create(deviceAddModel2Provider);

    // Edit screen view from provideSecond; it is non-null only when the module was built around a
    // non-null DeviceEditView.
    this.deviceEditViewProvider =
        DeviceModule_ProvideSecondFactory.create(builder.deviceModule);

    this.deviceEditPresenterProvider =
        DeviceEditPresenterFactory.create(
            deviceEditPresenterMembersInjector,
            deviceEditViewProvider,
            contextProvider,
            networkClientProvider);

    this.deviceEditActivityInjector =
        DeviceEditActivityMembersInjector.create(deviceEditPresenterProvider);

    this.deviceModelFiveProvider =
        DeviceModelFiveFactory.create(
            MembersInjectors.<DeviceModelFive>noOp(),
            contextProvider,
            networkClientProvider);

    this.modelPresenterMembersInjector =
        ModelPresenter_MembersInjector.create(deviceModelFiveProvider);

    // ModelView from provideThird, feeding the presenter injected into DriverPhoneAddActivity.
    this.modelViewProvider =
        DeviceModule_ProvideThirdFactory.create(builder.deviceModule);

    this.driverPhoneAddPresenterProvider =
        ModelPresenterFactory.create(
            modelPresenterMembersInjector,
            modelViewProvider,
            contextProvider,
            networkClientProvider);

    this.driverPhoneAddActivityInjector =
        DriverPhoneAddActivityMembersInjector.create(driverPhoneAddPresenterProvider);

    this.deviceModelSevenProvider =
        DeviceModelSevenFactory.create(
            MembersInjectors.<DeviceModelSeven>noOp(),
            contextProvider,
            networkClientProvider);

    this.countPresenterMembersInjector =
        CountPresenter_MembersInjector.create(deviceModelSevenProvider);

    this.countViewProvider =
        DeviceModule_ProvideFourthFactory.create(builder.deviceModule);

    this.selectDevicePresenterProvider =
        CountPresenterFactory.create(
            countPresenterMembersInjector,
            contextProvider,
            countViewProvider,
            networkClientProvider);

    this.selectDeviceActivityInjector =
        SelectDeviceActivityMembersInjector.create(selectDevicePresenterProvider);

    this.driverListViewProvider =
        DeviceModule_ProvideSixthFactory.create(builder.deviceModule);

    // No model provider in this chain; the presenter's members injector is a no-op.
    this.driverManagementPresenterProvider =
        DriverListPresenterFactory.create(
            MembersInjectors.<DriverListPresenter>noOp(),
            contextProvider,
            driverListViewProvider,
            networkClientProvider);

    this.driverManagementActivityInjector =
        DriverManagementActivityMembersInjector.create(driverManagementPresenterProvider);

    // Shares the CountPresenter provider already built for SelectDeviceActivity.
    this.multiSelectDeviceActivityInjector =
        MultiSelectDeviceActivityMembersInjector.create(selectDevicePresenterProvider);

    this.trunkDataProvider =
        DeviceListModelFactory.create(
            MembersInjectors.<DeviceListModel>noOp(),
            contextProvider,
            networkClientProvider);

    // The members injector handed to DeviceListPresenterFactory; it draws on trunkDataProvider.
    this.trunkPresenterInjectorSource =
        DeviceListPresenterMembersInjector.create(trunkDataProvider);

    this.mineDeviceDataProvider =
        DeviceModule_ProvideSeventhFactory.create(builder.deviceModule);

    this.mineDevicePresenterProvider =
        DeviceListPresenterFactory.create(
            trunkPresenterInjectorSource,
            contextProvider,
            mineDeviceDataProvider,
            networkClientProvider);

    // These three injectors take the same mineDevicePresenterProvider.
    this.trunkMainFragmentInjector =
        TrunkMainFragment_MembersInjector.create(mineDevicePresenterProvider);

    this.deviceManageActivityInjector =
        DeviceManageActivityMembersInjector.create(mineDevicePresenterProvider);

    this.mineDeviceFragmentInjector =
        MineDeviceFragmentMembersInjector.create(mineDevicePresenterProvider);
  }

  /**
   * Part of DependencyComponent: returns whatever the shared context provider yields, the same
   * provider the model and presenter factories use.
   */
  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public LifecycleProvider getNetClient() {
    return networkClientProvider.get();
  }

  /**
   * The target must be an existing activity; this only fills its injected members.
   */
  @Override
  public void injectDeviceAddActivity(DeviceAddActivity target) {
    deviceAddActivityInjector.injectMembers(target);
  }

  @Override
  public void injectDeviceEditActivity(DeviceEditActivity target) {
    deviceEditActivityInjector.injectMembers(target);
  }

  @Override
  public void injectDriverPhoneAddActivity(DriverPhoneAddActivity target) {
    driverPhoneAddActivityInjector.injectMembers(target);
  }

  @Override
  public void injectSelectDeviceActivity(SelectDeviceActivity target) {
    selectDeviceActivityInjector.injectMembers(target);
  }

  @Override
  public void injectMineDeviceDetailActivity(MineDeviceDetailActivity target) {
    // No injector is wired for this activity, so the no-op leaves it as it was.
    MembersInjectors.<MineDeviceDetailActivity>noOp().injectMembers(target);
  }

  @Override
  public void injectDriverManagementActivity(DriverManagementActivity target) {
    driverManagementActivityInjector.injectMembers(target);
  }

  @Override
  public void injectMultiSelectDeviceActivity(MultiSelectDeviceActivity target) {
    multiSelectDeviceActivityInjector.injectMembers(target);
  }

  @Override
  public void injectTrunkMainFragment(TrunkMainFragment target) {
    // Same presenter provider as injectDeviceManageActivity and injectMineDeviceFragment.
    trunkMainFragmentInjector.injectMembers(target);
  }

  @Override
  public void injectDeviceManageActivity(DeviceManageActivity target) {
    deviceManageActivityInjector.injectMembers(target);
  }

  @Override
  public void injectMineDeviceFragment(MineDeviceFragment target) {
    mineDeviceFragmentInjector.injectMembers(target);
  }

  /**
   * Holds both modules until build; neither may be null.
   */
  public static final class Builder {
    private DependencyModule appModule;

    private DeviceModule deviceModule;

    private Builder() {}

    public DeviceComponent build() {
      // The DependencyModule is checked first, so with both missing the message names it.
      if (appModule == null) {
        throw new IllegalStateException(
            DependencyModule.class.getCanonicalName() + " must be set");
      }
      if (deviceModule == null) {
        throw new IllegalStateException(DeviceModule.class.getCanonicalName() + " must be set");
      }
      return new DeviceComponentImpl(this);
    }

    public Builder dependencyModule(DependencyModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder deviceModule(DeviceModule deviceModule) {
      // checkNotNull refuses null with NullPointerException here, so build's check only catches a
      // module that was never set.
      this.deviceModule = Preconditions.checkNotNull(deviceModule);
      return this;
    }
  }
}
