/*
 * Wires the device screens by hand from factory providers. The Builder demands both modules, and
 * the constructor turns the context module into one context provider and one lifecycle provider.
 * Each inject method composes a model provider, a presenter provider over it and the target's
 * members injector, then injects the target. The four history fragments share the recipe in
 * historyPresenter, and model and presenter providers are composed anew on every inject call
 * rather than held in fields.
 */
package component;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
import com.garlatro.mmmanager.device.activity.DeviceSelectBrandActivity;
import com.garlatro.mmmanager.device.activity.DeviceSelectBrandActivity_MembersInjector;
import com.garlatro.mmmanager.device.activity.TrunkDetailActivity;
import com.garlatro.mmmanager.device.activity.TrunkDetailActivity_MembersInjector;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryFixFragment;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryFixFragment_MembersInjector;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryMaintainFragment;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryMaintainFragment_MembersInjector;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryRentFragment;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryRentFragment_MembersInjector;
import com.garlatro.mmmanager.device.fragment.DeviceHistorySellFragment;
import com.garlatro.mmmanager.device.fragment.DeviceHistorySellFragment_MembersInjector;
import com.garlatro.mmmanager.device.inject.module.DeviceModule;
import com.garlatro.mmmanager.device.inject.module.DeviceModule_ProvideDeviceContractDeviceHistoryViewFactory;
import com.garlatro.mmmanager.device.inject.module.DeviceModule_ProvideDeviceContractDeviceSelectBrandViewFactory;
import com.garlatro.mmmanager.device.inject.module.DeviceModule_ProvideDeviceContractTrunkDetailViewFactory;
import com.garlatro.mmmanager.device.inject.module.DeviceModule_ProvideTypeFactory;
import com.garlatro.mmmanager.device.model.DeviceHistoryModel_Factory;
import com.garlatro.mmmanager.device.model.DeviceSelectBrandModel;
import com.garlatro.mmmanager.device.model.DeviceSelectBrandModel_Factory;
import com.garlatro.mmmanager.device.model.TrunkDetailModel;
import com.garlatro.mmmanager.device.model.TrunkDetailModel_Factory;
import com.garlatro.mmmanager.device.presenter.DeviceHistoryPresenter;
import com.garlatro.mmmanager.device.presenter.DeviceHistoryPresenter_Factory;
import com.garlatro.mmmanager.device.presenter.DeviceHistoryPresenter_MembersInjector;
import com.garlatro.mmmanager.device.presenter.DeviceSelectBrandPresenter_Factory;
import com.garlatro.mmmanager.device.presenter.DeviceSelectBrandPresenter_MembersInjector;
import com.garlatro.mmmanager.device.presenter.TrunkDetailPresenter_Factory;
import com.garlatro.mmmanager.device.presenter.TrunkDetailPresenter_MembersInjector;
import com.garlatro.netlib.Lifecycle;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the device screens built on DeviceContract views (device detail, brand selection and
 * the history fragments). The activity module gives the screen's context and lifecycle, the app
 * module (the device module) the screen's view and, for history lists, the history type. Each inject
 * call builds a new presenter for the target.
 */
public final class AppComponentBuilder {
  /**
   * Made once from the context module and passed to every model and presenter factory this
   * component builds.
   */
  private final Provider<Context> contextProvider;

  /**
   * Each screen gets this same lifecycle provider in both its model and its presenter.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  /**
   * Kept as the module rather than as providers; the view and type factories are created from it
   * inside each inject call.
   */
  private final DeviceModule deviceModule;

  private AppComponentBuilder(Builder builder) {
    // builder.activityModule cannot be null here, since build checks it before this constructor
    // runs.
    this.contextProvider = ContextModule_ProvideContextFactory.create(builder.activityModule);
    this.lifecycleProvider = ContextModule_ProvideLifecycleFactory.create(builder.activityModule);
    this.deviceModule = builder.appModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(TrunkDetailActivity activity) {
    // The no-op members injector means the model gets only its constructor arguments, context and
    // lifecycle, and no injected fields.
    Provider<TrunkDetailModel> modelProvider =
        TrunkDetailModel_Factory.create(
            MembersInjectors.<TrunkDetailModel>noOp(), contextProvider, lifecycleProvider);
    // The presenter factory takes the injector that fills the presenter's model, the context, the
    // view from the device module and the lifecycle. The activity's injector then sets the
    // presenter that this provider supplies.
    TrunkDetailActivity_MembersInjector.create(
            TrunkDetailPresenter_Factory.create(
                TrunkDetailPresenter_MembersInjector.create(modelProvider),
                contextProvider,
                DeviceModule_ProvideDeviceContractTrunkDetailViewFactory.create(deviceModule),
                lifecycleProvider))
        .injectMembers(activity);
  }

  /**
   * Same wiring as the detail screen, using the brand-selection model, presenter and view.
   */
  public void inject(DeviceSelectBrandActivity activity) {
    Provider<DeviceSelectBrandModel> modelProvider =
        DeviceSelectBrandModel_Factory.create(
            MembersInjectors.<DeviceSelectBrandModel>noOp(), contextProvider, lifecycleProvider);
    DeviceSelectBrandActivity_MembersInjector.create(
            DeviceSelectBrandPresenter_Factory.create(
                DeviceSelectBrandPresenter_MembersInjector.create(modelProvider),
                contextProvider,
                DeviceModule_ProvideDeviceContractDeviceSelectBrandViewFactory.create(deviceModule),
                lifecycleProvider))
        .injectMembers(activity);
  }

  /**
   * The four fragment inject methods differ only in the injector class; each passes a fresh
   * provider from historyPresenter.
   */
  public void inject(DeviceHistoryFixFragment fragment) {
    DeviceHistoryFixFragment_MembersInjector.create(historyPresenter()).injectMembers(fragment);
  }

  public void inject(DeviceHistoryMaintainFragment fragment) {
    DeviceHistoryMaintainFragment_MembersInjector.create(historyPresenter()).injectMembers(fragment);
  }

  public void inject(DeviceHistoryRentFragment fragment) {
    DeviceHistoryRentFragment_MembersInjector.create(historyPresenter()).injectMembers(fragment);
  }

  public void inject(DeviceHistorySellFragment fragment) {
    DeviceHistorySellFragment_MembersInjector.create(historyPresenter()).injectMembers(fragment);
  }

  /**
   * The history presenter of the view and type the device module was built with.
   */
  private Provider<DeviceHistoryPresenter> historyPresenter() {
    // The argument order differs from the activity presenters: the view comes before the context,
    // and the history type sits between context and lifecycle. The history model factory takes no
    // members injector, unlike the other two model factories.
    return DeviceHistoryPresenter_Factory.create(
        DeviceHistoryPresenter_MembersInjector.create(
            DeviceHistoryModel_Factory.create(contextProvider, lifecycleProvider)),
        DeviceModule_ProvideDeviceContractDeviceHistoryViewFactory.create(deviceModule),
        contextProvider,
        DeviceModule_ProvideTypeFactory.create(deviceModule),
        lifecycleProvider);
  }

  /**
   * Both modules are required.
   */
  public static final class Builder {
    /**
     * Source of the context and lifecycle providers.
     */
    private ContextModule activityModule;

    /**
     * Source of the screen's view and the history type.
     */
    private DeviceModule appModule;

    private Builder() {}

    public AppComponentBuilder build() {
      // A module that was never set fails here with its class name, rather than later during
      // injection.
      if (activityModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(DeviceModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentBuilder(this);
    }

    public Builder activityModule(ContextModule activityModule) {
      // checkNotNull throws on null, so a null module is refused at the setter, and build only
      // catches a setter that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appModule(DeviceModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
