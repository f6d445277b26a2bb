/*
 * Adapts DeviceModule.provideDeviceContractTrunkDetailView to Dagger's Factory: create stores the
 * module, and each get returns its TrunkDetailView after a null check.
 */
package com.garlatro.mmmanager.device.inject.module;

import com.garlatro.mmmanager.device.contract.DeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideDeviceContractTrunkDetailViewFactory implements Factory<DeviceContract.TrunkDetailView> {
    private final DeviceModule module;

    public DeviceModule_ProvideDeviceContractTrunkDetailViewFactory(DeviceModule module) {
        // The assert is skipped when assertions are disabled, in which case a null module fails at
        // get instead.
        assert module != null;
        this.module = module;
    }

    public DeviceContract.TrunkDetailView get() {
        // Throws NullPointerException with this message unless the module was built with the
        // TrunkDetailView constructor.
        return Preconditions.checkNotNull(this.module.provideDeviceContractTrunkDetailView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceContract.TrunkDetailView> create(DeviceModule module) {
        return new DeviceModule_ProvideDeviceContractTrunkDetailViewFactory(module);
    }
}
