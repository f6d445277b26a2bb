/*
 * Declares the injection entry points for the device-screen presenters, with ContextModule as the
 * only declared module supplying dependencies. Each inject overload takes one presenter type and
 * fills its injectable members. DaggerDevicePresenterComponent implements it and is obtained
 * through its Builder, which needs a ContextModule before build.
 */
package com.garlatro.mmmanager.device.inject;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.device.presenter.DeviceAddPresenter;
import com.garlatro.mmmanager.device.presenter.DeviceHistoryPresenter;
import com.garlatro.mmmanager.device.presenter.DeviceManagePresenter;
import com.garlatro.mmmanager.device.presenter.DeviceSelectBrandPresenter;
import com.garlatro.mmmanager.device.presenter.DriverManagementPresenter;
import com.garlatro.mmmanager.device.presenter.DriverPhoneAddPresenter;
import com.garlatro.mmmanager.device.presenter.SelectDevicePresenter;
import com.garlatro.mmmanager.device.presenter.TrunkDetailPresenter;
import com.garlatro.mmmanager.device.presenter.TrunkMainPresenter;

import dagger.Component;

@Component(modules = ContextModule.class)
public interface DevicePresenterComponent {
    void inject(DeviceAddPresenter presenter);
    void inject(DeviceManagePresenter presenter);
    void inject(DeviceSelectBrandPresenter presenter);
    void inject(DriverPhoneAddPresenter presenter);
    void inject(SelectDevicePresenter presenter);
    void inject(TrunkDetailPresenter presenter);
    /**
     * The implementation shown here uses a no-op injector for this type, so the call leaves the
     * presenter as it was.
     */
    void inject(DriverManagementPresenter presenter);
    void inject(TrunkMainPresenter presenter);
    void inject(DeviceHistoryPresenter presenter);
}
