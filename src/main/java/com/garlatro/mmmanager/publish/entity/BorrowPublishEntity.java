/*
 * Holds a BorrowPublishRequest in thisInfo, on top of BaseEntity, with a getter and setter.
 */
package com.garlatro.mmmanager.publish.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * 借款发布feild
 */
public class BorrowPublishEntity extends BaseEntity {

	private BorrowPublishRequest thisInfo;

	public BorrowPublishRequest getThisInfo() {
		return thisInfo;
	}

	public void setThisInfo(BorrowPublishRequest thisInfo) {
		this.thisInfo = thisInfo;
	}


	
}
