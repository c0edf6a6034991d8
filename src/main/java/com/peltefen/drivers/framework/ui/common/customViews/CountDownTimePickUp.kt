/*
 * Shows either a pickup countdown or a ride status, inflated from countdown_pickup. An empty
 * statusRide makes startCountDown show the pickup label with live hours, minutes and seconds,
 * while a non-empty one shows that text and hides the units. A one-second CountDownTimer held in
 * countDownTimer updates the units and ends in onCountdownFinish, which resets statusRide to
 * empty. Callers stop it early with finishCounter.
 */
package com.peltefen.drivers.framework.ui.common.customViews

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.peltefen.drivers.R
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit

class CountDownTimePickUp @JvmOverloads  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var countDownTimer: CountDownTimer? = null
    var statusRide : String? = null
    lateinit var hours : TextView
    lateinit var minutes : TextView
    lateinit var seconds : TextView
    lateinit var stateRide : TextView

    private var view: View? = null
    /**
     * view is declared above this block, so its null initializer has already run and cannot
     * overwrite the layout inflated here.
     */
    init {
        init(context)
    }

    private fun init(context: Context) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.countdown_pickup, this, true)
        }
        stateRide = findViewById(R.id.state_ride)
        hours = findViewById(R.id.hours_pickup)
        minutes = findViewById(R.id.minutes_pickup)
        seconds = findViewById(R.id.seconds_pickup)
    }


    /**
     * A null pickupTime starts no timer and only sets the in-service label.
     */
    fun startCountDown(pickupTime: String?) {

        if(pickupTime != null){

            if(statusRide.isNullOrEmpty()){
                stateRide.text = context.getString(R.string.dashboard_lbl_status_pickUp)
                hours.visibility  = View.VISIBLE
                minutes.visibility = View.VISIBLE
                seconds.visibility = View.VISIBLE
            }else{
                stateRide.text = statusRide
                hours.visibility  = View.GONE
                minutes.visibility = View.GONE
                seconds.visibility = View.GONE

            }

            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
            val time = ZonedDateTime.parse(pickupTime, formatter)
                .withZoneSameInstant(ZoneId.of("UTC"))
            val currentTimeMillis = System.currentTimeMillis()
            val pickupTimeMillis = time.toInstant().toEpochMilli()
            // A past pickup gives a zero or negative duration, and CountDownTimer then calls
            // onFinish straight from start.
            val millisLeft = pickupTimeMillis - currentTimeMillis

            countDownTimer?.cancel()

            countDownTimer = object : CountDownTimer(millisLeft, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // These checks use the live remaining time, so a unit hides once time drops
                    // below it. It stays hidden until startCountDown runs again with an empty
                    // statusRide.
                    if (millisUntilFinished < 3600000) hours.visibility = View.GONE
                    if (millisUntilFinished < 60000) minutes.visibility = View.GONE

                    // Hours are not wrapped at 24, so 90,061,000 ms shows 25h 1m 1s.
                    hours.text = "${TimeUnit.MILLISECONDS.toHours(millisUntilFinished)}h"
                    minutes.text = "${TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60}m"
                    seconds.text = "${TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60}s"

                }

                override fun onFinish() {
                    onCountdownFinish()
                }
            }.start()


        }else{
            stateRide.text = context.getString(R.string.dashboard_lbl_status_inService)
        }

    }


    /**
     * Both branches leave statusRide empty, so the next startCountDown shows the pickup label. The
     * in-service label appears only when no status was set.
     */
    internal fun onCountdownFinish(){
        hours.text = ""
        minutes.text = ""
        seconds.text = ""
        hours.visibility  = View.GONE
        minutes.visibility = View.GONE
        seconds.visibility = View.GONE

        if(!statusRide.isNullOrEmpty()){
            statusRide = ""
        }else{
            stateRide.text = context.getString(R.string.dashboard_lbl_status_inService)
            statusRide = ""
        }
    }

    fun finishCounter() {
        countDownTimer?.cancel()
    }
}
