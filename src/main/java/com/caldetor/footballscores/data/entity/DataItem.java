/*
 * Models one player's row in a season statistics list: ids, card, goal and assist counts, plus a
 * nested player and team, filled by Gson from snake_case keys. Its natural order runs by position,
 * while three static comparators rank rows in descending order by goals, by assists or by a
 * weighted card count. equals and hashCode cover the same full set of fields, so the two stay
 * consistent with each other.
 */
package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.structure.FixtureTeam;

import java.util.Comparator;
import java.io.Serializable;

public class DataItem implements Comparable<DataItem>, Serializable {

  /**
   * The ids and counters are primitive ints, so a key missing from the JSON leaves 0, which cannot
   * be told apart from a real zero.
   */
  @SerializedName("player_id")
  private int playerId;

  @SerializedName("assists")
  private int assists;

  @SerializedName("stage_id")
  private int stageId;

  @SerializedName("season_id")
  private int seasonId;

  @SerializedName("position")
  private int position;

  @SerializedName("team_id")
  private int teamId;

  @SerializedName("yellowcards")
  private int yellowcards;

  @SerializedName("redcards")
  private int redcards;

  @SerializedName("penalty_goals")
  private int penalty_goals;

  @SerializedName("goals")
  private int goals;

  /**
   * The player arrives wrapped one level down in PlayerData, so the Player is reached through
   * getPlayer().getData().
   */
  @SerializedName("player")
  private PlayerData player;

  @SerializedName("team")
  private FixtureTeam team;

  public void setPlayerId(int playerId) {
    this.playerId = playerId;
  }

  public int getPlayerId() {
    return playerId;
  }

  public void setAssists(int assists) {
    this.assists = assists;
  }

  public int getAssists() {
    return assists;
  }

  public void setStageId(int stageId) {
    this.stageId = stageId;
  }

  public int getStageId() {
    return stageId;
  }

  public void setSeasonId(int seasonId) {
    this.seasonId = seasonId;
  }

  public int getSeasonId() {
    return seasonId;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public int getPosition() {
    return position;
  }

  public void setTeamId(int teamId) {
    this.teamId = teamId;
  }

  public int getTeamId() {
    return teamId;
  }

  public int getYellowcards() {
    return yellowcards;
  }

  public void setYellowcards(int yellowcards) {
    this.yellowcards = yellowcards;
  }

  public int getRedcards() {
    return redcards;
  }

  public void setRedcards(int redcards) {
    this.redcards = redcards;
  }

  public int getPenalty_goals() {
    return penalty_goals;
  }

  public void setPenalty_goals(int penalty_goals) {
    this.penalty_goals = penalty_goals;
  }

  public int getGoals() {
    return goals;
  }

  public void setGoals(int goals) {
    this.goals = goals;
  }

  public PlayerData getPlayer() {
    return player;
  }

  public void setPlayer(PlayerData player) {
    this.player = player;
  }

  public FixtureTeam getTeam() {
    return team;
  }

  public void setTeam(FixtureTeam team) {
    this.team = team;
  }

  @Override
  public String toString() {
    // Prints only the ids, assists and position; goals, cards, player and team are left out.
    return "DataItem{" +
        "player_id = '" + playerId + '\'' +
        ",assists = '" + assists + '\'' +
        ",stage_id = '" + stageId + '\'' +
        ",season_id = '" + seasonId + '\'' +
        ",position = '" + position + '\'' +
        ",team_id = '" + teamId + '\'' +
        "}";
  }

  /**
   * Compares every field, including the nested player and team through their own equals. The
   * getClass check means a subclass instance never equals a plain DataItem.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    DataItem dataItem = (DataItem) o;

    if (playerId != dataItem.playerId) return false;
    if (assists != dataItem.assists) return false;
    if (yellowcards != dataItem.yellowcards) return false;
    if (redcards != dataItem.redcards) return false;
    if (penalty_goals != dataItem.penalty_goals) return false;
    if (goals != dataItem.goals) return false;
    if (stageId != dataItem.stageId) return false;
    if (seasonId != dataItem.seasonId) return false;
    if (position != dataItem.position) return false;
    if (teamId != dataItem.teamId) return false;
    if (player != null ? !player.equals(dataItem.player) : dataItem.player != null) return false;
    return team != null ? team.equals(dataItem.team) : dataItem.team == null;

  }

  /**
   * Mixes exactly the fields equals compares, multiplying by 31 before adding each next one, so
   * equal items always hash alike.
   */
  @Override
  public int hashCode() {
    int result = playerId;
    result = 31 * result + assists;
    result = 31 * result + yellowcards;
    result = 31 * result + redcards;
    result = 31 * result + penalty_goals;
    result = 31 * result + goals;
    result = 31 * result + stageId;
    result = 31 * result + seasonId;
    result = 31 * result + position;
    result = 31 * result + teamId;
    result = 31 * result + (player != null ? player.hashCode() : 0);
    result = 31 * result + (team != null ? team.hashCode() : 0);
    return result;
  }

  /**
   * Ascending by position: 3 against 5 gives -2, so position 3 sorts first. Items with equal
   * position compare as 0 even when equals is false, so a sorted set would keep only one of them.
   */
  @Override
  public int compareTo(DataItem another) {
    return position - another.position;
  }

  /**
   * Reversed subtraction gives descending goals: d1 with 7 and d2 with 10 gives 3, so d2 sorts
   * first.
   */
  public static Comparator<DataItem> topscorersComparator = new Comparator<DataItem>() {
    @Override
    public int compare(DataItem d1, DataItem d2) {
      return d2.getGoals() - d1.getGoals();
    }
  };

  /**
   * Same descending pattern for assists; equal counts return 0 and leave the pair's order to the
   * sort.
   */
  public static Comparator<DataItem> assistsComparator = new Comparator<DataItem>() {
    @Override
    public int compare(DataItem d1, DataItem d2) {
      return d2.getAssists() - d1.getAssists();
    }
  };

  // A red card weighs as much as two yellow cards
  public static Comparator<DataItem> cardsComparator = new Comparator<DataItem>() {
    @Override
    public int compare(DataItem d1, DataItem d2) {
      // Example: d1 with one red and no yellows scores 2, d2 with three yellows scores 3, so the
      // result is 1 and d2 sorts ahead.
      return 2 * d2.getRedcards() + d2.getYellowcards() - 2 * d1.getRedcards() - d1.getYellowcards();
    }
  };
}
