/*
 * Wraps a Player under the JSON key data, matching responses that nest the object one level down.
 */
package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PlayerData implements Serializable {

  @SerializedName("data")
  private Player data;

  public PlayerData() {

  }

  public void setData(Player data) {
    this.data = data;
  }

  public Player getData() {
    return data;
  }

  @Override
  public String toString() {
    // Labels itself Goalscorers and prints the nested Player through that object's own toString.
    return "Goalscorers{" + "data = '" + data + '\'' + "}";
  }

}
