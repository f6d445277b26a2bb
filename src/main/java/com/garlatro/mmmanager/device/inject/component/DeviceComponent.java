/*
 * Declares a Dagger component that combines the bindings of ContextModule and DeviceModule and
 * injects members into the device activities and fragments listed below. A caller builds one
 * instance with a DeviceModule that carries the view for its own screen, then calls the inject
 * overload for its class. Java picks that overload by the static type of the argument. Because the
 * interface extends ContextComponent, whatever that interface exposes is served from the same
 * graph.
 */
package com.garlatro.mmmanager.device.inject.component;

import com.garlatro.mmmanager.app.ContextComponent;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.util.ActivityScoped;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.device.activity.DeviceManageActivity;
import com.garlatro.mmmanager.device.activity.DeviceSelectBrandActivity;
import com.garlatro.mmmanager.device.activity.DriverManagementActivity;
import com.garlatro.mmmanager.device.activity.DriverPhoneAddActivity;
import com.garlatro.mmmanager.device.activity.MultiSelectDeviceActivity;
import com.garlatro.mmmanager.device.activity.SelectDeviceActivity;
import com.garlatro.mmmanager.device.activity.TrunkDetailActivity;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryFixFragment;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryMaintainFragment;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryRentFragment;
import com.garlatro.mmmanager.device.fragment.DeviceHistorySellFragment;
import com.garlatro.mmmanager.device.fragment.TrunkMainFragment;
import com.garlatro.mmmanager.device.inject.module.DeviceModule;

import dagger.Component;

/**
 * ActivityScoped ties each binding marked with the same scope to one component instance, so
 * building a new component for each screen also yields new scoped objects.
 */
@ActivityScoped
@Component(modules = {ContextModule.class, DeviceModule.class})
public interface DeviceComponent extends ContextComponent {

    // Each inject overload fills the target's injectable members from this graph; a binding that
    // resolves to null fails with the provider's NullPointerException.
    void inject(DeviceSelectBrandActivity activity);

    void inject(DeviceAddActivity activity);

    void inject(SelectDeviceActivity activity);

    void inject(MultiSelectDeviceActivity activity);

    void inject(DriverPhoneAddActivity activity);

    void inject(TrunkDetailActivity activity);
    void inject(DriverManagementActivity activity);

    void inject(TrunkMainFragment fragment);

    void inject(DeviceManageActivity activity);

    void inject(DeviceHistorySellFragment fragment);

    void inject(DeviceHistoryRentFragment fragment);

    void inject(DeviceHistoryMaintainFragment fragment);

    void inject(DeviceHistoryFixFragment fragment);
}
