/*
 * One row of the bookkeeping lists (bookkeeping/index, bookkeeping/statistics): type "2" income, "1"
 * outlay; amount and arrears as decimal strings; workDate in epoch seconds; image the first picture
 * ("0" or empty when none).
 */
package com.garlatro.mmmanager.accounttools.entity;

import com.garlatro.netlib.BaseEntity;

/**
 * Plain holder with no logic: every getter returns its field as set, including null, and no setter
 * checks or converts its argument.
 */
public class AccountRecordItemEntity extends BaseEntity {

	private String id;
	/**
	 * Held as a string, so a check for income must compare "2" as text, not as an int.
	 */
	private String type;
	/**
	 * Decimal text rather than a number type, so totals or formatting need parsing first; an
	 * absent value stays null.
	 */
	private String amount;
	private String arrears;
	private String workDate;
	private String typeName;
	private String typeIcon;
	private String machineTitle;
	/**
	 * A single picture reference, unlike the LocalMedia list that InOutDetailEntity holds.
	 */
	private String image;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getArrears() {
		return arrears;
	}

	public void setArrears(String arrears) {
		this.arrears = arrears;
	}

	public String getWorkDate() {
		return workDate;
	}

	public void setWorkDate(String workDate) {
		this.workDate = workDate;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getTypeIcon() {
		return typeIcon;
	}

	public void setTypeIcon(String typeIcon) {
		this.typeIcon = typeIcon;
	}

	public String getMachineTitle() {
		return machineTitle;
	}

	public void setMachineTitle(String machineTitle) {
		this.machineTitle = machineTitle;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
