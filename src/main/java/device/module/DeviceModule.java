/*
 * Hands the device screens' view contracts to the component graph. Each of the seven constructors
 * stores only its own argument, so a new instance holds one view and the other six fields start as
 * null. Each provide method returns its field unchanged.
 */
package device.module;

import dagger.Module;
import dagger.Provides;

import contract.DeviceListContract;

@Module
public class DeviceModule {
    private DeviceListContract.DeviceAddView firstDependency;

    public DeviceModule(DeviceListContract.DeviceAddView dependency) {
        this.firstDependency = dependency;
    }

    /**
     * No null check here; DeviceModule_ProvideFirstFactory.get rejects a null result with
     * NullPointerException, which is what happens when this module was built around another view.
     */
    @Provides
    DeviceListContract.DeviceAddView provideFirst(){
        return firstDependency;
    }

    private DeviceListContract.DeviceEditView secondDependency;

    public DeviceModule(DeviceListContract.DeviceEditView dependency) {
        this.secondDependency = dependency;
    }

    @Provides
    DeviceListContract.DeviceEditView provideSecond(){
        return secondDependency;
    }

    DeviceListContract.ModelView thirdDependency;

    public DeviceModule(DeviceListContract.ModelView dependency) {
        this.thirdDependency = dependency;
    }

    @Provides
    DeviceListContract.ModelView provideThird(){
        return thirdDependency;
    }

    DeviceListContract.CountView fourthDependency;

    /**
     * DeviceComponentImpl uses this CountView for the presenter shared by both select-device
     * activities.
     */
    public DeviceModule(DeviceListContract.CountView dependency) {
        this.fourthDependency = dependency;
    }

    @Provides
    DeviceListContract.CountView provideFourth(){
        return fourthDependency;
    }

    DeviceListContract.DeviceInfoView fifthDependency;

    public DeviceModule(DeviceListContract.DeviceInfoView dependency) {
        this.fifthDependency = dependency;
    }

    @Provides
    DeviceListContract.DeviceInfoView provideFifth(){
        return fifthDependency;
    }

    private DeviceListContract.DriverListView sixthDependency;

    public DeviceModule(DeviceListContract.DriverListView dependency) {
        this.sixthDependency = dependency;
    }

    @Provides
    DeviceListContract.DriverListView provideSixth(){
        return sixthDependency;
    }

    /**
     * Read by DeviceComponentImpl for the DeviceListPresenter shared by three screens.
     */
    private DeviceListContract.DeviceListView seventhDependency;

    public DeviceModule(DeviceListContract.DeviceListView dependency) {
        this.seventhDependency = dependency;
    }

    @Provides
    DeviceListContract.DeviceListView provideSeventh(){
        return seventhDependency;
    }




}
