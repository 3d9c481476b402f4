package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.Lineup;

import java.util.List;

/**
 * <p>FixtureBench</p>
 * <p>We have the list of substitution players here</p>
 */
public class FixtureBench {

	/**
	 * Bench players share the Lineup type; null, not empty, when "data" is missing.
	 */
	@SerializedName("data")
	private List<Lineup> data = null;

	public List<Lineup> getData() {
		return data;
	}

	public void setData(List<Lineup> data) {
		this.data = data;
	}

}
