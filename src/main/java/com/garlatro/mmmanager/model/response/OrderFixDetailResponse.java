/*
 * Describes one repair order as the server returns it, split into three nested parts (the order
 * itself, the machine's location and the assigned engineer) plus a status text. None of the nested
 * classes compute anything. Each getter returns exactly what was stored, and any part missing from
 * the data stays null.
 */
package com.garlatro.mmmanager.model.response;

import com.garlatro.netlib.BaseEntity;

public class OrderFixDetailResponse extends BaseEntity {

	/**
	 * Any of these four top-level parts can be null if it was never set, so callers must check
	 * before reading the nested fields.
	 */
	private OrderInfoBean order_info;
	/**
	 * Status text that sits beside the order and is kept apart from the status field inside
	 * OrderInfoBean.
	 */
	private String status_msg;
	private MachineInfoBean machine_info;
	private EngineerInfoBean engineer_info;

	public OrderInfoBean getOrder_info() {
		return order_info;
	}

	public void setOrder_info(OrderInfoBean order_info) {
		this.order_info = order_info;
	}

	public String getStatus_msg() {
		return status_msg;
	}

	public void setStatus_msg(String status_msg) {
		this.status_msg = status_msg;
	}

	public MachineInfoBean getMachine_info() {
		return machine_info;
	}

	public void setMachine_info(MachineInfoBean machine_info) {
		this.machine_info = machine_info;
	}

	public EngineerInfoBean getEngineer_info() {
		return engineer_info;
	}

	public void setEngineer_info(EngineerInfoBean engineer_info) {
		this.engineer_info = engineer_info;
	}

	/**
	 * The order fields are mostly strings, including times and status codes. Callers have to parse
	 * them themselves, since no conversion happens here.
	 */
	public static class OrderInfoBean {

		private String order_id;
		private String status;
		private String linkman;
		private String linktel;
		private String memo;
		private String maketime;
		private String ctime;
		/**
		 * remark, scheme, summary, pay_name, pay_time, order_trade_no and ftime are typed Object,
		 * so callers must check the runtime type before casting or formatting them.
		 */
		private Object remark;
		private Object scheme;
		private Object summary;
		/**
		 * pay_type is the only payment field typed String.
		 */
		private String pay_type;
		private Object pay_name;
		private Object pay_time;
		private Object order_trade_no;
		private Object ftime;

		public String getOrder_id() {
			return order_id;
		}

		public void setOrder_id(String order_id) {
			this.order_id = order_id;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getLinkman() {
			return linkman;
		}

		public void setLinkman(String linkman) {
			this.linkman = linkman;
		}

		public String getLinktel() {
			return linktel;
		}

		public void setLinktel(String linktel) {
			this.linktel = linktel;
		}

		public String getMemo() {
			return memo;
		}

		public void setMemo(String memo) {
			this.memo = memo;
		}

		public String getMaketime() {
			return maketime;
		}

		public void setMaketime(String maketime) {
			this.maketime = maketime;
		}

		public String getCtime() {
			return ctime;
		}

		public void setCtime(String ctime) {
			this.ctime = ctime;
		}

		public Object getRemark() {
			return remark;
		}

		public void setRemark(Object remark) {
			this.remark = remark;
		}

		public Object getScheme() {
			return scheme;
		}

		public void setScheme(Object scheme) {
			this.scheme = scheme;
		}

		public Object getSummary() {
			return summary;
		}

		public void setSummary(Object summary) {
			this.summary = summary;
		}

		public String getPay_type() {
			return pay_type;
		}

		public void setPay_type(String pay_type) {
			this.pay_type = pay_type;
		}

		public Object getPay_name() {
			return pay_name;
		}

		public void setPay_name(Object pay_name) {
			this.pay_name = pay_name;
		}

		public Object getPay_time() {
			return pay_time;
		}

		public void setPay_time(Object pay_time) {
			this.pay_time = pay_time;
		}

		public Object getOrder_trade_no() {
			return order_trade_no;
		}

		public void setOrder_trade_no(Object order_trade_no) {
			this.order_trade_no = order_trade_no;
		}

		public Object getFtime() {
			return ftime;
		}

		public void setFtime(Object ftime) {
			this.ftime = ftime;
		}
	}

	/**
	 * Holds only the machine's address.
	 */
	public static class MachineInfoBean {

		private String address;

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}
	}

	/**
	 * Engineer contact and profile fields, all strings. w_years is also a string, so any numeric
	 * use needs parsing first.
	 */
	public static class EngineerInfoBean {

		private String realname;
		private String mobile;
		private String icon;
		private String w_years;
		private String goodEquipment;
		private String goodSystem;

		public String getRealname() {
			return realname;
		}

		public void setRealname(String realname) {
			this.realname = realname;
		}

		public String getMobile() {
			return mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public String getIcon() {
			return icon;
		}

		public void setIcon(String icon) {
			this.icon = icon;
		}

		public String getW_years() {
			return w_years;
		}

		public void setW_years(String w_years) {
			this.w_years = w_years;
		}

		public String getGoodEquipment() {
			return goodEquipment;
		}

		public void setGoodEquipment(String goodEquipment) {
			this.goodEquipment = goodEquipment;
		}

		public String getGoodSystem() {
			return goodSystem;
		}

		public void setGoodSystem(String goodSystem) {
			this.goodSystem = goodSystem;
		}
	}
}
