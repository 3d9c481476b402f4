/*
 * Carries extra country details (region names, a code, coordinates and a flag), all kept as the
 * strings Gson reads from the matching keys, with no parsing or checks.
 */
package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;

public class CountryExtra {
  @SerializedName("continent")
  private String continent;
  @SerializedName("sub_region")
  private String subRegion;
  @SerializedName("world_region")
  private String worldRegion;
  @SerializedName("fifa")
  private String fifa;
  /**
   * Longitude and latitude stay as text exactly as sent, so code needing numbers has to parse them
   * and cope with null when a key is absent.
   */
  @SerializedName("longitude")
  private String longitude;
  @SerializedName("latitude")
  private String latitude;
  /**
   * Stored as whatever string the source sends; nothing here checks its form.
   */
  @SerializedName("flag")
  private String flag;

  public String getContinent() {
    return continent;
  }

  public void setContinent(String continent) {
    this.continent = continent;
  }

  public String getSubRegion() {
    return subRegion;
  }

  public void setSubRegion(String subRegion) {
    this.subRegion = subRegion;
  }

  public String getWorldRegion() {
    return worldRegion;
  }

  public void setWorldRegion(String worldRegion) {
    this.worldRegion = worldRegion;
  }

  public String getFifa() {
    return fifa;
  }

  public void setFifa(String fifa) {
    this.fifa = fifa;
  }

  public String getLongitude() {
    return longitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }

  public String getLatitude() {
    return latitude;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public String getFlag() {
    return flag;
  }

  public void setFlag(String flag) {
    this.flag = flag;
  }
}
