/*
 * Turns DeviceModule.provideDeviceContractDeviceHistoryView into a Dagger Factory: create binds
 * the module, and each get returns the history view it holds, checked against null on every call.
 */
package com.garlatro.mmmanager.device.inject.module;

import com.garlatro.mmmanager.device.contract.DeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideDeviceContractDeviceHistoryViewFactory implements Factory<DeviceContract.DeviceHistoryView> {
    private final DeviceModule module;

    public DeviceModule_ProvideDeviceContractDeviceHistoryViewFactory(DeviceModule module) {
        assert module != null;
        this.module = module;
    }

    public DeviceContract.DeviceHistoryView get() {
        // The value is non-null only when the module came from a constructor taking a
        // DeviceHistoryView; after the String-only constructor this throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideDeviceContractDeviceHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceContract.DeviceHistoryView> create(DeviceModule module) {
        return new DeviceModule_ProvideDeviceContractDeviceHistoryViewFactory(module);
    }
}
