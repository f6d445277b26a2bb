/*
 * Assigns a DeviceHistorySellFragment's presenter field from a DeviceHistoryPresenter provider. An
 * injector made by create holds the provider and fills each fragment passed to injectMembers. The
 * static injectPresenter does the same single assignment with a provider passed in by the caller.
 */
package com.garlatro.mmmanager.device.fragment;

import com.garlatro.mmmanager.device.presenter.DeviceHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceHistorySellFragment_MembersInjector implements MembersInjector<DeviceHistorySellFragment> {

    /**
     * Read on each injection; what the fragment receives depends entirely on what get returns at
     * that call.
     */
    private final Provider<DeviceHistoryPresenter> presenterProvider;

    public DeviceHistorySellFragment_MembersInjector(Provider<DeviceHistoryPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DeviceHistorySellFragment> create(Provider<DeviceHistoryPresenter> presenterProvider) {
        return new DeviceHistorySellFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DeviceHistorySellFragment instance) {
        // A null fragment gets an explicit NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Unlike injectMembers, this does not reject null, so a null instance fails at the field
     * write.
     */
    public static void injectPresenter(DeviceHistorySellFragment instance, Provider<DeviceHistoryPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
