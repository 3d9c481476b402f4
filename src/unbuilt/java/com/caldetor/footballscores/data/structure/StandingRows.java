/*
 * Gson model that holds the standing rows listed under the JSON "data" key; the list is null until
 * Gson or setData fills it.
 */
package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.StandingRow;

import java.util.List;

public class StandingRows {
    @SerializedName("data")
    private List<StandingRow> data = null;

    public List<StandingRow> getData() {
        return this.data;
    }

    public void setData(List<StandingRow> list) {
        this.data = list;
    }
}
