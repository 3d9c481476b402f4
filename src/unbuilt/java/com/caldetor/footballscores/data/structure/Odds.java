package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.Odd;

import java.util.List;

/**
 * <p>List of odds</p>
 * <p>We have a list of odds boxes</p>
 */
public class Odds {

	/**
	 * Null, not an empty list, when the response carries no "data" key.
	 */
	@SerializedName("data")
	private List<Odd> data = null;

	public List<Odd> getData() {
		return data;
	}

	public void setData(List<Odd> data) {
		this.data = data;
	}

}
