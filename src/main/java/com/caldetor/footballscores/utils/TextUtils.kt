/*
 * Turns match and feed timestamps into display text: ISO instants as UTC "MMM d, HH:mm", epoch
 * seconds as a local 12-hour clock, a live elapsed minute, and relative labels built from
 * localized resources. It also maps a league id to its name through two parallel resource arrays.
 * The two string parsers catch any failure, print it, and return an empty string or the raw input.
 */
package com.caldetor.footballscores.utils

import android.content.Context

import com.caldetor.footballscores.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

object TextUtils {
    fun formatDateTime(input: String?): String {
        if (input.isNullOrBlank())
            return ""

        return try {

            // Needs an ISO-8601 instant such as "2024-05-01T18:30:00Z", which gives "May 1, 18:30"
            // under an English locale; the time stays in UTC rather than the device zone.
            val instant = Instant.parse(input)
            val utcZoned = instant.atZone(ZoneOffset.UTC)
            val formatter = DateTimeFormatter.ofPattern("MMM d, HH:mm", Locale.getDefault())


            utcZoned.format(formatter)

        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getLiveMatchMinute(startTimestamp: Long): String {
        // Values below 10^12 are taken as seconds and scaled, e.g. 1,700,000,000 becomes
        // 1,700,000,000,000 ms.
        val startTimeMillis = if (startTimestamp < 1_000_000_000_000L) {
            startTimestamp * 1000L
        } else {
            startTimestamp
        }
        val elapsedMillis = System.currentTimeMillis() - startTimeMillis
        // Integer division truncates, so 89,999 ms gives 1; a start in the future gives a negative
        // count, shown as "0'".
        val minutes = (elapsedMillis / (1000 * 60)).toInt()

        return if (minutes < 0) "0'" else "$minutes'"
    }


    fun getMatchDate(time: Long): String {
        // Expects seconds, e.g. 0 in a UTC+2 zone formats as "02:00 AM".
        val date = Date(time * 1000L) // convert seconds to milliseconds

        val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        sdf.timeZone = TimeZone.getDefault() // show in user's local time

        return sdf.format(date)
    }



    /**
     * Formats raw "yyyy-MM-dd HH:mm:ss" (e.g., "2026-01-02 20:28:49")
     * into a localized relative-time string.
     */
    fun formatTimeAgo(context: Context, timeString: String): String {
        return try {
            // The pattern has no zone, so the string is read as device-local time.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

            val timestamp = LocalDateTime.parse(timeString, formatter)
                .atZone(ZoneId.systemDefault())

            val now = ZonedDateTime.now(ZoneId.systemDefault())

            // Each between() counts whole units and truncates, e.g. 90 minutes gives hoursDiff 1.
            val minutesDiff = ChronoUnit.MINUTES.between(timestamp, now)
            val hoursDiff = ChronoUnit.HOURS.between(timestamp, now)
            val daysDiff = ChronoUnit.DAYS.between(timestamp, now)
            val weeksDiff = daysDiff / 7
            val monthsDiff = ChronoUnit.MONTHS.between(timestamp, now)
            val yearsDiff = ChronoUnit.YEARS.between(timestamp, now)

            // The first matching branch wins: weeks cover 7 to 34 days, months run up to 11, and a
            // future time gives minutesDiff < 1, so it shows "now".
            when {
                minutesDiff < 1 -> context.getString(R.string.now)
                minutesDiff < 60 -> "$minutesDiff ${context.getString(R.string.min)}"
                hoursDiff < 24 -> "$hoursDiff ${context.getString(R.string.hour)}"
                daysDiff < 7 -> "$daysDiff ${context.getString(R.string.days)}"
                weeksDiff < 5 -> "$weeksDiff ${context.getString(R.string.week)}"
                monthsDiff < 12 -> "$monthsDiff ${context.getString(R.string.months)}"
                else -> "$yearsDiff y"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            timeString
        }
    }

    fun getLocalizedLeagueName(context: Context, leagueId: Int): String {

        val ids = context.resources.getIntArray(R.array.leagues_ids)

        val names = context.resources.getStringArray(R.array.leagues_localizable_names)

        // ids and names are parallel arrays; the size check guards a shorter names array, and an
        // unknown id gets fixed English text.
        val index = ids.indexOf(leagueId)

        return if (index != -1 && index < names.size)
            names[index]
        else
            "Unknown League"
    }


}
