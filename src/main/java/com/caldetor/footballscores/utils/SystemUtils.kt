/*
 * Holds app-wide constants and mutable global settings (fragment id, role, language, user id,
 * interest codes) in one singleton, plus helpers that write a character as a Java unicode escape
 * and shift epoch-millisecond timestamps by the default time zone's offset. applyTimeZone adds
 * that offset, and convertLocalTimestamp subtracts it. Every var here is shared state that any
 * caller can read or overwrite.
 */
package com.caldetor.footballscores.utils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object SystemUtils {

    var FRAGMENT_ID = 0
    /**
     * The default of 1 equals ROLES.ENTREPRENEUR, and LANGUAGE's default of 2 equals ENGLISH.
     */
    var ROLE = 1
    const val IDEA_TYPE="idea"

    const val NEWS_TYPE="news"

    const val SURVEY_TYPE="vimeo"

    const val ENTREPRENEUR="entrepreneur"

    const val MENTOR="mentor"

    const val INTERN="intern"

    var LANGUAGE = 2

    var USER_ID =1

    var INTEREST_CODES :String?=null


    const val ENGLISH = 2
    const val ARABIC = 1

    const val FILE_PROVIDER_AUTHORITY = "com.sales.aqaarnet.fileprovider"

    object FR_IDs {
        const val NOT_CHAT_TAB = 0
        const val DIRECT_CHAT = 1
        const val GROUP_CHAT = 2
        const val CONVERSATION_LIST = 3
        const val USER_LIST = 4
    }

    object ROLES {
        const val INTERN = 0
        const val ENTREPRENEUR = 1
        const val MENTOR = 2
    }

    var additionalSymbols = charArrayOf('_', '$')


    fun unicodeEscaped(ch: Char): String {
        return if (ch.code < 0x10) {
            "\\u000" + Integer.toHexString(ch.code)
        } else if (ch.code < 0x100) {
            "\\u00" + Integer.toHexString(ch.code)
        } else if (ch.code < 0x1000) {
            "\\u0" + Integer.toHexString(ch.code)
        } else "\\u" + Integer.toHexString(ch.code)
    }

    /**
     * Daylight time is checked for millisSecond itself. Example: in a UTC+2 zone outside daylight
     * time, 1000 becomes 7201000.
     */
    fun applyTimeZone(millisSecond: Long): Long {
        val cal = Calendar.getInstance()
        println("current: " + cal.time)

        val tz = cal.timeZone //get your local time zone.
        // rawOffset leaves out daylight saving, which is added below only when the given moment
        // falls in daylight time.
        var offset = tz.rawOffset
        if (tz.inDaylightTime(Date(millisSecond))) {
            offset = offset + tz.dstSavings
        }
        return millisSecond + offset
    }

/**
 * Subtracts the default time zone's offset at the given moment from the timestamp.
 * @param millis Time in milliseconds since Unix epoch (Jan 1, 1970)
 * @return The timestamp shifted by the default time zone's offset
 */
fun convertLocalTimestamp(millis: Long): Long {
    val defaultTimeZone = TimeZone.getDefault()

    val unixEpoch = Calendar.getInstance(defaultTimeZone)
    // set() fills local fields in the default zone, so the calendar starts at local midnight on
    // 1970-01-01.
    unixEpoch.set(1970, Calendar.JANUARY, 1, 0, 0, 0)
    unixEpoch.set(Calendar.MILLISECOND, 0)


    var remaining = millis
    // Calendar.add takes an Int, so large values go in chunks: 5,000,000,000 adds two chunks of
    // 2,147,483,647 and then 705,032,706.
    while (remaining > Int.MAX_VALUE) {
        unixEpoch.add(Calendar.MILLISECOND, Int.MAX_VALUE)
        remaining -= Int.MAX_VALUE
    }
    unixEpoch.add(Calendar.MILLISECOND, remaining.toInt())

    // Milliseconds since local midnight of the reached day, the form getOffset expects; at most
    // 86,399,999, so it fits an Int.
    val rawMillis = (unixEpoch.get(Calendar.MILLISECOND) +
            unixEpoch.get(Calendar.SECOND) * 1000 +
            unixEpoch.get(Calendar.MINUTE) * 60 * 1000 +
            unixEpoch.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000)

    // getOffset returns the raw offset plus any daylight saving for that date and time of day.
    val offset = defaultTimeZone.getOffset(
        unixEpoch.get(Calendar.ERA),
        unixEpoch.get(Calendar.YEAR),
        unixEpoch.get(Calendar.MONTH),
        unixEpoch.get(Calendar.DAY_OF_MONTH),
        unixEpoch.get(Calendar.DAY_OF_WEEK),
        rawMillis
    )

    // Example: in a UTC+2 zone without daylight time, 1,000 becomes -7,199,000.
    return millis - offset
}

}
