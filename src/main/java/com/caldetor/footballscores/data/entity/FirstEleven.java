/*
 * Holds one side's starting line-up (club, formation and players), set by the constructor into
 * public fields that stay open to change.
 */
package com.caldetor.footballscores.data.entity;

import java.util.List;

public class FirstEleven {

  public String club;
  public String formation;
  public List<LineUpPlayer> playerList;

  public FirstEleven(String club, String formation, List<LineUpPlayer> playerList) {
    this.club = club;
    this.formation = formation;
    this.playerList = playerList;
  }

}
