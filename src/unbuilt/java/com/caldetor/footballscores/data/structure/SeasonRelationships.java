/*
 * Groups the league, rounds and stages linked to a season, each read by Gson from its own JSON
 * key. Any relation missing from the response stays null, so callers must check each getter's
 * result before using it.
 */
package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.League;

/**
 * <p>SeasonRelationships</p>
 * <p>We have some Entities related to the seasons endpoint here</p>
 */
public class SeasonRelationships {

	@SerializedName("league")
	private League league;

	@SerializedName("rounds")
	private Rounds rounds;

	@SerializedName("stages")
	private Stages stages;

	public League getLeague() {
		return league;
	}

	public void setLeague(League league) {
		this.league = league;
	}

	public Stages getStages() {
		return stages;
	}

	public void setStages(Stages stages) {
		this.stages = stages;
	}

	public Rounds getRounds() {
		return rounds;
	}

	public void setRounds(Rounds rounds) {
		this.rounds = rounds;
	}

}
