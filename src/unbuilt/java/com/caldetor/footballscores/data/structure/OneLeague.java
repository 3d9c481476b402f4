package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.League;

/**
 * <p>Get One League</p>
 * <p>If you need to find only one league, refer to this box</p>
 */
public class OneLeague {

	/**
	 * "data" must be a JSON object here; an array makes Gson throw.
	 */
	@SerializedName("data")
	private League data;

	public League getData() {
		return data;
	}

	public void setData(League data) {
		this.data = data;
	}

}
