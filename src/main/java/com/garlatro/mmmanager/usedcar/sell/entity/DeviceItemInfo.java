package com.garlatro.mmmanager.usedcar.sell.entity;

import com.garlatro.mmmanager.model.response.EquipmentResponse;

import java.io.Serializable;

/**
 * One of the caller's devices as the device list (equipment/machineList) answers it; the sale
 * screen offers these to pick the machine to sell.
 */
public class DeviceItemInfo extends EquipmentResponse.Sub implements Serializable {
}
