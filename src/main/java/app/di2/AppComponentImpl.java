/*
 * Builds, from a required DependencyModule, a fixed graph of providers and members injectors that
 * fill presenters' model fields. Builder.build checks the module and calls the private
 * constructor, whose single initialize pass wires every provider. After that, each inject method
 * only hands its target to the injector made for that type. The context and network client
 * providers are created once and passed to all six model factories, and the DriverListPresenter
 * path has no injector of its own.
 */
package app.di2;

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
import app.device.model.DeviceModelSix;
import app.device.model.DeviceModelSixFactory;

import app.device.presenter.CountPresenter;
import app.device.presenter.CountPresenter_MembersInjector;
import app.device.presenter.DeviceAddPresenter;
import app.device.presenter.DeviceAddPresenterMembersInjector;
import app.device.presenter.DeviceEditPresenter;
import app.device.presenter.DeviceEditPresenterMembersInjector;
import app.device.presenter.DeviceInfoPresenter;
import app.device.presenter.DeviceInfoPresenter_MembersInjector;
import app.device.presenter.DeviceListPresenter;
import app.device.presenter.DeviceListPresenterMembersInjector;
import app.device.presenter.DriverListPresenter;
import app.device.presenter.ModelPresenter;
import app.device.presenter.ModelPresenter_MembersInjector;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.DependencyModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.DependencyModule_ProvideNetClientFactory;
import com.garlatro.netlib.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
  /**
   * Shared with networkClientProvider by every model factory in initialize; both are read from the
   * builder's DependencyModule.
   */
  private Provider<Context> contextProvider;

  private Provider<LifecycleProvider> networkClientProvider;

  private Provider<DeviceAddModel> dataSourceProvider;

  private MembersInjector<DeviceAddPresenter> firstMembersInjector;

  private Provider<DeviceAddModel2> secondProvider;

  private MembersInjector<DeviceEditPresenter> secondMembersInjector;

  private Provider<DeviceModelFive> thirdProvider;

  private MembersInjector<ModelPresenter> thirdMembersInjector;

  /**
   * Ordinal field names follow the inject method they serve, not the model type: fourthProvider
   * supplies DeviceModelSeven to fourthMembersInjector, which injectFourth applies to a
   * CountPresenter, so pair fields by their generic types when editing.
   */
  private Provider<DeviceModelSeven> fourthProvider;

  private MembersInjector<CountPresenter> fourthMembersInjector;

  private Provider<DeviceModelSix> fifthProvider;

  private MembersInjector<DeviceInfoPresenter> fifthMembersInjector;

  /**
   * Feeds seventhMembersInjector; there is no sixth injector because injectSixth uses a no-op.
   */
  private Provider<DeviceListModel> sixthProvider;

  private MembersInjector<DeviceListPresenter> seventhMembersInjector;

  /**
   * Reached only through Builder.build, which has already rejected a missing module; the assert
   * itself runs only with assertions enabled.
   */
  private AppComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per component, and the order matters: each create call receives the field's value at
   * that moment, so a provider must be assigned before any injector or factory that takes it, and
   * moving firstMembersInjector above dataSourceProvider would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider = DependencyModule_ProvideContextFactory.create(builder.appModule);

    this.networkClientProvider =
        DependencyModule_ProvideNetClientFactory.create(builder.appModule);

    // Models get a no-op members injector, so no field injection happens for them; they are given
    // only the context and network client providers.
    this.dataSourceProvider =
        DeviceAddModelFactory.create(
            MembersInjectors.<DeviceAddModel>noOp(),
            contextProvider,
            networkClientProvider);

    this.firstMembersInjector =
        DeviceAddPresenterMembersInjector.create(dataSourceProvider);

    this.secondProvider =
        DeviceAddModel2Factory.create(
            MembersInjectors.<DeviceAddModel2>noOp(),
            contextProvider,
            networkClientProvider);

    this.secondMembersInjector =
        DeviceEditPresenterMembersInjector.create(secondProvider);

    this.thirdProvider =
        DeviceModelFiveFactory.create(
            MembersInjectors.<DeviceModelFive>noOp(),
            contextProvider,
            networkClientProvider);

    this.thirdMembersInjector =
        ModelPresenter_MembersInjector.create(thirdProvider);

    this.fourthProvider =
        DeviceModelSevenFactory.create(
            MembersInjectors.<DeviceModelSeven>noOp(),
            contextProvider,
            networkClientProvider);

    this.fourthMembersInjector =
        CountPresenter_MembersInjector.create(fourthProvider);

    this.fifthProvider =
        DeviceModelSixFactory.create(
            MembersInjectors.<DeviceModelSix>noOp(),
            contextProvider,
            networkClientProvider);

    this.fifthMembersInjector =
        DeviceInfoPresenter_MembersInjector.create(fifthProvider);

    this.sixthProvider =
        DeviceListModelFactory.create(
            MembersInjectors.<DeviceListModel>noOp(),
            contextProvider,
            networkClientProvider);

    this.seventhMembersInjector =
        DeviceListPresenterMembersInjector.create(sixthProvider);
  }

  /**
   * The presenter must already exist; this fills its injected members from dataSourceProvider and
   * creates nothing new.
   */
  @Override
  public void injectFirst(DeviceAddPresenter target) {
    firstMembersInjector.injectMembers(target);
  }

  @Override
  public void injectSecond(DeviceEditPresenter target) {
    secondMembersInjector.injectMembers(target);
  }

  @Override
  public void injectThird(ModelPresenter target) {
    thirdMembersInjector.injectMembers(target);
  }

  @Override
  public void injectFourth(CountPresenter target) {
    fourthMembersInjector.injectMembers(target);
  }

  @Override
  public void injectFifth(DeviceInfoPresenter target) {
    fifthMembersInjector.injectMembers(target);
  }

  @Override
  public void injectSixth(DriverListPresenter target) {
    // No injector was wired for DriverListPresenter, so the no-op injector leaves the target as it
    // was.
    MembersInjectors.<DriverListPresenter>noOp().injectMembers(target);
  }

  @Override
  public void injectSeventh(DeviceListPresenter target) {
    seventhMembersInjector.injectMembers(target);
  }

  /**
   * Collects the one required module before any provider is created.
   */
  public static final class Builder {
    private DependencyModule appModule;

    private Builder() {}

    public AppComponent build() {
      // With no module set, fail with IllegalStateException naming the module class; a null
      // argument was already refused in dependencyModule by checkNotNull.
      if (appModule == null) {
        throw new IllegalStateException(
            DependencyModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    /**
     * Returns this for chaining; a second call replaces the first module.
     */
    public Builder dependencyModule(DependencyModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
