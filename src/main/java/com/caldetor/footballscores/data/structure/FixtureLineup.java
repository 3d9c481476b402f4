/*
 * Gson model that holds the lineup entries found under the JSON "data" key; the list stays null if
 * the key is missing.
 */
package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.Lineup;

import java.util.List;

public class FixtureLineup {
    @SerializedName("data")
    private List<Lineup> data = null;

    public List<Lineup> getData() {
        return this.data;
    }

    public void setData(List<Lineup> list) {
        this.data = list;
    }
}
