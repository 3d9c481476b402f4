package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Gson binds through the field annotations. The annotations repeated on the accessors do not
 * change the mapping.
 */
public class Round implements Serializable {

  @SerializedName("id")
  private Long id;
  /**
   * The name is an Integer. A non-numeric name in the JSON makes Gson fail the whole parse.
   */
  @SerializedName("name")
  private Integer name;
  @SerializedName("league_id")
  private Long leagueId;
  @SerializedName("season_id")
  private Long seasonId;
  @SerializedName("stage_id")
  private Long stageId;
  /**
   * start and end stay as unparsed strings; callers parse them and handle null themselves.
   */
  @SerializedName("start")
  private String start;
  @SerializedName("end")
  private String end;

  /**
   * @return The id
   */
  @SerializedName("id")
  public Long getId() {
    return id;
  }

  /**
   * @param id The id
   */
  @SerializedName("id")
  public void setId(Long id) {
    this.id = id;
  }

  /**
   * @return The name
   */
  @SerializedName("name")
  public Integer getName() {
    return name;
  }

  /**
   * @param name The name
   */
  @SerializedName("name")
  public void setName(Integer name) {
    this.name = name;
  }

  /**
   * @return The leagueId
   */
  @SerializedName("league_id")
  public Long getLeagueId() {
    return leagueId;
  }

  /**
   * @param leagueId The league_id
   */
  @SerializedName("league_id")
  public void setLeagueId(Long leagueId) {
    this.leagueId = leagueId;
  }

  /**
   * @return The seasonId
   */
  @SerializedName("season_id")
  public Long getSeasonId() {
    return seasonId;
  }

  /**
   * @param seasonId The season_id
   */
  @SerializedName("season_id")
  public void setSeasonId(Long seasonId) {
    this.seasonId = seasonId;
  }

  /**
   * @return The stageId
   */
  @SerializedName("stage_id")
  public Long getStageId() {
    return stageId;
  }

  /**
   * @param stageId The stage_id
   */
  @SerializedName("stage_id")
  public void setStageId(Long stageId) {
    this.stageId = stageId;
  }

  /**
   * @return The start
   */
  @SerializedName("start")
  public String getStart() {
    return start;
  }

  /**
   * @param start The start
   */
  @SerializedName("start")
  public void setStart(String start) {
    this.start = start;
  }

  /**
   * @return The end
   */
  @SerializedName("end")
  public String getEnd() {
    return end;
  }

  /**
   * @param end The end
   */
  @SerializedName("end")
  public void setEnd(String end) {
    this.end = end;
  }

}
