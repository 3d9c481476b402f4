/*
 * Holds one match as Gson reads it from keys prefixed third_: team names, scores, status, date and
 * time strings, a competition id and a list of events. Alongside these it carries a header flag
 * that has no annotated key and is set through setHeader. Its natural order compares competition
 * ids only, so sorting puts fixtures of one competition together while leaving their order within
 * it to the sort.
 */
package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.io.Serializable;

public class LocalFixture implements Comparable<LocalFixture>, Serializable {

  @SerializedName("third_id")
  private int thirdId;

  @SerializedName("third_localteam_name")
  private String thirdLocalteamName;

  @SerializedName("third_formatted_date")
  private String thirdFormattedDate;

  /**
   * Scores are primitive ints, so a missing score reads as 0, the same as a real nil.
   */
  @SerializedName("third_visitorteam_score")
  private int thirdVisitorteamScore;

  @SerializedName("third_localteam_score")
  private int thirdLocalteamScore;

  @SerializedName("third_status")
  private String thirdStatus;

  @SerializedName("third_visitorteam_name")
  private String thirdVisitorteamName;

  /**
   * Null when the key is absent, so callers must check before iterating.
   */
  @SerializedName("third_events")
  private ArrayList<ThirdEventsItem> thirdEvents;

  @SerializedName("third_comp_id")
  private int thirdCompId;

  /**
   * Time and date stay as unparsed strings from the source.
   */
  @SerializedName("third_time")
  private String thirdTime;

  /**
   * Has no annotation, so Gson still reads and writes it under the key isHeader; it defaults to
   * false.
   */
  private boolean isHeader = false;

  /**
   * An explicit no-arg constructor lets Gson build instances through it, so field initializers
   * run.
   */
  public LocalFixture() {

  }

  public void setThirdId(int thirdId) {
    this.thirdId = thirdId;
  }

  public int getThirdId() {
    return thirdId;
  }

  public void setThirdLocalteamName(String thirdLocalteamName) {
    this.thirdLocalteamName = thirdLocalteamName;
  }

  public String getThirdLocalteamName() {
    return thirdLocalteamName;
  }

  public void setThirdFormattedDate(String thirdFormattedDate) {
    this.thirdFormattedDate = thirdFormattedDate;
  }

  public String getThirdFormattedDate() {
    return thirdFormattedDate;
  }

  public void setThirdVisitorteamScore(int thirdVisitorteamScore) {
    this.thirdVisitorteamScore = thirdVisitorteamScore;
  }

  public int getThirdVisitorteamScore() {
    return thirdVisitorteamScore;
  }

  public void setThirdLocalteamScore(int thirdLocalteamScore) {
    this.thirdLocalteamScore = thirdLocalteamScore;
  }

  public int getThirdLocalteamScore() {
    return thirdLocalteamScore;
  }

  public void setThirdStatus(String thirdStatus) {
    this.thirdStatus = thirdStatus;
  }

  public String getThirdStatus() {
    return thirdStatus;
  }

  public void setThirdVisitorteamName(String thirdVisitorteamName) {
    this.thirdVisitorteamName = thirdVisitorteamName;
  }

  public String getThirdVisitorteamName() {
    return thirdVisitorteamName;
  }

  public void setThirdEvents(ArrayList<ThirdEventsItem> thirdEvents) {
    this.thirdEvents = thirdEvents;
  }

  public ArrayList<ThirdEventsItem> getThirdEvents() {
    return thirdEvents;
  }

  public void setThirdCompId(int thirdCompId) {
    this.thirdCompId = thirdCompId;
  }

  public int getThirdCompId() {
    return thirdCompId;
  }

  public void setThirdTime(String thirdTime) {
    this.thirdTime = thirdTime;
  }

  public String getThirdTime() {
    return thirdTime;
  }

  public boolean isHeader() {
    return isHeader;
  }

  public void setHeader(boolean isHeader) {
    this.isHeader = isHeader;
  }

  /**
   * Orders by competition id alone: 1005 against 1204 gives -199, so 1005 comes first, and
   * fixtures of one competition end up next to each other.
   */
  @Override
  public int compareTo(LocalFixture another) {
    return thirdCompId - another.thirdCompId;
  }
}
