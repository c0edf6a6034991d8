/*
 * Converts between server timestamp strings, Date values and display text, and measures how far a
 * given moment lies from now. Each function builds its own SimpleDateFormat per call. A parse
 * failure is printed and turned into an empty or null result rather than thrown.
 */
package com.peltefen.drivers.framework.ui.common.utils

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DateUtils {
    companion object {
        /**
         * Parses a timestamp without a zone offset in the device's default zone and renders it as
         * day, short month and 24-hour time. Any dots in that text are stripped, and " h" is
         * appended.
         */
        fun getDateFromISOFormat(date: String?): String {
            val isoFormat = SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss")
            var parsedDate: Date? = null
            val displayFormat =
                SimpleDateFormat("dd MMM, HH:mm", Locale.UK)
            var newDate: String? = ""
            try {
                parsedDate = date?.let { isoFormat.parse(it) }
                if (parsedDate != null)
                    newDate = displayFormat.format(parsedDate)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // If date is null or parsing fails, newDate stays "", so the result is just " h".
            return newDate?.replace(".", "") + " h"
        }

        fun convertStringToDate(date: String?): Date? {
            // The input must carry a numeric zone offset after the seconds. Returns null when date
            // is null or parsing fails.
            val isoFormat = SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ssXXX", Locale.UK)
            var parsedDate: Date? = null
            try {
                parsedDate = date?.let { isoFormat.parse(it) }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return parsedDate
        }

        /**
         * Returns true only when the parsed date is at or after now plus timeToComp minutes. For
         * example, with timeToComp 30, a date 45 minutes ahead gives true and one 20 minutes ahead
         * gives false. Null, empty or unparseable input gives false.
         */
        fun isCurrentInTime(context: Context?, date: String?, timeToComp: Int, timeZone: String = TimeZone.getDefault().id): Boolean {
            if (date == null || date.isEmpty()) {
                return false
            }
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.UK)
            format.timeZone  = TimeZone.getTimeZone(timeZone)

            val cal = Calendar.getInstance()
            cal.add(Calendar.MINUTE, timeToComp)

            try {
                val d: Date? = format.parse(date)
                if (d == null) {
                    return false
                }
                if (cal.time.before(d) || cal.time == d) {
                    return true
                } else {
                    return false
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Returns the milliseconds from now plus 90 minutes to date1. A date two hours ahead
         * yields 1,800,000, and a date less than 90 minutes ahead yields a negative value.
         */
        fun getDateDiffForRefresh(date1: Date): Long {
            val cal = Calendar.getInstance()
            cal.add(Calendar.MINUTE, 90)
            val dateB = cal.time
            val diffInMillisec: Long = date1.time - dateB.time
            return TimeUnit.MILLISECONDS.convert(diffInMillisec, TimeUnit.MILLISECONDS)
        }

        /**
         * Returns the milliseconds from now to date1, which is negative when date1 is already
         * past.
         */
        fun getDateDiff(date1: Date): Long {
            val date2 = getCurrentDate()
            val diffInMillisec: Long = date1.time - date2!!.time
            return TimeUnit.MILLISECONDS.convert(diffInMillisec, TimeUnit.MILLISECONDS)
        }

        private fun getCurrentDate(): Date? {
            val cal = Calendar.getInstance()
            return cal.time
        }

        /**
         * Formats the current instant in UTC to minute precision, dropping the seconds.
         */
        fun getIsoDate(): String {
            val tz = TimeZone.getTimeZone("UTC")
            val df =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'") // Quoted "Z" to indicate UTC, no timezone offset

            df.timeZone = tz

            return df.format(Date())
        }
    }
}
