/*
 * One income or outlay record as bookkeeping/create and bookkeeping/update receive it: type "2" income,
 * "1" outlay; tid the work type, mid the device, pid the party A; workDate in epoch seconds; image
 * the picture ids kept, deleteList those removed. id is set only when an existing record is edited.
 */
package com.garlatro.mmmanager.accounttools.entity;

import com.garlatro.mmmanager.model.request.BaseRequest;
import java.util.List;

public class AccountRecordEntity extends BaseRequest {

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
	private List<String> image;
	private List<String> deleteList;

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

	public List<String> getImage() {
		return image;
	}

	public void setImage(List<String> image) {
		this.image = image;
	}

	public List<String> getDeleteList() {
		return deleteList;
	}

	public void setDeleteList(List<String> deleteList) {
		this.deleteList = deleteList;
	}
}
