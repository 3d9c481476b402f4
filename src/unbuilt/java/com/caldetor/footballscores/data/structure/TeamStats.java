package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.TeamSeasonStats;

import java.util.List;

/**
 * <p>List of team stats</p>
 * <p>We have the list of team stats boxes here</p>
 * <p>If you need to get the information of the stats of a team, refer to this Entity.</p>
 */

public class TeamStats {

	/**
	 * One TeamSeasonStats entry per element of "data"; a missing key leaves null instead of an
	 * empty list.
	 */
	@SerializedName("data")
	private List<TeamSeasonStats> data = null;

	public List<TeamSeasonStats> getData() {
		return data;
	}

	public void setData(List<TeamSeasonStats> data) {
		this.data = data;
	}

}
