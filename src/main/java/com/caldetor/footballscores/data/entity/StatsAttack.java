/*
 * Holds two attack counts read by Gson from attacks and dangerous_attacks. As boxed Integers they
 * stay null when a key is absent, which keeps that case apart from a count of 0.
 */
package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;

public class StatsAttack {
  @SerializedName("attacks")
  private Integer attacks;
  @SerializedName("dangerous_attacks")
  private Integer dangerous_attacks;

  public Integer getAttacks() {
    return attacks;
  }

  public void setAttacks(Integer attacks) {
    this.attacks = attacks;
  }

  public Integer getDangerous_attacks() {
    return dangerous_attacks;
  }

  public void setDangerous_attacks(Integer dangerous_attacks) {
    this.dangerous_attacks = dangerous_attacks;
  }
}
