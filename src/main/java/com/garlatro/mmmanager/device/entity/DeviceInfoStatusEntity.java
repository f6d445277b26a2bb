package com.garlatro.mmmanager.device.entity;

import java.io.Serializable;

/**
 * The status block of one device's detail; the device screens read none of its fields.
 */
public class DeviceInfoStatusEntity implements Serializable {
}
