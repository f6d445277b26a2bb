package com.garlatro.mmmanager.device.entity;

import java.io.Serializable;

/**
 * One device as the driver screens list it (a driver's devices, the device picker): its icon, brand
 * and model names and frame number, which the server sends under both the old names (bname, name,
 * frame_num) and the new ones (brandName, carName, frameNum), and the id of its driver link.
 */
public class DeviceItemInfoEntity implements Serializable {
    private String id;
    private String icon;
    private String name;
    private String bname;
    private String brandName;
    private String carName;
    private String frameNum;
    private String frame_num;
    private String relevanceId;

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getBname() {
        return bname;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCarName() {
        return carName;
    }

    public String getFrameNum() {
        return frameNum;
    }

    public String getFrame_num() {
        return frame_num;
    }

    public String getRelevanceId() {
        return relevanceId;
    }
}
