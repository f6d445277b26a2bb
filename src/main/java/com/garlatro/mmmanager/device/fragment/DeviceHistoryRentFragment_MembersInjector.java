/*
 * Gives a DeviceHistoryRentFragment its presenter by assigning the result of a
 * DeviceHistoryPresenter provider to the fragment's presenter field. Either construct it through
 * create and call injectMembers on each fragment, or use the static injectPresenter with a
 * provider supplied at the call site.
 */
package com.garlatro.mmmanager.device.fragment;

import com.garlatro.mmmanager.device.presenter.DeviceHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceHistoryRentFragment_MembersInjector implements MembersInjector<DeviceHistoryRentFragment> {

    /**
     * Kept from construction; each injection calls get on it again rather than caching a
     * presenter.
     */
    private final Provider<DeviceHistoryPresenter> presenterProvider;

    public DeviceHistoryRentFragment_MembersInjector(Provider<DeviceHistoryPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DeviceHistoryRentFragment> create(Provider<DeviceHistoryPresenter> presenterProvider) {
        return new DeviceHistoryRentFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DeviceHistoryRentFragment instance) {
        // Fails fast on a null fragment, so the provider is never called for a missing target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * This static method checks nothing, so a null instance throws only at the assignment.
     */
    public static void injectPresenter(DeviceHistoryRentFragment instance, Provider<DeviceHistoryPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
