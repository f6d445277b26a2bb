/*
 * Wraps a single InOutDetailEntity under the field info, extending BaseEntity. The getter returns
 * null when it was never set.
 */
package com.garlatro.mmmanager.accounttools.entity;

import com.garlatro.netlib.BaseEntity;

public class InOutDetailInfoEntity extends BaseEntity {

	private InOutDetailEntity info;

	public InOutDetailEntity getInfo() {
		return info;
	}

	public void setInfo(InOutDetailEntity info) {
		this.info = info;
	}
}
