package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.seasons.Season;
import java.io.Serializable;

/**
 * <p>FixtureSeason</p>
 * <p>We have the season of a fixture here</p>
 */
public class FixtureSeason implements Serializable {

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
