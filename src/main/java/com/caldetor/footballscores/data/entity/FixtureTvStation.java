/*
 * Pairs a fixture id with one TV station name, read by Gson from the fixture_id and tvstation
 * keys. Both fields stay null when their key is missing.
 */
package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class FixtureTvStation implements Serializable {
  @SerializedName("fixture_id")
  private Integer fixtureId;
  @SerializedName("tvstation")
  private String tvstation;

  public Integer getFixtureId() {
    return fixtureId;
  }

  public void setFixtureId(Integer fixtureId) {
    this.fixtureId = fixtureId;
  }

  public String getTvstation() {
    return tvstation;
  }

  public void setTvstation(String tvstation) {
    this.tvstation = tvstation;
  }
}
