/*
 * Endpoint response whose "data" key deserializes into a list of standing groups; the list stays
 * null until Gson or setData fills it.
 */
package com.caldetor.footballscores.data.structure;

import com.google.gson.annotations.SerializedName;
import com.caldetor.footballscores.data.entity.StandingGroup;

import java.util.List;

public class Standings extends AbstractEndPointResponse{

    @SerializedName("data")
    private List<StandingGroup> data = null;

    public List<StandingGroup> getData() {
        return this.data;
    }

    public void setData(List<StandingGroup> list) {
        this.data = list;
    }
}
