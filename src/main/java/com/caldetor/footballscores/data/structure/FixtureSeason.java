package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.seasons.Season;

/**
 * <p>FixtureSeason</p>
 * <p>We have the season of a fixture here</p>
 */
public class FixtureSeason {

	/**
	 * Holds one Season under "data"; callers get null when the key is missing.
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
