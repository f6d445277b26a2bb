/*
 * Extends AccountRecordListEntity with three totals: income, expenditure and profit. They are kept
 * as strings exactly as set, so any arithmetic or formatting is left to the caller.
 */
package com.garlatro.mmmanager.accounttools.entity;

public class StatisticsRecordListEntity extends AccountRecordListEntity {

	private String totalIncome;
	private String totalExpendi;
	private String totalProfit;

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
}
