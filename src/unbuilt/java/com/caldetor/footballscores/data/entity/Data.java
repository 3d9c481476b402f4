/*
 * Plain Gson model that maps one JSON object's keys onto fields through their SerializedName
 * annotations, with paired getters and setters and a toString for debug output. Nested scorer
 * objects are held as their own types, and nothing here checks or derives any value.
 */
package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;

public class Data {
    /**
     * Declared as Object so Gson accepts any JSON value here: with default Gson a number arrives
     * as a Double, an object arrives as a map, and JSON null leaves the field null.
     */
    @SerializedName("current_round_id")
    private Object currentRoundId;

    @SerializedName("cardscorers")
    private Cardscorers cardscorers;

    /**
     * Primitive fields keep their Java default when the key is missing or null in the JSON, which
     * is false here and 0 for the int ids below.
     */
    @SerializedName("is_current_season")
    private boolean isCurrentSeason;

    @SerializedName("goalscorers")
    private Goalscorers goalscorers;

    @SerializedName("name")
    private String name;

    @SerializedName("assistscorers")
    private Assistscorers assistscorers;

    @SerializedName("id")
    private int id;

    @SerializedName("current_stage_id")
    private int currentStageId;

    @SerializedName("league_id")
    private int leagueId;

    public void setCurrentRoundId(Object currentRoundId) {
        this.currentRoundId = currentRoundId;
    }

    public Object getCurrentRoundId() {
        return currentRoundId;
    }

    public void setCardscorers(Cardscorers cardscorers) {
        this.cardscorers = cardscorers;
    }

    public Cardscorers getCardscorers() {
        return cardscorers;
    }

    public void setIsCurrentSeason(boolean isCurrentSeason) {
        this.isCurrentSeason = isCurrentSeason;
    }

    /**
     * The getter adds an is-prefix to the field name isCurrentSeason, so it reads
     * isIsCurrentSeason, and callers must use this exact name.
     */
    public boolean isIsCurrentSeason() {
        return isCurrentSeason;
    }

    public void setGoalscorers(Goalscorers goalscorers) {
        this.goalscorers = goalscorers;
    }

    public Goalscorers getGoalscorers() {
        return goalscorers;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAssistscorers(Assistscorers assistscorers) {
        this.assistscorers = assistscorers;
    }

    public Assistscorers getAssistscorers() {
        return assistscorers;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCurrentStageId(int currentStageId) {
        this.currentStageId = currentStageId;
    }

    public int getCurrentStageId() {
        return currentStageId;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public int getLeagueId() {
        return leagueId;
    }

    @Override
    public String toString() {
        return
                "Data{" +
                        "current_round_id = '" + currentRoundId + '\'' +
                        ",cardscorers = '" + cardscorers + '\'' +
                        ",is_current_season = '" + isCurrentSeason + '\'' +
                        ",goalscorers = '" + goalscorers + '\'' +
                        ",name = '" + name + '\'' +
                        ",assistscorers = '" + assistscorers + '\'' +
                        ",id = '" + id + '\'' +
                        ",current_stage_id = '" + currentStageId + '\'' +
                        ",league_id = '" + leagueId + '\'' +
                        "}";
    }


}
