/*
 * Supplies the device screens' view interfaces and an optional type string to the Dagger graph.
 * Each one-argument constructor stores only its own argument and leaves every other field null, so
 * an instance answers only for the value it was built with. The two-argument constructor sets both
 * the history view and type. The matching DeviceModule_Provide…Factory class in this package reads
 * the value back through the provide method, and its get throws when that value is null.
 */
package com.garlatro.mmmanager.device.inject.module;

import com.garlatro.mmmanager.device.contract.DeviceContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceModule {

    DeviceContract.DeviceSelectBrandView DeviceContractDeviceSelectBrandView;

    /**
     * Constructors are overloaded by parameter type, so Java picks one from the argument's static
     * type; an object implementing two of these view interfaces needs a cast, or the call does not
     * compile.
     */
    public DeviceModule(DeviceContract.DeviceSelectBrandView DeviceContractDeviceSelectBrandView) {
        this.DeviceContractDeviceSelectBrandView = DeviceContractDeviceSelectBrandView;
    }


    /**
     * Provides methods return the stored field unchanged, and the factories call them again on
     * every get; none is marked Nullable, so a null return is rejected there.
     */
    @Provides
    DeviceContract.DeviceSelectBrandView provideDeviceContractDeviceSelectBrandView() {
        return DeviceContractDeviceSelectBrandView;
    }

    private DeviceContract.AddView DeviceContractAddView;

    public DeviceModule(DeviceContract.AddView DeviceContractAddView) {
        this.DeviceContractAddView = DeviceContractAddView;
    }

    @Provides
    DeviceContract.AddView provideDeviceContractAddView() {
        return DeviceContractAddView;
    }

    DeviceContract.SelectDeviceView DeviceContractSelectDeviceView;

    public DeviceModule(DeviceContract.SelectDeviceView DeviceContractSelectDeviceView) {
        this.DeviceContractSelectDeviceView = DeviceContractSelectDeviceView;
    }

    @Provides
    DeviceContract.SelectDeviceView provideDeviceContractSelectDeviceView() {
        return DeviceContractSelectDeviceView;
    }


    DeviceContract.DriverPhoneAddView DeviceContractDriverPhoneAddView;

    public DeviceModule(DeviceContract.DriverPhoneAddView DeviceContractDriverPhoneAddView) {
        this.DeviceContractDriverPhoneAddView = DeviceContractDriverPhoneAddView;
    }

    @Provides
    DeviceContract.DriverPhoneAddView provideDeviceContractDriverPhoneAddView() {
        return DeviceContractDriverPhoneAddView;
    }


    private DeviceContract.TrunkMainView trunkMainView;
    public DeviceModule(DeviceContract.TrunkMainView trunkMainView) {
        this.trunkMainView = trunkMainView;
    }
    @Provides
    DeviceContract.TrunkMainView provideTrunkMainView() {
        return trunkMainView;
    }


    DeviceContract.TrunkDetailView DeviceContractTrunkDetailView;

    public DeviceModule(DeviceContract.TrunkDetailView DeviceContractTrunkDetailView) {
        this.DeviceContractTrunkDetailView = DeviceContractTrunkDetailView;
    }

    @Provides
    DeviceContract.TrunkDetailView provideDeviceContractTrunkDetailView() {
        return DeviceContractTrunkDetailView;
    }



    private DeviceContract.DriverManagementView mManagementlView;

    public DeviceModule(DeviceContract.DriverManagementView managementView) {
        this.mManagementlView = managementView;
    }

    @Provides
    DeviceContract.DriverManagementView provideDriverManageView() {
        return mManagementlView;
    }


    private DeviceContract.DeviceManageView DeviceContractDeviceManageView;


    public DeviceModule(DeviceContract.DeviceManageView DeviceContractDeviceManageView) {
        this.DeviceContractDeviceManageView = DeviceContractDeviceManageView;
    }

    @Provides
    DeviceContract.DeviceManageView provideDeviceContractDeviceManageView() {
        return DeviceContractDeviceManageView;
    }
    private DeviceContract.DeviceHistoryView DeviceContractDeviceHistoryView;
    /**
     * No qualifier is attached, so this value answers every plain String request in a graph built
     * with this module.
     */
    private String type;

    public DeviceModule(DeviceContract.DeviceHistoryView DeviceContractDeviceHistoryView) {
        this.DeviceContractDeviceHistoryView = DeviceContractDeviceHistoryView;
    }

    /**
     * Sets only type; provideDeviceContractDeviceHistoryView then returns null and its factory
     * would throw.
     */
    public DeviceModule(String type) {
        this.type = type;
    }
    /**
     * Sets both fields, so both provideDeviceContractDeviceHistoryView and provideType return
     * non-null values when both arguments are non-null.
     */
    public DeviceModule(DeviceContract.DeviceHistoryView DeviceContractDeviceHistoryView, String type) {
        this.DeviceContractDeviceHistoryView = DeviceContractDeviceHistoryView;
        this.type = type;
    }

    @Provides
    DeviceContract.DeviceHistoryView provideDeviceContractDeviceHistoryView() {
        return DeviceContractDeviceHistoryView;
    }
    /**
     * type is null after any constructor other than the two that take a String, and
     * DeviceModule_ProvideTypeFactory.get then throws.
     */
    @Provides
    String provideType() {
        return type;
    }
}
