/*
 * Hands the driver-management view to Dagger: create keeps a DeviceModule, and get calls
 * provideDriverManageView, returning the stored view or throwing when it is absent.
 */
package com.garlatro.mmmanager.device.inject.module;

import com.garlatro.mmmanager.device.contract.DeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideDriverManageViewFactory implements Factory<DeviceContract.DriverManagementView> {
    private final DeviceModule module;

    public DeviceModule_ProvideDriverManageViewFactory(DeviceModule module) {
        assert module != null;
        this.module = module;
    }

    public DeviceContract.DriverManagementView get() {
        // The field is set only by the DriverManagementView constructor; a module built for
        // another view yields null here, and checkNotNull throws with this message.
        return Preconditions.checkNotNull(this.module.provideDriverManageView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceContract.DriverManagementView> create(DeviceModule module) {
        return new DeviceModule_ProvideDriverManageViewFactory(module);
    }
}
