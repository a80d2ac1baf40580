/*
 * Holds the shared state of a zoom gesture on one view, and the math used to scale and move that
 * view. A subclass fills `origin`, `params`, `startCenter`, the pivots, `startSpan` and
 * `lastScale` from touch events, and moves the view through `translateTo`. `applyFraction` blends
 * scale and position between a start state and a target state for animation. Setting
 * `isGestureActive` notifies the listener only while a view is attached. `dispatchTouch` simply
 * forwards to `handleTouch`.
 */
package app.pinchzoom

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import kotlin.math.pow
import kotlin.math.sqrt

abstract class PinchZoomBase() {
    /**
     * The controller treats -1 as having no bound. With `maxScale` at -1 there is no upper limit,
     * and `minScale` 1 keeps the view from shrinking below its size.
     */
    val maxScale = -1f
    val minScale = 1f
    val duration: Long = 200
    var view: View? = null
    var isAnimating = false
    var isIdle = true
    var origin: IntArray? = null
    var params: LinearLayout.LayoutParams? = null
    var startCenter: IntArray? = null
    var pivotX = 0f
    var pivotY = 0f

    // -10 means that no scale has been applied yet
    var lastScale: Float = -10f

    interface GestureListener {
        fun onGestureStateChanged(gestureActive: Boolean)
    }

    private var listener: GestureListener? = null

    fun setListener(listener: GestureListener) {
        this.listener = listener
    }

    var startSpan: Int = 0
    var isGestureActive = false
        set(gestureActive) {
            // The field is stored even when no view is set. The listener is called on every
            // assignment, even when the value does not change.
            field = gestureActive
            if (view == null) return
            listener?.onGestureStateChanged(isGestureActive)
        }

    var baseScale = 1f
    abstract fun handleTouch(event: MotionEvent): Boolean

    /**
     * Euclidean distance truncated toward zero. For example, (0,0) and (3,4) give 5, and (0,0) and
     * (1,1) give 1.
     */
    fun distance(x0: Double, y0: Double, x1: Double, y1: Double): Int {
        return sqrt((x1 - x0).pow(2.0) + (y1 - y0).pow(2.0)).toInt()
    }

    abstract fun translateTo(x: Float, y: Float)

    fun applyFraction(
        fraction: Float,
        initialScaleY: Float,
        initialScaleX: Float,
        initialLeftMargin: Int,
        initialTopMargin: Int,
        targetScaleX: Float,
        targetScaleY: Float,
        targetLeftMargin: Int,
        targetTopMargin: Int
    ) {
        // Linear interpolation: fraction 0 keeps the initial values and 1 lands on the targets.
        // For example, margin 40 toward 0 at fraction 0.25 gives 30. targetScaleX drives X and
        // targetScaleY drives Y.
        translateTo(
            (initialLeftMargin + (targetLeftMargin - initialLeftMargin) * fraction),
            (initialTopMargin + (targetTopMargin - initialTopMargin) * fraction)
        )
        view?.scaleX = initialScaleX + (targetScaleX - initialScaleX) * fraction
        view?.scaleY = initialScaleY + (targetScaleY - initialScaleY) * fraction
    }

    fun dispatchTouch(motion: MotionEvent): Boolean {
        return handleTouch(motion)
    }

}
