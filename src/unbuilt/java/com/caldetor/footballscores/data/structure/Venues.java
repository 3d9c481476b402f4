package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.Venue;

/**
 * <p>Venue</p>
 * <p>We have the details of one venue (stadium) here.</p>
 */

public class Venues extends AbstractEndPointResponse {

	/**
	 * Despite the plural name, "data" holds one Venue object, not a list.
	 */
	@SerializedName("data")
	private Venue data;

	public Venue getData() {
		return data;
	}

	public void setData(Venue data) {
		this.data = data;
	}

}
