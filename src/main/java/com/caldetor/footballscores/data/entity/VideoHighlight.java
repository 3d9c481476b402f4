package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One highlight video of a fixture; location is its address.
 */
public class VideoHighlight implements Serializable {

  @SerializedName("fixture_id")
  private Long fixtureId;
  @SerializedName("location")
  private String location;

  public Long getFixtureId() {
    return fixtureId;
  }

  public String getLocation() {
    return location;
  }
}
