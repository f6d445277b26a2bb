/*
 * Holds a PublishRecruitRequest in thisInfo, on top of BaseEntity, with a plain getter and setter.
 */
package com.garlatro.mmmanager.publish.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * 招聘发布
 */
public class PublishRecruitEntity extends BaseEntity {

	private PublishRecruitRequest thisInfo;

	public PublishRecruitRequest getThisInfo() {
		return thisInfo;
	}

	public void setThisInfo(PublishRecruitRequest thisInfo) {
		this.thisInfo = thisInfo;
	}


}
