/*
 * The orientation attribute decides whether every position is read on the y axis (value 1) or the
 * x axis. The thumb moves only by setting its translation through offset, which is bounded by
 * track. The offset persists between gestures.
 */
package com.peltefen.drivers.framework.ui.common.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peltefen.drivers.R

/**
 * A label with a thumb that is dragged along the button. Releasing the thumb past 90% of the track,
 * after a drag that started below that mark, calls the active listener; the thumb then stays at the
 * end until moveButtonBack().
 */
class SlideButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read once at construction; changing the attribute later has no effect.
     */
    private val vertical: Boolean
    private val label = TextView(context)
    private val thumb = TextView(context)
    private var onActiveListener: (() -> Unit)? = null
    /**
     * The distance from the thumb's leading edge to the finger at touch-down, so the thumb does
     * not jump under the finger while it is dragged.
     */
    private var grab = 0f
    private var startOffset = 0f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.slideButton)
        vertical = typedArray.getInt(R.styleable.slideButton_orientation, 0) == 1
        typedArray.recycle()

        val white = ContextCompat.getColor(context, R.color.white)
        val tealBlue = ContextCompat.getColor(context, R.color.tealBlue)
        setBackgroundColor(tealBlue)
        label.gravity = Gravity.CENTER
        label.setTextColor(white)
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // About 56 dp: at density 2.0 the thumb is 112 px along the slide axis.
        val size = (56 * resources.displayMetrics.density).toInt()
        thumb.text = "Slide"
        thumb.gravity = Gravity.CENTER
        thumb.setTextColor(tealBlue)
        thumb.setBackgroundColor(white)
        addView(
            thumb,
            if (vertical) LayoutParams(LayoutParams.MATCH_PARENT, size)
            else LayoutParams(size, LayoutParams.MATCH_PARENT)
        )
    }

    private var offset: Float
        get() = if (vertical) thumb.translationY else thumb.translationX
        set(value) {
            if (vertical) thumb.translationY = value else thumb.translationX = value
        }

    private val thumbLength: Int
        get() = if (vertical) thumb.height else thumb.width

    /**
     * The free length beside the thumb. For example, width 400 with a 112-px thumb gives 288.
     * Before layout both sizes are 0, so the track is 0.
     */
    private val track: Float
        get() = ((if (vertical) height else width) - thumbLength).toFloat()

    fun setOnActiveListener(listener: () -> Unit) {
        onActiveListener = listener
    }

    fun setText(text: String) {
        label.text = text
    }

    fun moveButtonBack() {
        offset = 0f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val position = if (vertical) event.y else event.x
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch on the thumb starts a drag.
                if (position < offset || position > offset + thumbLength) return false
                // Returning false above means this view receives no further events of that
                // gesture.
                grab = position - offset
                startOffset = offset
                // Stops a scrolling parent from taking over the drag once it has started.
                parent?.requestDisallowInterceptTouchEvent(true)
            }

            // coerceAtLeast keeps the upper bound at or above 0, because coerceIn throws when its
            // maximum is below its minimum.
            MotionEvent.ACTION_MOVE -> offset = (position - grab).coerceIn(0f, track.coerceAtLeast(0f))

            MotionEvent.ACTION_UP -> {
                // With a track of 288 the mark is 259.2. A release at 270 counts as active, and
                // the thumb stays there. The offset > 0 test stops a zero track (mark 0) from
                // firing at rest. A drag that starts at or past the mark does not fire again.
                val end = track * 0.9f
                if (offset > 0 && offset >= end) {
                    if (startOffset < end) onActiveListener?.invoke()
                } else {
                    moveButtonBack()
                }
            }

            // A cancelled gesture always sends the thumb home.
            MotionEvent.ACTION_CANCEL -> moveButtonBack()
        }
        return true
    }
}
