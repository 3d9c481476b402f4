package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.Round;
import java.io.Serializable;

/**
 * <p>FixtureRound</p>
 * <p>We have the round of a fixture here</p>
 */
public class FixtureRound implements Serializable {

	/**
	 * A single Round, not a list; null when the "data" key is absent.
	 */
	@SerializedName("data")
	private Round data;

	public Round getData() {
		return data;
	}

	public void setData(Round data) {
		this.data = data;
	}

}
