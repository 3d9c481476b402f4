/*
 * Holds yellow and red card values typed Object, so Gson keeps each in whatever JSON form arrives,
 * a Double for a number or a String for text, and callers must check the type before use.
 */
package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;

public class StatsCards {
  @SerializedName("yellowcards")
  private Object yellowcards;
  @SerializedName("redcards")
  private Object redcards;

  public Object getYellowcards() {
    return yellowcards;
  }

  public void setYellowcards(Object yellowcards) {
    this.yellowcards = yellowcards;
  }

  public Object getRedcards() {
    return redcards;
  }

  public void setRedcards(Object redcards) {
    this.redcards = redcards;
  }
}
