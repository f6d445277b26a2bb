/*
 * Holds a list of spec entries and flattens them into plain strings.
 */
package com.garlatro.mmmanager.model.response;

import com.garlatro.netlib.BaseEntity;

import java.util.ArrayList;

public class NormalSubtypeResponse extends BaseEntity{

	private ArrayList<Sub> spec_list;

	/**
	 * Returns an empty list when spec_list is null. Otherwise each entry's value is copied in
	 * order, including null values.
	 */
	public ArrayList<String> generateList(){
		ArrayList<String> thisList = new ArrayList<>();
		if (spec_list != null){
			for (Sub s : spec_list){
				thisList.add(s.getValue());
			}
		}

		return thisList;
	}

	public ArrayList<Sub> getSpec_list() {
		return spec_list;
	}

	public void setSpec_list(ArrayList<Sub> spec_list) {
		this.spec_list = spec_list;
	}

	/**
	 * Non-static inner class, so each Sub instance is tied to an enclosing NormalSubtypeResponse.
	 */
	public class Sub{
		private String value;

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}
}
