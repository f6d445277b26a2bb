/*
 * Holds a brand's id and name together with whether it is ticked in the picker list. The checked
 * flag exists only on this side and is never sent back in an IdNameModel.
 */
package com.garlatro.mmmanager.pick;

import com.garlatro.mmmanager.model.normal.IdNameModel;

public class BrandItem {

	private String id;
	private String name;
	private boolean checked;

	public BrandItem() {
	}

	/**
	 * Copies the id and name from the model and always starts the item unticked; the no-argument
	 * constructor leaves all fields null or false.
	 */
	public BrandItem(IdNameModel model) {
		this.id = model.getId();
		this.name = model.getName();
		this.checked = false;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
