/*
 * Holds a PublishJobRequest in thisInfo, on top of BaseEntity, with a plain getter and setter.
 */
package com.garlatro.mmmanager.publish.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * 找工作发布
 */
public class PublishJobEntity extends BaseEntity {

	private PublishJobRequest thisInfo;

	public PublishJobRequest getThisInfo() {
		return thisInfo;
	}

	public void setThisInfo(PublishJobRequest thisInfo) {
		this.thisInfo = thisInfo;
	}


}
