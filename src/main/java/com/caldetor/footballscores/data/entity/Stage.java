package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One stage of a season, such as a group stage or the knockout rounds.
 */
public class Stage implements Serializable {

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
