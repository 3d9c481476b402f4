/*
 * Holds fouls drawn and committed as Object, so a number arrives as a Double, text as a String,
 * and a missing key as null.
 */
package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;

public class StatsFouls {
  @SerializedName("drawn")
  private Object drawn;
  @SerializedName("committed")
  private Object committed;

  public Object getDrawn() {
    return drawn;
  }

  public void setDrawn(Object drawn) {
    this.drawn = drawn;
  }

  public Object getCommitted() {
    return committed;
  }

  public void setCommitted(Object committed) {
    this.committed = committed;
  }
}
