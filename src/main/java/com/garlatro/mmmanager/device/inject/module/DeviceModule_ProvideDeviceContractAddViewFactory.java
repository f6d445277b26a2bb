/*
 * Wraps DeviceModule.provideDeviceContractAddView as a Dagger Factory: create binds a module, and
 * each get asks that module again for its stored AddView.
 */
package com.garlatro.mmmanager.device.inject.module;

import com.garlatro.mmmanager.device.contract.DeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideDeviceContractAddViewFactory implements Factory<DeviceContract.AddView> {
    private final DeviceModule module;

    public DeviceModule_ProvideDeviceContractAddViewFactory(DeviceModule module) {
        // The assert runs only when Java assertions are enabled; otherwise a null module fails
        // later inside get.
        assert module != null;
        this.module = module;
    }

    public DeviceContract.AddView get() {
        // Throws NullPointerException with this message when the module was built without an
        // AddView, for example by another view's constructor.
        return Preconditions.checkNotNull(this.module.provideDeviceContractAddView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceContract.AddView> create(DeviceModule module) {
        return new DeviceModule_ProvideDeviceContractAddViewFactory(module);
    }
}
