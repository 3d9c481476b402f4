package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.FixtureTvStation;

import java.util.List;
import java.io.Serializable;

/**
 * <p>List of Tv stations</p>
 * <p>We have the list of Tv stations here</p>
 * <p>If you need to get the information of an Tv stations, refer to this Entity.</p>
 */

public class FixtureTvStations implements Serializable {

	/**
	 * Each entry is a FixtureTvStation; when "data" is absent the getter returns null rather than
	 * an empty list.
	 */
	@SerializedName("data")
	private List<FixtureTvStation> data = null;

	public List<FixtureTvStation> getData() {
		return data;
	}

	public void setData(List<FixtureTvStation> data) {
		this.data = data;
	}

}
