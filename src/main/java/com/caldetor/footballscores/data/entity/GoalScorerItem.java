/*
 * Adds nothing to DataItem. Because DataItem.equals checks getClass, an instance never equals a
 * DataItem holding the same values.
 */
package com.caldetor.footballscores.data.entity;

class GoalScorerItem extends DataItem {
}
