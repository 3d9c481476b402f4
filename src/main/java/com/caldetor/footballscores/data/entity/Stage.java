package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One stage of a season, such as a group stage or the knockout rounds.
 */
public class Stage {

  @SerializedName("id")
  private Long id;
  @SerializedName("name")
  private String name;

  public Long getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}
