/*
 * Full record shown by the income/outlay detail screens and handed to the editors (bookkeeping/info):
 * the record's own values plus the names of its work type, device and party A, and its pictures.
 */
package com.garlatro.mmmanager.accounttools.entity;

import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.netlib.BaseEntity;
import java.util.List;

/**
 * Plain holder with no logic: getters return fields exactly as set, null included, so a detail
 * screen or editor must check each one itself.
 */
public class InOutDetailEntity extends BaseEntity {

	/**
	 * Same field names as AccountRecordEntity (id, type, tid, mid, pid, amount, arrears, workDate,
	 * workHours, remark), so an editor can copy them one to one; that entity sets id only when an
	 * existing record is edited.
	 */
	private String id;
	private String type;
	private String tid;
	private String mid;
	private String pid;
	private String amount;
	private String arrears;
	private String workDate;
	private String workHours;
	private String remark;
	/**
	 * From here to partnerAddress the fields have no counterpart in AccountRecordEntity.
	 */
	private String typeName;
	private String typeIcon;
	private String machineTitle;
	private String machineCover;
	/**
	 * Text, not a boolean; PersonalDeviceEntity uses "1" for verified in its own audit field.
	 */
	private String machineAudit;
	private String partnerName;
	private String partnerMobile;
	private String partnerAddress;
	/**
	 * Pictures as LocalMedia objects, while AccountRecordEntity.image holds picture ids as
	 * strings, so the two are not interchangeable and an editor must map between them.
	 */
	private List<LocalMedia> images;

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

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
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

	public String getWorkHours() {
		return workHours;
	}

	public void setWorkHours(String workHours) {
		this.workHours = workHours;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public String getMachineCover() {
		return machineCover;
	}

	public void setMachineCover(String machineCover) {
		this.machineCover = machineCover;
	}

	public String getMachineAudit() {
		return machineAudit;
	}

	public void setMachineAudit(String machineAudit) {
		this.machineAudit = machineAudit;
	}

	public String getPartnerName() {
		return partnerName;
	}

	public void setPartnerName(String partnerName) {
		this.partnerName = partnerName;
	}

	public String getPartnerMobile() {
		return partnerMobile;
	}

	public void setPartnerMobile(String partnerMobile) {
		this.partnerMobile = partnerMobile;
	}

	public String getPartnerAddress() {
		return partnerAddress;
	}

	public void setPartnerAddress(String partnerAddress) {
		this.partnerAddress = partnerAddress;
	}

	/**
	 * Returns the held list itself, not a copy, so changes made through it change this entity.
	 */
	public List<LocalMedia> getImages() {
		return images;
	}

	/**
	 * Keeps the caller's list without copying; later changes to that list show here.
	 */
	public void setImages(List<LocalMedia> images) {
		this.images = images;
	}
}
