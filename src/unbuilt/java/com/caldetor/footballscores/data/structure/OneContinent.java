package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.Continent;

/**
 * <p>Get One continent</p>
 * <p>If you need to find only one continent, refer to this box</p>
 */
public class OneContinent {

	/**
	 * A single Continent object, unlike Continents; null if "data" is absent.
	 */
	@SerializedName("data")
	private Continent data;

	public Continent getData() {
		return data;
	}

	public void setData(Continent data) {
		this.data = data;
	}

}
