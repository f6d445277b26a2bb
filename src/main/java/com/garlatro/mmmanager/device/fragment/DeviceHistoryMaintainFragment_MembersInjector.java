/*
 * Fills the presenter field of a DeviceHistoryMaintainFragment from a DeviceHistoryPresenter
 * provider. The instance path keeps the provider from construction and checks its target for null.
 * The static injectPresenter path takes the provider as an argument and writes the field directly.
 */
package com.garlatro.mmmanager.device.fragment;

import com.garlatro.mmmanager.device.presenter.DeviceHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceHistoryMaintainFragment_MembersInjector implements MembersInjector<DeviceHistoryMaintainFragment> {

    /**
     * Asked on every injectMembers call, so injecting twice assigns the field twice from this
     * provider.
     */
    private final Provider<DeviceHistoryPresenter> presenterProvider;

    public DeviceHistoryMaintainFragment_MembersInjector(Provider<DeviceHistoryPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DeviceHistoryMaintainFragment> create(Provider<DeviceHistoryPresenter> presenterProvider) {
        return new DeviceHistoryMaintainFragment_MembersInjector(presenterProvider);
    }

    @Override public void injectMembers(DeviceHistoryMaintainFragment instance) {
        // A null fragment is rejected with a NullPointerException before the provider is
        // consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * There is no null guard here; a null instance fails only when the field is written.
     */
    public static void injectPresenter(DeviceHistoryMaintainFragment instance, Provider<DeviceHistoryPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
