/*
 * Static helpers for ride screens read ride responses and Android display data without keeping any
 * state. The flight-number getters look only at the first segment. The two
 * `concatStepsStringValues` overloads turn every segment after the first two into a chain of
 * "+to:lat,lng" parts. The rest decode a Base64 image, measure the default display, test a touch
 * position and convert pixels to sp.
 */
package com.peltefen.drivers.framework.ui.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.peltefen.drivers.domain.MeasureDisplay
import com.peltefen.drivers.domain.inService.RideIdResponse
import com.peltefen.drivers.domain.inService.SegmentRideId
import com.peltefen.drivers.domain.models.RideUpComingResponse
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

class UtilsMethods {

    companion object {
        /**
         * Returns the first segment's flight number only when it is non-null and non-empty, so
         * callers see null for "", never a blank string. The segments list must be non-null and
         * hold at least one entry, or the `!!` or `[0]` throws.
         */
        fun getFlyNumber(rideUpComingResponse: RideUpComingResponse): String? {
            return if (rideUpComingResponse.segments!![0].flightNumber != null &&
                rideUpComingResponse.segments!![0].flightNumber!!.isNotEmpty()
            ) {
                rideUpComingResponse.segments!![0].flightNumber
            } else {
                null
            }
        }

        /**
         * Applies the same first-segment rule as `getFlyNumber`, but to a `RideIdResponse`.
         */
        fun getFlyNumberRideId(rideIdResponse: RideIdResponse): String? {
            return if (rideIdResponse.segments!![0].flightNumber != null &&
                rideIdResponse.segments!![0].flightNumber!!.isNotEmpty()
            ) {
                rideIdResponse.segments!![0].flightNumber
            } else {
                null
            }
        }

        /**
         * Any exception from decoding, such as a null or malformed Base64 string, is caught and
         * returns null. Bytes that are valid Base64 but not an image also give null from
         * `decodeByteArray`.
         */
        fun stringToBitMap(encodedString: String?): Bitmap? {
            return try {
                val encodeByte: ByteArray = Base64.decode(encodedString, Base64.DEFAULT)
                BitmapFactoryInstrumentation.decodeByteArray(encodeByte, 0, encodeByte.size)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Returns the default display's size in pixels, or null when no window manager is given.
         */
        fun getMeasureDisplay(windowManager: WindowManager?): MeasureDisplay? {
            return if (windowManager != null) {
                val display = windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)

                val width = size.x
                val height = size.y

                MeasureDisplay(width, height)
            } else {
                null
            }
        }

        /**
         * Tests only the right side: the touch counts as outside when its x passes the view's
         * right edge plus 15. For a view at x=100 with width 50, the threshold is 165, so
         * event.x=166 gives true and 165 gives false.
         */
        fun isTouchOutsideInitialPosition(event: MotionEvent, view: View): Boolean {
            return event.x > view.x + view.width + 15
        }

        /**
         * Divides by the font-scaled density, so the result follows the user's text-size setting.
         * For example, 30px with scaledDensity 2.0 gives 15sp.
         */
        fun convertPixelsToSp(px: Float, context: Context): Float {
            val scaledDensity = context.resources.displayMetrics.scaledDensity
            return px / scaledDensity
        }

        /**
         * Always returns a string and never null. A null response gives "". Indices 0 and 1 are
         * skipped, so four segments give "+to:lat2,lng2+to:lat3,lng3". `segments` must be non-null
         * when the response is present.
         */
        fun concatStepsStringValues(rideIdResponse: RideIdResponse?): String? {
            var concatSegments = ""
            if (rideIdResponse != null) {
                val segmentsSize = rideIdResponse.segments!!.size
                for (segment in 0 until segmentsSize) {
                    if (segment != 0 && segment != 1) {
                        val latitude = rideIdResponse.segments?.get(segment)?.location?.latitude
                        val longitude = rideIdResponse.segments?.get(segment)?.location?.longitude
                        concatSegments += "+to:${latitude},$longitude"
                    }
                }
            }
            return concatSegments
        }

        /**
         * Builds the same "+to:" chain from a bare segment list. A null list gives "", and a list
         * of two or fewer entries also gives "".
         */
        fun concatStepsStringValues(segmentRideIdList: List<SegmentRideId>?): String? {
            var concatSegments = ""
            segmentRideIdList?.size?.let { segmentsSize ->
                for (segment in 0 until segmentsSize) {
                    if (segment != 0 && segment != 1) {
                        val latitude = segmentRideIdList[segment].location?.latitude
                        val longitude = segmentRideIdList[segment].location?.longitude
                        concatSegments += "+to:${latitude},${longitude}"
                    }
                }
            }
            return concatSegments
        }

    }

}
