/*
 * Puts a DeviceHistoryPresenter, taken from the provider, into the presenter field of a
 * DeviceHistoryFixFragment. A caller either builds an injector through create and calls
 * injectMembers, or calls the static injectPresenter with a provider of its own.
 */
package com.garlatro.mmmanager.device.fragment;

import com.garlatro.mmmanager.device.presenter.DeviceHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceHistoryFixFragment_MembersInjector implements MembersInjector<DeviceHistoryFixFragment> {

    /**
     * The provider is asked once for each injection, and the field keeps whatever it returns at
     * that moment.
     */
    private final Provider<DeviceHistoryPresenter> presenterProvider;

    public DeviceHistoryFixFragment_MembersInjector(Provider<DeviceHistoryPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DeviceHistoryFixFragment> create(Provider<DeviceHistoryPresenter> presenterProvider) {
        return new DeviceHistoryFixFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DeviceHistoryFixFragment instance) {
        // A null target fails at once with this message, before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * This static path has no null check, so a null instance shows up only as a
     * NullPointerException from the field assignment.
     */
    public static void injectPresenter(DeviceHistoryFixFragment instance, Provider<DeviceHistoryPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
