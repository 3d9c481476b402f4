/*
 * Holds one commentary entry for a fixture as Gson reads it from snake_case JSON keys, with plain
 * accessors and no logic. Every field is a boxed or reference type, so a missing key leaves null.
 */
package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Comment implements Serializable {
  @SerializedName("fixture_id")
  private Integer fixtureId;
  @SerializedName("important")
  private Boolean important;
  /**
   * Typed Object, so Gson stores whatever JSON arrives here, such as a Double for a number, a
   * String for text or null, and readers must check the type.
   */
  @SerializedName("order")
  private Object order;
  @SerializedName("goal")
  private Boolean goal;
  @SerializedName("minute")
  private Integer minute;
  /**
   * Also Object, so a 5 in the JSON comes back as the Double 5.0, not an Integer.
   */
  @SerializedName("extra_minute")
  private Object extraMinute;
  @SerializedName("comment")
  private String comment;

  public Integer getFixtureId() {
    return fixtureId;
  }

  public void setFixtureId(Integer fixtureId) {
    this.fixtureId = fixtureId;
  }

  public Boolean getImportant() {
    return important;
  }

  public void setImportant(Boolean important) {
    this.important = important;
  }

  public Object getOrder() {
    return order;
  }

  public void setOrder(Object order) {
    this.order = order;
  }

  public Boolean getGoal() {
    return goal;
  }

  public void setGoal(Boolean goal) {
    this.goal = goal;
  }

  public Integer getMinute() {
    return minute;
  }

  public void setMinute(Integer minute) {
    this.minute = minute;
  }

  public Object getExtraMinute() {
    return extraMinute;
  }

  public void setExtraMinute(Object extraMinute) {
    this.extraMinute = extraMinute;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }
}
