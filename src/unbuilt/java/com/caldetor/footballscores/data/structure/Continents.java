package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.Continent;

import java.util.List;

/**
 *	<p>List of continents</p>
 *	<p>We have the list of continents here.</p>
 */
public class Continents extends AbstractEndPointResponse{

	/**
	 * Filled from the "data" key; stays null if the key is absent, so check before iterating.
	 */
	@SerializedName("data")
	private List<Continent> data = null;

	public List<Continent> getData() {
		return data;
	}

	public void setData(List<Continent> data) {
		this.data = data;
	}

}
