/*
 * Holds a subscription's start, trial end and end as java.util.Date. Gson parses the text using
 * the date settings of whichever Gson instance reads it, and this class does not set them.
 */
package com.caldetor.footballscores.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Any of the three dates is null when its key is absent.
 */
public class MetaSubscription {
  @SerializedName("started_at")
  private Date startedAt;
  @SerializedName("trial_ends_at")
  private Date trialEndsAt;
  @SerializedName("ends_at")
  private Date endsAt;

  /**
   * Getters hand back the stored Date itself, so changing it through setTime alters this object
   * too.
   */
  public Date getStartedAt() {
    return startedAt;
  }

  public void setStartedAt(Date startedAt) {
    this.startedAt = startedAt;
  }

  public Date getTrialEndsAt() {
    return trialEndsAt;
  }

  public void setTrialEndsAt(Date trialEndsAt) {
    this.trialEndsAt = trialEndsAt;
  }

  public Date getEndsAt() {
    return endsAt;
  }

  public void setEndsAt(Date endsAt) {
    this.endsAt = endsAt;
  }
}
