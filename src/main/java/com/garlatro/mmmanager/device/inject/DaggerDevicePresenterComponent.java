/*
 * Connects device-screen presenters to their models. A Builder takes one ContextModule, and
 * construction turns it into Context and Lifecycle providers, then into a factory for each model,
 * then into a members injector for each presenter that wraps that model's provider. Each inject
 * method only passes the presenter to its matching injector. All providers and injectors are
 * created once in initialize and are only read afterwards. The DriverManagementPresenter overload
 * is the one case with nothing to inject.
 */
package com.garlatro.mmmanager.device.inject;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.ContextModule_ProvideContextFactory;
import com.garlatro.mmmanager.app.ContextModule_ProvideLifecycleFactory;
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
import com.garlatro.mmmanager.device.presenter.DeviceAddPresenter_MembersInjector;
import com.garlatro.mmmanager.device.presenter.DeviceHistoryPresenter;
import com.garlatro.mmmanager.device.presenter.DeviceHistoryPresenter_MembersInjector;
import com.garlatro.mmmanager.device.presenter.DeviceManagePresenter;
import com.garlatro.mmmanager.device.presenter.DeviceManagePresenter_MembersInjector;
import com.garlatro.mmmanager.device.presenter.DeviceSelectBrandPresenter;
import com.garlatro.mmmanager.device.presenter.DeviceSelectBrandPresenter_MembersInjector;
import com.garlatro.mmmanager.device.presenter.DriverManagementPresenter;
import com.garlatro.mmmanager.device.presenter.DriverPhoneAddPresenter;
import com.garlatro.mmmanager.device.presenter.DriverPhoneAddPresenter_MembersInjector;
import com.garlatro.mmmanager.device.presenter.SelectDevicePresenter;
import com.garlatro.mmmanager.device.presenter.SelectDevicePresenter_MembersInjector;
import com.garlatro.mmmanager.device.presenter.TrunkDetailPresenter;
import com.garlatro.mmmanager.device.presenter.TrunkDetailPresenter_MembersInjector;
import com.garlatro.mmmanager.device.presenter.TrunkMainPresenter;
import com.garlatro.mmmanager.device.presenter.TrunkMainPresenter_MembersInjector;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDevicePresenterComponent implements DevicePresenterComponent {
    /**
     * This provider and the Lifecycle one below both come from the single ContextModule given to
     * the Builder, and every model factory in this component draws on the pair.
     */
    private Provider<Context> provideContextProvider;

    private Provider<Lifecycle> provideLifecycleProvider;

    /**
     * Each model provider is followed by the presenter injector built from it; both fields are set
     * only in initialize.
     */
    private Provider<DeviceAddModel> deviceAddModelProvider;

    private MembersInjector<DeviceAddPresenter> deviceAddPresenterMembersInjector;

    private Provider<DeviceManageModel> deviceManageModelProvider;

    private MembersInjector<DeviceManagePresenter> deviceManagePresenterMembersInjector;

    private Provider<DeviceSelectBrandModel> deviceSelectBrandModelProvider;

    private MembersInjector<DeviceSelectBrandPresenter> deviceSelectBrandPresenterMembersInjector;

    private Provider<DriverPhoneAddModel> driverPhoneAddModelProvider;

    private MembersInjector<DriverPhoneAddPresenter> driverPhoneAddPresenterMembersInjector;

    private Provider<SelectDeviceModel> selectDeviceModelProvider;

    private MembersInjector<SelectDevicePresenter> selectDevicePresenterMembersInjector;

    private Provider<TrunkDetailModel> trunkDetailModelProvider;

    private MembersInjector<TrunkDetailPresenter> trunkDetailPresenterMembersInjector;

    private Provider<TrunkMainModel> trunkMainModelProvider;

    private MembersInjector<TrunkMainPresenter> trunkMainPresenterMembersInjector;

    /**
     * The history pair is built a little differently from the other model factories; see
     * initialize.
     */
    private Provider<DeviceHistoryModel> deviceHistoryModelProvider;

    private MembersInjector<DeviceHistoryPresenter> deviceHistoryPresenterMembersInjector;

    /**
     * The constructor is private, so instances come only from Builder.build, which has already
     * rejected a missing ContextModule.
     */
    private DaggerDevicePresenterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * This is the only way in: set a ContextModule on the returned Builder before calling build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: the Context and Lifecycle providers must exist before any model factory
     * captures them, and each model provider must be assigned before the presenter injector that
     * wraps it, or the factories and injectors would hold null.
     */
    private void initialize(final Builder builder) {
        // Both module-backed providers wrap the same builder.contextModule instance, which build
        // has already checked is non-null.
        this.provideContextProvider = ContextModule_ProvideContextFactory.create(builder.contextModule);
        this.provideLifecycleProvider = ContextModule_ProvideLifecycleFactory.create(builder.contextModule);
        // The first argument is Dagger's no-op members injector, so this component sets no fields
        // on the model itself; the model receives only the Context and Lifecycle providers.
        this.deviceAddModelProvider = DeviceAddModel_Factory.create(MembersInjectors.noOp(), provideContextProvider, provideLifecycleProvider);
        this.deviceAddPresenterMembersInjector = DeviceAddPresenter_MembersInjector.create(deviceAddModelProvider);
        this.deviceManageModelProvider = DeviceManageModel_Factory.create(MembersInjectors.noOp(), provideContextProvider, provideLifecycleProvider);
        this.deviceManagePresenterMembersInjector = DeviceManagePresenter_MembersInjector.create(deviceManageModelProvider);
        this.deviceSelectBrandModelProvider = DeviceSelectBrandModel_Factory.create(MembersInjectors.noOp(), provideContextProvider, provideLifecycleProvider);
        this.deviceSelectBrandPresenterMembersInjector = DeviceSelectBrandPresenter_MembersInjector.create(deviceSelectBrandModelProvider);
        this.driverPhoneAddModelProvider = DriverPhoneAddModel_Factory.create(MembersInjectors.noOp(), provideContextProvider, provideLifecycleProvider);
        this.driverPhoneAddPresenterMembersInjector = DriverPhoneAddPresenter_MembersInjector.create(driverPhoneAddModelProvider);
        this.selectDeviceModelProvider = SelectDeviceModel_Factory.create(MembersInjectors.noOp(), provideContextProvider, provideLifecycleProvider);
        this.selectDevicePresenterMembersInjector = SelectDevicePresenter_MembersInjector.create(selectDeviceModelProvider);
        this.trunkDetailModelProvider = TrunkDetailModel_Factory.create(MembersInjectors.noOp(), provideContextProvider, provideLifecycleProvider);
        this.trunkDetailPresenterMembersInjector = TrunkDetailPresenter_MembersInjector.create(trunkDetailModelProvider);
        this.trunkMainModelProvider = TrunkMainModel_Factory.create(MembersInjectors.noOp(), provideContextProvider, provideLifecycleProvider);
        this.trunkMainPresenterMembersInjector = TrunkMainPresenter_MembersInjector.create(trunkMainModelProvider);
        // Unlike the other model factories, this one is created without a members-injector
        // argument and takes only the Context and Lifecycle providers.
        this.deviceHistoryModelProvider = DeviceHistoryModel_Factory.create(provideContextProvider, provideLifecycleProvider);
        this.deviceHistoryPresenterMembersInjector = DeviceHistoryPresenter_MembersInjector.create(deviceHistoryModelProvider);
    }

    /**
     * This delegates to the injector built in initialize; the following overloads repeat the same
     * one-line pattern for their own presenter types.
     */
    @Override
    public void inject(DeviceAddPresenter presenter) {
        deviceAddPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(DeviceManagePresenter presenter) {
        deviceManagePresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(DeviceSelectBrandPresenter presenter) {
        deviceSelectBrandPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(DriverPhoneAddPresenter presenter) {
        driverPhoneAddPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(SelectDevicePresenter presenter) {
        selectDevicePresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(TrunkDetailPresenter presenter) {
        trunkDetailPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(DriverManagementPresenter presenter) {
        // The no-op injector leaves a DriverManagementPresenter unchanged, so this overload has no
        // effect on the presenter's fields.
        MembersInjectors.noOp().injectMembers(presenter);
    }

    @Override
    public void inject(TrunkMainPresenter presenter) {
        trunkMainPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(DeviceHistoryPresenter presenter) {
        deviceHistoryPresenterMembersInjector.injectMembers(presenter);
    }

    /**
     * Collects the one module this component needs; build succeeds only after contextModule has
     * been given a non-null module.
     */
    public static final class Builder {
        private ContextModule contextModule;

        private Builder() {
        }

        /**
         * The return type is the interface, so callers see only the inject methods and none of the
         * provider fields.
         */
        public DevicePresenterComponent build() {
            // A module that was never set fails here with an IllegalStateException that names
            // ContextModule, instead of producing a component whose providers wrap null.
            if (contextModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerDevicePresenterComponent(this);
        }

        public Builder contextModule(ContextModule contextModule){
            // checkNotNull rejects null at once, so build's own check only catches a setter that
            // was never called. A second call replaces the earlier module, and the builder is
            // returned for chaining.
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }
    }
}
