/*
 * Provides the brand-selection view from a DeviceModule through Dagger's Factory interface: create
 * wraps the module, and each get calls provideDeviceContractDeviceSelectBrandView and rejects a
 * null result.
 */
package com.garlatro.mmmanager.device.inject.module;

import com.garlatro.mmmanager.device.contract.DeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideDeviceContractDeviceSelectBrandViewFactory implements Factory<DeviceContract.DeviceSelectBrandView> {
    private final DeviceModule module;

    public DeviceModule_ProvideDeviceContractDeviceSelectBrandViewFactory(DeviceModule module) {
        assert module != null;
        this.module = module;
    }

    public DeviceContract.DeviceSelectBrandView get() {
        // The field read here is set only by the DeviceSelectBrandView constructor; a module built
        // any other way makes this throw NullPointerException with the message shown.
        return Preconditions.checkNotNull(this.module.provideDeviceContractDeviceSelectBrandView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceContract.DeviceSelectBrandView> create(DeviceModule module) {
        return new DeviceModule_ProvideDeviceContractDeviceSelectBrandViewFactory(module);
    }
}
