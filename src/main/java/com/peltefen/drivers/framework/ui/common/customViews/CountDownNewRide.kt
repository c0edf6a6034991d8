/*
 * Shows a countdown to a pickup time in day, hour, minute and second labels inflated from
 * countdown_newride. startCountDown parses the timestamp, works out the milliseconds left and
 * starts a one-second CountDownTimer that rewrites the labels on each tick. Only one timer is kept
 * in countDownTimer: starting again cancels the old one, and so does detaching from the window.
 */
package com.peltefen.drivers.framework.ui.common.customViews

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.peltefen.drivers.R
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit

class CountDownNewRide  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var countDownTimer: CountDownTimer? =null
    lateinit var day : TextView
    lateinit var hours : TextView
    lateinit var minutes : TextView
    lateinit var seconds : TextView

    /**
     * We need a view object to store the layout we inflate.
     */
    private var view: View? = null

    /**
     * Property initializers run in order, so view is already null here and its initializer cannot
     * later erase the inflated layout.
     */
    init {
        init(context)
    }

    private fun init(context: Context) {
        // Inflate the layout into this view only once
        if (view == null) {
            view = inflate(context, R.layout.countdown_newride, this)
        }
        day = findViewById(R.id.day)
        hours = findViewById(R.id.hours)
        minutes = findViewById(R.id.minutes)
        seconds = findViewById(R.id.seconds)
    }

    fun startCountDown(pickupTime: String) {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())

        // A string without the yyyy-MM-dd'T'HH:mm:ssXXX shape, such as one lacking an offset,
        // throws DateTimeParseException to the caller.
        val time = ZonedDateTime.parse(pickupTime, formatter)

        val currentTimeMillis = System.currentTimeMillis()
        val pickupTimeMillis = time.toInstant().toEpochMilli()
        val millisLeft = pickupTimeMillis - currentTimeMillis

        // A pickup at or before now only cancels any running timer, and the labels keep whatever
        // they last showed.
        if (millisLeft <= 0) {
            finishCounter()
            return
        }

        // Cancel any existing timer before starting a new one
        countDownTimer?.cancel()

        countDownTimer = object : CountDownTimer(millisLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Units are hidden by the time left when counting began, not by the shrinking tick
                // value. For example, 30 minutes at start hides days and hours for the whole run.
                if(millisLeft < 86400000) day.visibility = View.GONE
                if(millisLeft < 3600000) hours.visibility = View.GONE
                if(millisLeft < 60000) minutes.visibility = View.GONE
                // For example, 90,061,000 ms shows 1d 1h 1m 1s; the modulo keeps each unit in its
                // own range.
                day.text = "${TimeUnit.MILLISECONDS.toDays(millisUntilFinished)}d"
                hours.text = "${TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24}h"
                minutes.text = "${TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60}m"
                seconds.text = "${TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60}s"
            }

            override fun onFinish() {
                day.text = "0d"
                hours.text = "0h"
                minutes.text = "0m"
                seconds.text = "0s"
            }
        }.start()
    }

    private fun finishCounter() {
        countDownTimer?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        finishCounter()
    }
}
