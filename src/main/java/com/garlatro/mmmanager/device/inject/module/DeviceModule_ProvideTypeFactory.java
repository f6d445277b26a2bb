/*
 * Feeds DeviceModule's type string to Dagger as a Factory of String: create wraps the module, and
 * each get returns provideType's value after a null check.
 */
package com.garlatro.mmmanager.device.inject.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideTypeFactory implements Factory<String> {
    private final DeviceModule module;

    public DeviceModule_ProvideTypeFactory(DeviceModule module) {
        assert module != null;
        this.module = module;
    }

    public String get() {
        // Only the String and the DeviceHistoryView-plus-String constructors set type; otherwise
        // this throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(this.module.provideType(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(DeviceModule module) {
        return new DeviceModule_ProvideTypeFactory(module);
    }
}
