/*
 * Serves the device-selection view to Dagger: create binds a DeviceModule, and each get calls
 * provideDeviceContractSelectDeviceView on it and fails if the result is null.
 */
package com.garlatro.mmmanager.device.inject.module;

import com.garlatro.mmmanager.device.contract.DeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideDeviceContractSelectDeviceViewFactory implements Factory<DeviceContract.SelectDeviceView> {
    private final DeviceModule module;

    public DeviceModule_ProvideDeviceContractSelectDeviceViewFactory(DeviceModule module) {
        // Checked only when assertions are enabled, so without them a null module surfaces as an
        // exception inside get.
        assert module != null;
        this.module = module;
    }

    public DeviceContract.SelectDeviceView get() {
        // Only the SelectDeviceView constructor fills this field; any other module construction
        // makes this throw NullPointerException.
        return Preconditions.checkNotNull(this.module.provideDeviceContractSelectDeviceView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceContract.SelectDeviceView> create(DeviceModule module) {
        return new DeviceModule_ProvideDeviceContractSelectDeviceViewFactory(module);
    }
}
