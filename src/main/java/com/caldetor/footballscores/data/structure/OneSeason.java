package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.seasons.Season;

/**
 * <p>Get One Season</p>
 * <p>If you need to find only one season, refer to this box</p>
 */
public class OneSeason {

	/**
	 * Holds a single Season; null if the "data" key is missing.
	 */
	@SerializedName("data")
	private Season data;

	public Season getData() {
		return data;
	}

	public void setData(Season data) {
		this.data = data;
	}

}
