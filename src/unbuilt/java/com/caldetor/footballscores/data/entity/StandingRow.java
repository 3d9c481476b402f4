/*
 * Gson model of one row in a league table, holding overall, home and away stats plus totals. Rows
 * order themselves by table position through compareTo, so a sorted list runs from first place
 * down.
 */
package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;

public class StandingRow implements Comparable<StandingRow> {
    @SerializedName("position")
    private Integer position;
    @SerializedName("team_id")
    private Integer teamId;
    @SerializedName("team_name")
    private String team_name;
    @SerializedName("overall")
    private StandingStats overall;
    @SerializedName("home")
    private StandingStats home;
    @SerializedName("away")
    private StandingStats away;
    @SerializedName("total")
    private StandingRowTotal total;

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Returns -100 instead of null when the JSON had no team_id, so callers can unbox the result
     * without a null check but must treat -100 as meaning no team.
     */
    public Integer getTeamId() {
        if (teamId != null)
            return teamId;
        else
            return -100;
    }

    public void setTeamId(Integer team_id) {
        this.teamId = team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public StandingStats getOverall() {
        return overall;
    }

    public void setOverall(StandingStats overall) {
        this.overall = overall;
    }

    public StandingStats getHome() {
        return home;
    }

    public void setHome(StandingStats home) {
        this.home = home;
    }

    public StandingStats getAway() {
        return away;
    }

    public void setAway(StandingStats away) {
        this.away = away;
    }

    public StandingRowTotal getTotal() {
        return total;
    }

    public void setTotal(StandingRowTotal total) {
        this.total = total;
    }

    @Override
    public int compareTo(StandingRow standingRow) {
        long aPos = standingRow.position;
        return (int) (this.position - aPos);
    }
}
