/*
 * Head row of the statistics list: the period shown and its totals (income, expenditure, profit)
 * and the number of records.
 */
package com.garlatro.mmmanager.accounttools.entity;

import com.garlatro.netlib.BaseEntity;

public class StatisticsRecordHeadEntity extends BaseEntity {

	private String time;
	private String totalIncome;
	private String totalExpendi;
	private String totalProfit;
	private String count;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getTotalIncome() {
		return totalIncome;
	}

	public void setTotalIncome(String totalIncome) {
		this.totalIncome = totalIncome;
	}

	public String getTotalExpendi() {
		return totalExpendi;
	}

	public void setTotalExpendi(String totalExpendi) {
		this.totalExpendi = totalExpendi;
	}

	public String getTotalProfit() {
		return totalProfit;
	}

	public void setTotalProfit(String totalProfit) {
		this.totalProfit = totalProfit;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}
}
