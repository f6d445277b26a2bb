/*
 * Wraps DeviceModule.provideDeviceContractDriverPhoneAddView in a Dagger Factory; create takes the
 * module, and get hands back the driver-phone view it stores, re-read from the module each time.
 */
package com.garlatro.mmmanager.device.inject.module;

import com.garlatro.mmmanager.device.contract.DeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideDeviceContractDriverPhoneAddViewFactory implements Factory<DeviceContract.DriverPhoneAddView> {
    private final DeviceModule module;

    public DeviceModule_ProvideDeviceContractDriverPhoneAddViewFactory(DeviceModule module) {
        // Enforced only when Java assertions are enabled; with them off, a null module fails when
        // get runs.
        assert module != null;
        this.module = module;
    }

    public DeviceContract.DriverPhoneAddView get() {
        // Throws NullPointerException with this message when the module was not constructed with a
        // DriverPhoneAddView.
        return Preconditions.checkNotNull(this.module.provideDeviceContractDriverPhoneAddView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceContract.DriverPhoneAddView> create(DeviceModule module) {
        return new DeviceModule_ProvideDeviceContractDriverPhoneAddViewFactory(module);
    }
}
