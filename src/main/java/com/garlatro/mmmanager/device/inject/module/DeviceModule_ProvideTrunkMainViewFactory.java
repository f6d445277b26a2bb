/*
 * Adapts DeviceModule.provideTrunkMainView to a Dagger Factory; create binds the module, and every
 * get returns the TrunkMainView it holds after checking it is not null.
 */
package com.garlatro.mmmanager.device.inject.module;

import com.garlatro.mmmanager.device.contract.DeviceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideTrunkMainViewFactory implements Factory<DeviceContract.TrunkMainView> {
    private final DeviceModule module;

    public DeviceModule_ProvideTrunkMainViewFactory(DeviceModule module) {
        assert module != null;
        this.module = module;
    }

    public DeviceContract.TrunkMainView get() {
        // Throws NullPointerException with the message shown when the module was created through a
        // constructor other than the TrunkMainView one.
        return Preconditions.checkNotNull(this.module.provideTrunkMainView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceContract.TrunkMainView> create(DeviceModule module) {
        return new DeviceModule_ProvideTrunkMainViewFactory(module);
    }
}
