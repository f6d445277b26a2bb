/*
 * Bundles one version number with five lists (devices, addresses, brands, categories and
 * transports) in a single BaseEntity subclass, so one object can carry all of them together. Each
 * field has a plain getter and setter with no copying or null checks, so a caller gets back the
 * same list instance that was stored, or null if none was set.
 */
package com.garlatro.mmmanager.filter.entity;

import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BrandEntity;
import com.garlatro.mmmanager.dao.bean.CategoryEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.dao.bean.TransportEntity;
import com.garlatro.netlib.BaseEntity;

import java.util.ArrayList;

public class DbResponse extends BaseEntity {

    /**
     * Primitive, so it reads as 0 when the value was never set.
     */
    private int version_number;

    /**
     * Holds DeviceEntity items under the name cate_list, the same pairing used in
     * DbDeviceResponse.
     */
    private ArrayList<DeviceEntity> cate_list;

    /**
     * Same element type and name as the areas_list in DbAddressResponse.
     */
    private ArrayList<AddressEntity> areas_list;

    private ArrayList<BrandEntity> brand_list;
    /**
     * Despite its name, machine_list holds CategoryEntity items.
     */
    private ArrayList<CategoryEntity> machine_list;
    private ArrayList<TransportEntity> transport_list;



    public int getVersion_number() {
        return version_number;
    }

    public void setVersion_number(int version_number) {
        this.version_number = version_number;
    }

    public ArrayList<DeviceEntity> getCate_list() {
        return cate_list;
    }

    public void setCate_list(ArrayList<DeviceEntity> cate_list) {
        this.cate_list = cate_list;
    }

    public ArrayList<AddressEntity> getAreas_list() {
        return areas_list;
    }

    public void setAreas_list(ArrayList<AddressEntity> areas_list) {
        this.areas_list = areas_list;
    }

    public ArrayList<BrandEntity> getBrand_list() {
        return brand_list;
    }

    public void setBrand_list(ArrayList<BrandEntity> brand_list) {
        this.brand_list = brand_list;
    }

    public ArrayList<CategoryEntity> getMachine_list() {
        return machine_list;
    }

    public void setMachine_list(ArrayList<CategoryEntity> machine_list) {
        this.machine_list = machine_list;
    }

    public ArrayList<TransportEntity> getTransport_list() {
        return transport_list;
    }

    public void setTransport_list(ArrayList<TransportEntity> transport_list) {
        this.transport_list = transport_list;
    }
}
