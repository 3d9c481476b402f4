package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.Country;

/**
 * <p>Get One country</p>
 * <p>If you need to find only one country, refer to this box</p>
 */

public class OneCountry {

	/**
	 * Expects "data" to hold one object; a JSON array there makes Gson fail.
	 */
	@SerializedName("data")
	private Country data;

	public Country getData() {
		return data;
	}

	public void setData(Country data) {
		this.data = data;
	}

}
