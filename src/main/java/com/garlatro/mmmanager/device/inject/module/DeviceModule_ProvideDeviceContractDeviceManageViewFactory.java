/*
 * Exposes DeviceModule.provideDeviceContractDeviceManageView through Dagger's Factory interface;
 * every get re-reads the module's stored view rather than caching it.
 */
package com.garlatro.mmmanager.device.inject.module;

import com.garlatro.mmmanager.device.contract.DeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideDeviceContractDeviceManageViewFactory implements Factory<DeviceContract.DeviceManageView> {
    private final DeviceModule module;

    public DeviceModule_ProvideDeviceContractDeviceManageViewFactory(DeviceModule module) {
        // Checked only with assertions enabled, so a null module may instead fail on the first
        // get.
        assert module != null;
        this.module = module;
    }

    public DeviceContract.DeviceManageView get() {
        // Throws NullPointerException with this message if the module holds no DeviceManageView,
        // for instance one built for another screen.
        return Preconditions.checkNotNull(this.module.provideDeviceContractDeviceManageView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceContract.DeviceManageView> create(DeviceModule module) {
        return new DeviceModule_ProvideDeviceContractDeviceManageViewFactory(module);
    }
}
