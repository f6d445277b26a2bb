/*
 * One work type of the bookkeeping (rent, shift fee, fuel, ...), as getWorkType answers it. icon is
 * the picture of a selected cell, icon1 that of an unselected one. select and viewType are kept by
 * the screens only (viewType 0 cell, 1 head, 2 title of the billing screening grid).
 */
package com.garlatro.mmmanager.accounttools.entity;

import com.garlatro.netlib.BaseEntity;

public class WorkTypeEntity extends BaseEntity {

	private String id;
	private int type;
	private String typeName;
	private String icon;
	private String icon1;
	private boolean select;
	private int viewType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getIcon1() {
		// A type without its own unselected picture shows the selected one.
		return icon1 == null || icon1.isEmpty() ? icon : icon1;
	}

	public void setIcon1(String icon1) {
		this.icon1 = icon1;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public int getViewType() {
		return viewType;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}
}
