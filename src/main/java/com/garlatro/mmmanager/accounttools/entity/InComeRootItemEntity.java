/*
 * One optional field row (tag) of the income/outlay editors: key "1" date, "2" arrears,
 * "3" work hours, "4" remark; name is the label shown, content what was entered.
 */
package com.garlatro.mmmanager.accounttools.entity;

import com.garlatro.netlib.BaseEntity;

public class InComeRootItemEntity extends BaseEntity {

	private String key;
	private String name;
	private String content;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
