package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.TeamData;
import java.io.Serializable;

/**
 * <p>FixtureTeam</p>
 * <p>We have the team of a fixture or a ranking row here</p>
 */
public class FixtureTeam implements Serializable {

	@SerializedName("data")
	private TeamData data;

	public TeamData getData() {
		return data;
	}

}
