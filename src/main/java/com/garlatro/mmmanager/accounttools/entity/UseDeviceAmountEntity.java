/*
 * Holds two integers, number and oldNumber, both 0 when never set. It adds nothing to BaseEntity
 * beyond these.
 */
package com.garlatro.mmmanager.accounttools.entity;

import com.garlatro.netlib.BaseEntity;

public class UseDeviceAmountEntity extends BaseEntity {
	private int number;
	private int oldNumber;

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public int getOldNumber() {
		return oldNumber;
	}

	public void setOldNumber(int oldNumber) {
		this.oldNumber = oldNumber;
	}
}
