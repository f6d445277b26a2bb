/*
 * Carries a list of WorkTypeEntity items, extending BaseEntity.
 */
package com.garlatro.mmmanager.accounttools.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class WorkTypeListEntity extends BaseEntity {

	private List<WorkTypeEntity> thisList;

	public List<WorkTypeEntity> getThisList() {
		// Null becomes a new empty list on each call, and changes made to that list are not kept.
		if (thisList == null) {
			return new ArrayList<>();
		}
		return thisList;
	}

	public void setThisList(List<WorkTypeEntity> thisList) {
		this.thisList = thisList;
	}
}
