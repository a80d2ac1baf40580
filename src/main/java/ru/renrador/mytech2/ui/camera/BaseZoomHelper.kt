package ru.renrador.mytech2.ui.camera

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

/**
 * Holds the gesture state shared with subclasses. Subclasses decide how touches are read (load)
 * and how margins are applied.
 */
abstract class BaseZoomHelper {

    interface OnZoomStateChangedListener {
        fun onZoomStateChanged(isZooming: Boolean)
    }

    private var onZoomListener: OnZoomStateChangedListener? = null

    fun setOnZoomStateChangedListener(listener: OnZoomStateChangedListener) {
        onZoomListener = listener
    }

    /**
     * The view which we should zoom
     */
    var zoomableView: View? = null

    /**
     * data: The original ZoomableView left-top
     */
    var originalXY: IntArray? = null

    /**
     * data:Whether needed to init the data
     */
    var needInit: Boolean = true

    /**
     * Whether is animating to reset
     */
    var isAnimating: Boolean = false

    /**
     * data:Whether is zooming
     */
    var isZooming: Boolean = false

    /**
     * data: Original distance of two fingers
     */
    var originalDistance: Int = 0

    /**
     * data: The scale value between two fingers
     */
    var currentScale: Float = 1.0f

    /**
     * data: The last scale we have used
     */
    var lastScale = -10.0f

    /**
     * data: The zooming point in x-axis
     */
    var pivotX: Float = 0.toFloat()

    /**
     * data: The zooming point in y-axis
     */
    var pivotY: Float = 0.toFloat()

    /**
     * data:Center point of the two-finger middle point
     */
    var twoPointerCenter: IntArray? = null

    /**
     * data: Maximum magnification
     */
    var maxScale = -1.0f

    /**
     * data: Minimum zoom times
     */
    var minScale = 1.0f

    /**
     * data: The length of time at the end of the animation
     */
    var dismissDuration: Long = 200

    /**
     * Layout params of the zoomable view.
     */
    var viewFrameLayoutParams: LinearLayout.LayoutParams? = null

    /**
     * Add touched picture
     *
     * @param view the view
     */
    fun addZoomableView(view: View) {
        this.zoomableView = view
    }

    /**
     * Change the state
     */
    fun changeZoomState(zoom: Boolean) {
        // The flag is stored even when no view is attached. Only the listener call depends on
        // zoomableView.
        isZooming = zoom
        if (zoomableView == null) {
            return
        }
        if (onZoomListener != null) {
            onZoomListener!!.onZoomStateChanged(isZooming)
        }
    }

    /**
     * Main touch callback
     *
     * @param ev the ev
     * @return boolean
     */
    fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return load(ev)
    }

    /**
     * Get distance int.
     *
     * @param x1 the x 1
     * @param y1 the y 1
     * @param x2 the x 2
     * @param y2 the y 2
     * @return the int
     */
    fun getDistance(x1: Double, y1: Double, x2: Double, y2: Double): Int {
        // Euclidean distance truncated toward zero. For example, (0,0) to (3,4) gives 5, and (0,0)
        // to (1,1) gives 1, not 1.41.
        return Math.sqrt(Math.pow(x2 - x1, 2.0) + Math.pow(y2 - y1, 2.0)).toInt()
    }

    /**
     * Child callback data and interface with the subclass
     *
     * @param ev the ev
     * @return boolean
     */
    abstract fun load(ev: MotionEvent): Boolean

    /**
     * Update ZoomableView margins
     *
     * @param left the left
     * @param top  the top
     */
    abstract fun updateZoomableViewMargins(left: Float, top: Float)

    /**
     * Update the ZoomableView attribute value
     *
     * @param animatedFraction the animated fraction
     * @param scaleYStart      the scale y start
     * @param scaleXStart      the scale x start
     * @param leftMarginStart  the left margin start
     * @param topMarginStart   the top margin start
     * @param scaleXEnd        the scale x end
     * @param scaleYEnd        the scale y end
     * @param leftMarginEnd    the left margin end
     * @param topMarginEnd     the top margin end
     */
    fun updateZoomableView(
        animatedFraction: Float,
        scaleYStart: Float,
        scaleXStart: Float,
        leftMarginStart: Int,
        topMarginStart: Int,
        scaleXEnd: Float,
        scaleYEnd: Float,
        leftMarginEnd: Int,
        topMarginEnd: Int
    ) {
        // Linear interpolation: fraction 0 gives the start value and 1 gives the end value. For
        // example, start 40, end 0 and fraction 0.25 give 30.
        val left = animatedFraction * (leftMarginEnd - leftMarginStart) + leftMarginStart
        val top = animatedFraction * (topMarginEnd - topMarginStart) + topMarginStart
        // Margins are applied before scale, so both change within the same animation frame.
        this.updateZoomableViewMargins(left, top)
        this.zoomableView?.scaleX =
            animatedFraction * (scaleXEnd - scaleXStart) + scaleXStart
        this.zoomableView?.scaleY =
            animatedFraction * (scaleYEnd - scaleYStart) + scaleYStart
    }
}
