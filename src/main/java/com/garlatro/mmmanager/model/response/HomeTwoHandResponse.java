/*
 * Turns the server's list of second-hand machine entries into TwoHandCarItem view items.
 * generateList walks carsList and asks each Sub to build its own item, so all formatting lives in
 * Sub.generateModel.
 */
package com.garlatro.mmmanager.model.response;

import com.garlatro.mmmanager.view.itemview.TwoHandCarItem;
import com.garlatro.netlib.BaseEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HomeTwoHandResponse extends BaseEntity {

	private ArrayList<Sub> carsList;

	/**
	 * carsList must be non-null because the loop reads it directly. An empty list gives an empty
	 * result, and items keep the server's order.
	 */
	public ArrayList<TwoHandCarItem> generateList() {
		ArrayList<TwoHandCarItem> models = new ArrayList<>();
		for (Sub s : carsList) {
			models.add(s.generateModel());
		}
		return models;
	}

	public static class Sub {
		private String price;
		private String factory_time;
		private String is_true;
		private String use_time;
		private String brand_name;
		private String cate_name;
		private String name;
		private String icon;
		private String city;
		private String joinname;


		/**
		 * Builds one item. Title and info are plain concatenations with no separators, so brand
		 * "A", category "B" and name "C" give the title "ABC". A non-numeric factory_time or
		 * use_time, or a null is_true, makes this method throw instead of returning an item.
		 */
		public TwoHandCarItem generateModel() {
			TwoHandCarItem model = new TwoHandCarItem();
			model.setTitle(brand_name + cate_name + name);

			// factory_time is read as epoch milliseconds and only its year is kept, formatted in
			// the device's default time zone.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年");
			Long timelog = Long.parseLong(factory_time);
			String year = sdf.format(new Date(timelog));
			// use_time is in milliseconds; shown as whole hours
			int hours = (int) (Long.parseLong(use_time) / 1000 / 3600);
			// For a use_time of "5400000": 5400000 / 1000 = 5400, and 5400 / 3600 = 1 under
			// integer division, so the text is "1小时". Remainders are dropped, not rounded.
			String used = hours + "小时";
			model.setInfo(year + used + city);
			model.setPrice(price);
			model.setIcon(icon);
			// Only the exact string "1" sets the flag to true; "0", "true" or any other value
			// gives false.
			model.setTrue(is_true.equals("1"));
			return model;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getFactory_time() {
			return factory_time;
		}

		public void setFactory_time(String factory_time) {
			this.factory_time = factory_time;
		}

		public String getIs_true() {
			return is_true;
		}

		public void setIs_true(String is_true) {
			this.is_true = is_true;
		}

		public String getUse_time() {
			return use_time;
		}

		public void setUse_time(String use_time) {
			this.use_time = use_time;
		}

		public String getBrand_name() {
			return brand_name;
		}

		public void setBrand_name(String brand_name) {
			this.brand_name = brand_name;
		}

		public String getCate_name() {
			return cate_name;
		}

		public void setCate_name(String cate_name) {
			this.cate_name = cate_name;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getIcon() {
			return icon;
		}

		public void setIcon(String icon) {
			this.icon = icon;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public String getJoinname() {
			return joinname;
		}

		public void setJoinname(String joinname) {
			this.joinname = joinname;
		}

	}

	public ArrayList<Sub> getCarsList() {
		return carsList;
	}

	public void setCarsList(ArrayList<Sub> carsList) {
		this.carsList = carsList;
	}
}
