/*
 * Query of bookkeeping/statistics: page p; startTime/endTime in epoch seconds (empty = open);
 * itid/etid the income/outlay work type ids (comma separated, "-1" all), isa "1" only records
 * with arrears; mid the device, pid the party A (empty = all); sort the order.
 */
package com.garlatro.mmmanager.accounttools.entity;

import com.garlatro.mmmanager.model.request.BaseRequest;

public class StatisticsRequest extends BaseRequest {

	private int p;
	private String startTime;
	private String endTime;
	private String itid;
	private String etid;
	private String isa;
	private String mid;
	private String pid;
	private String sort;

	public int getP() {
		return p;
	}

	public void setP(int p) {
		this.p = p;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getItid() {
		return itid;
	}

	public void setItid(String itid) {
		this.itid = itid;
	}

	public String getEtid() {
		return etid;
	}

	public void setEtid(String etid) {
		this.etid = etid;
	}

	public String getIsa() {
		return isa;
	}

	public void setIsa(String isa) {
		this.isa = isa;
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

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}
}
