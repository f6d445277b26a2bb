/*
 * Holds a RentPublishRequest in thisInfo, on top of BaseEntity, with a plain getter and setter.
 */
package com.garlatro.mmmanager.publish.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * 出租发布entity
 */
public class RentPublishEntity extends BaseEntity {

	private RentPublishRequest thisInfo;

	public RentPublishRequest getThisInfo() {
		return thisInfo;
	}

	public void setThisInfo(RentPublishRequest thisInfo) {
		this.thisInfo = thisInfo;
	}



	
	
}
