/*
 * Carries a page of AddressBookEntity items together with its page number. Unlike some sibling
 * list entities, getThisList here returns null when no list was set.
 */
package com.garlatro.mmmanager.accounttools.entity;

import com.garlatro.netlib.BaseEntity;

import java.util.List;

public class AddressBookListEntity extends BaseEntity {

	private List<AddressBookEntity> thisList;

	private int page;

	public List<AddressBookEntity> getThisList() {
		return thisList;
	}

	public void setThisList(List<AddressBookEntity> thisList) {
		this.thisList = thisList;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}
}
