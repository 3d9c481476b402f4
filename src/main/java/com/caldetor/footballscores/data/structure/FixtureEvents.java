/*
 * Gson model that holds the fixture events found under the JSON "data" key; the list stays null
 * when that key is absent.
 */
package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.FixtureEvent;

import java.util.List;

public class FixtureEvents {
    @SerializedName("data")
    private List<FixtureEvent> data = null;

    public List<FixtureEvent> getData() {
        return this.data;
    }

    public void setData(List<FixtureEvent> list) {
        this.data = list;
    }
}
