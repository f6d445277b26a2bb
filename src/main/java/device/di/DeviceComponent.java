/*
 * Declares the device screens' injection entry points: each method fills one activity or fragment
 * from a graph built on DependencyModule and DeviceModule. Extending DependencyComponent adds
 * access to the shared context and network client, and DeviceComponentImpl wires each method to
 * its injector.
 */
package device.di;

import com.garlatro.mmmanager.accounttools.Fragment.MineDeviceFragment;
import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.device.activity.DeviceEditActivity;
import com.garlatro.mmmanager.device.activity.DeviceManageActivity;
import com.garlatro.mmmanager.device.activity.DriverManagementActivity;
import com.garlatro.mmmanager.device.activity.DriverPhoneAddActivity;
import com.garlatro.mmmanager.device.activity.MineDeviceDetailActivity;
import com.garlatro.mmmanager.device.activity.MultiSelectDeviceActivity;
import com.garlatro.mmmanager.device.activity.SelectDeviceActivity;
import com.garlatro.mmmanager.device.fragment.TrunkMainFragment;

import dagger.Component;

import device.module.DeviceModule;

import app.di.ScreenScope;

/**
 * Both modules are required to build it, and a DeviceModule instance is built around one view, so
 * the view providers for other screens can yield null, which their factories reject.
 */
@ScreenScope
@Component(modules = {DependencyModule.class, DeviceModule.class})
public interface DeviceComponent extends DependencyComponent{


    // DeviceComponentImpl injects this activity from its DeviceAddPresenter provider, which draws
    // on the DeviceAddView held by DeviceModule.
    public void injectDeviceAddActivity(DeviceAddActivity addActivity);


    /***注入 DeviceEditPresenter 方法**/
    public void injectDeviceEditActivity(DeviceEditActivity editActivity);

    /***注入 ModelPresenter 方法**/
    public void injectDriverPhoneAddActivity(DriverPhoneAddActivity addActivity);

    /***注入 CountPresenter 方法**/
    public void injectSelectDeviceActivity(SelectDeviceActivity activity);

    // DeviceComponentImpl applies a no-op injector here, so the activity receives nothing.
    public void injectMineDeviceDetailActivity(MineDeviceDetailActivity activity);

    /***注入 DriverListPresenter 方法**/
    public void injectDriverManagementActivity(DriverManagementActivity activity);

    /***注入 CountPresenter 方法**/
    public void injectMultiSelectDeviceActivity(MultiSelectDeviceActivity activity);



    /***注入 DeviceListPresenter 方法**/
    public void injectTrunkMainFragment(TrunkMainFragment fragment);




    /***注入 DeviceListPresenter 方法**/
    public void injectDeviceManageActivity(DeviceManageActivity activity);

    /***注入 DeviceListPresenter 方法**/
    public void injectMineDeviceFragment(MineDeviceFragment fragment);


}
