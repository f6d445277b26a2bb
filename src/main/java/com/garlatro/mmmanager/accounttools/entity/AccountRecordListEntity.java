/*
 * A page of bookkeeping records with the totals of all records that match: total (net), income,
 * expend, and count (number of records); page is the next page, 0 when there is none.
 */
package com.garlatro.mmmanager.accounttools.entity;

import com.garlatro.netlib.BaseEntity;
import java.util.List;

public class AccountRecordListEntity extends BaseEntity {

	private List<AccountRecordItemEntity> thisList;
	private int page;
	private String total;
	private String income;
	private String expend;
	private String count;

	public List<AccountRecordItemEntity> getThisList() {
		return thisList;
	}

	public void setThisList(List<AccountRecordItemEntity> thisList) {
		this.thisList = thisList;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getIncome() {
		return income;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public String getExpend() {
		return expend;
	}

	public void setExpend(String expend) {
		this.expend = expend;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}
}
