/*
 * Holds one country record read from JSON: its id, name, extra data, continent and leagues. Each
 * is exposed through a plain getter and setter pair with no checks.
 */
package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.structure.OneContinent;
import com.caldetor.footballscores.data.structure.Leagues;

/**
 * Gson binds the nested continent and leagues objects into the structure types. Each field is null
 * when its key is absent.
 */
public class Country {

  /**
   * A boxed Long rather than long, so a missing id reads back as null instead of zero.
   */
  @SerializedName("id")
  private Long id;
  @SerializedName("name")
  private String name;
  @SerializedName("extra")
  private CountryExtra extra;
  @SerializedName("continent")
  private OneContinent continent;
  @SerializedName("leagues")
  private Leagues leagues;

  public Long getId() {
    return id;
  }

  /**
   * Setters accept null and store the given reference directly, replacing whatever value Gson
   * bound.
   */
  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public CountryExtra getExtra() {
    return extra;
  }

  public void setExtra(CountryExtra extra) {
    this.extra = extra;
  }

  public OneContinent getContinent() {
    return continent;
  }

  public void setContinent(OneContinent continent) {
    this.continent = continent;
  }

  public Leagues getLeagues() {
    return leagues;
  }

  public void setLeagues(Leagues leagues) {
    this.leagues = leagues;
  }

}
