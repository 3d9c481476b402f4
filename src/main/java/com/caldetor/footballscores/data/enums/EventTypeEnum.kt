package com.caldetor.footballscores.data.enums

/**
 * Event type codes as the football API sends them in events.type.code.
 */
enum class EventTypeEnum(val code: String) {
    GOAL("goal"),
    OWN_GOAL("owngoal"),
    PENALTY("penalty"),
    MISSED_PENALTY("missed_penalty"),
    SUBSTITUTION("substitution"),
    YELLOW_CARD("yellowcard"),
    RED_CARD("redcard"),
    YELLOW_RED("yellowredcard")
}
