package com.garlatro.mmmanager.usedcar.sell.entity;

import java.io.Serializable;

/**
 * The answer about the device a sale is posted for (sellcars/getmachineinfo); nothing reads its
 * fields yet.
 */
public class DeviceDetailsEntity implements Serializable {
}
