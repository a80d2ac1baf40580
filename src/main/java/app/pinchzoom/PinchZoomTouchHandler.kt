/*
 * Pinch-zooms and pans a view by setting its scale and its LinearLayout margins from touch events.
 * Two-pointer events scale the view against the finger span and centre captured on the first such
 * event while isIdle is set. One-pointer events pan the view while a gesture is active. Both kinds
 * of event move the view through translateTo. Shrinking below baseScale starts
 * startSettleAnimation, which animates the scale back to 1 and the margins back to 0. commitScale
 * stores the current scale as baseScale and marks the handler idle, so the next pinch starts
 * fresh.
 */
package app.pinchzoom

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.widget.LinearLayout
import kotlin.math.max
import kotlin.math.min

/**
 * containerHeight and containerWidth are the bounds the scaled view is measured against in
 * translateTo.
 */
class PinchZoomTouchHandler(private var containerHeight: Int, private var containerWidth: Int) : PinchZoomBase() {

    /**
     * Time of the previous handleTouch call, used to detect a pause between single-finger moves.
     */
    private var lastTouch = 0L
    /**
     * Set when a settle animation is requested. handleTouch consumes events for 500 ms after it,
     * then clears it to 0.
     */
    private var settleStart = 0L
    /**
     * True when the next single-finger event must re-anchor the pan to the finger's current
     * position instead of moving the view.
     */
    private var gestureReset = true

    /**
     * Makes the current scale the baseline that later pinch deltas are added to. Only an exact
     * scale of 1 also ends the gesture, which turns off single-finger panning.
     */
    private fun commitScale() {
        if (view == null || origin == null) return

        baseScale = view!!.scaleY
        isIdle = true

        when{
            baseScale == 1f -> isGestureActive = false
        }
    }

    /**
     * The start values are captured before the animator runs, so every frame and the forced final
     * frame in settle interpolate between the same fixed endpoints.
     */
    private fun startSettleAnimation() {
        settleStart = System.currentTimeMillis()

        if (view == null || origin == null) return

        val startX = view!!.scaleX
        val endX = 1.0f
        val startY = view!!.scaleY
        val endY = 1.0f
        val startTop = params!!.topMargin
        val endTop = 0
        val startLeft = params!!.leftMargin
        val endLeft = 0

        isAnimating = true

        // Drives a fraction from 0 to 1 over the base duration. applyFraction receives it together
        // with the captured start and end scales and margins.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@PinchZoomTouchHandler.duration
            addUpdateListener {
                val fraction = it.animatedFraction

                // Frames that arrive after the view is detached are skipped.
                if (view == null || view?.parent == null) return@addUpdateListener

                applyFraction(
                        fraction, startY, startX,
                        startLeft, startTop, endX, endY, endLeft, endTop
                )
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // End and cancel share settle, so a cancelled animation still finishes with the
                // final frame applied.
                override fun onAnimationEnd(animation: Animator) {
                    settle()
                }

                override fun onAnimationCancel(animation: Animator) {
                    settle()
                }

                override fun onAnimationRepeat(animation: Animator) {}

                private fun settle(){
                    // jumps to the fixed end state
                    if (view != null && view?.parent != null) {
                        applyFraction(
                            1f, startY, startX,
                            startLeft, startTop, endX, endY, endLeft, endTop
                        )
                    }
                    // Runs after the final frame, so baseScale picks up the restored scale.
                    // Listeners are then removed so this animator cannot call back again.
                    commitScale()
                    isAnimating = false
                    isGestureActive = false
                    removeAllListeners()
                    removeAllUpdateListeners()
                }
            })
            start()
        }
    }

    /**
     * A coordinate is applied only if it lies strictly inside the slack the scaled view has over
     * the container; otherwise that margin keeps its old value. Example: height 1000 at scaleY 1.5
     * in a 1200 container gives a slack of 150, so y must be between -150 and 150. When the scaled
     * size does not exceed the container, the slack is zero or negative and no value passes.
     */
    override fun translateTo(x: Float, y: Float) {
        if(
                view == null ||
                params == null
        ) return

        val oHeight = params!!.height.toFloat()
        val sHeight = view!!.scaleY
        val heightMargin = ((oHeight * sHeight) - containerHeight) / 2f

        if(
                heightMargin > y &&
                -1 * heightMargin < y
        ){
            params?.topMargin = y.toInt()
        }

        val oWidth = params!!.width.toFloat()
        val sWidth = view!!.scaleX
        val widthMargin = ((oWidth * sWidth) - containerWidth) / 2f

        if(
                widthMargin > x &&
                -1 * widthMargin < x
        ){
            params?.leftMargin = x.toInt()
        }

        view?.layoutParams = params
    }

    /**
     * Returns true when the event is consumed: during the settle lockout, for every multi-pointer
     * event, and for single-pointer panning while a gesture is active. Returns false for a single
     * pointer with no active gesture.
     */
    override fun handleTouch(ev: MotionEvent): Boolean {
        // ignore touches while the settle animation is running
        when{
            settleStart > 0 &&
                    System.currentTimeMillis() - settleStart < 500
            -> return true
        }

        settleStart = 0L

        // Gap since the previous event. In single-finger mode, a gap over 100 ms re-anchors the
        // pan, so a new drag does not jump by the distance moved between drags.
        val elapsed = System.currentTimeMillis() - lastTouch
        lastTouch = System.currentTimeMillis()

        when{
            // scale
            ev.pointerCount >= 2 -> {
                gestureReset = true

                when {
                    // set initial scale if not set
                    isIdle -> {
                        isIdle = false

                        // calculate top and left offset of the view (margins)
                        origin = IntArray(2).also { it[0] = params?.leftMargin ?: 0 }
                        origin!![1] = params?.topMargin ?: 0

                        // set new params for the view
                        params = LinearLayout.LayoutParams(view!!.width, view!!.height)
                        params?.leftMargin = origin!![0]
                        params?.topMargin = origin!![1]

                        // calculate distances and coordinates

                        // get point coordinates
                        val c0 = MotionEvent.PointerCoords().apply {
                            ev.getPointerCoords(0, this)
                        }

                        val c1 = MotionEvent.PointerCoords().apply {
                            ev.getPointerCoords(1, this)
                        }

                        // define start position (center point of both fingers at scale start)
                        startSpan = distance(c0.x.toDouble(), c0.y.toDouble(), c1.x.toDouble(), c1.y.toDouble())
                        startCenter = IntArray(2).also { it[0] = ((c1.x + c0.x) / 2f).toInt() }
                        startCenter!![1] = ((c1.y + c0.y) / 2f).toInt()

                        // set translation point (distance from view top and left to touch position)
                        pivotX = ev.rawX - origin!![0]
                        pivotY = ev.rawY - origin!![1]

                        // user is scaling with fingers
                        isGestureActive = true
                    }
                    else -> {
                        // calculate distances and coordinates

                        // get point coordinates
                        val c0 = MotionEvent.PointerCoords().apply {
                            ev.getPointerCoords(0, this)
                        }

                        val c1 = MotionEvent.PointerCoords().apply {
                            ev.getPointerCoords(1, this)
                        }

                        // define current position (center point of both fingers)
                        val center = IntArray(2)
                        center[0] = ((c1.x + c0.x) / 2f).toInt()
                        center[1] = ((c1.y + c0.y) / 2f).toInt()

                        // calculate pinch delta
                        val span = distance(c0.x.toDouble(), c0.y.toDouble(), c1.x.toDouble(), c1.y.toDouble())
                        // The relative change in finger span is added to baseScale. Example:
                        // startSpan 200 and span 300 with baseScale 1 give pinch 0.5 and scale
                        // 1.5.
                        val pinch = (span.toDouble() - startSpan) / startSpan
                        var scale = (baseScale + pinch).toFloat()

                        // enforce scale limits if defined
                        when {
                            // A limit of -1 means there is no limit on that side.
                            minScale != -1f -> scale = max(minScale, scale)
                        }
                        when {
                            maxScale != -1f -> scale = min(scale, maxScale)
                        }
                        scale = min(scale, Float.MAX_VALUE)
                        scale = max(scale, Float.MIN_VALUE)

                        when {
                            // A scale below the baseline starts the settle animation instead of
                            // shrinking the view, so within one pinch the view can only grow. No
                            // new animation starts while one is already running.
                            scale < baseScale && !isAnimating -> startSettleAnimation()
                            else -> {
                                // scale the view
                                view!!.scaleX = scale
                                view!!.scaleY = scale

                                // move the view
                                if(
                                        startCenter != null &&
                                        origin != null
                                ) {
                                    // The view follows the movement of the finger midpoint, offset
                                    // from the margins it had when the pinch began.
                                    val x = center[0] - startCenter!![0] + origin!![0]
                                    val y = center[1] - startCenter!![1] + origin!![1]

                                    translateTo(x.toFloat(), y.toFloat())
                                }
                            }
                        }
                    }
                }
                return true
            }
            // scroll
            ev.pointerCount == 1 -> when {
                isGestureActive -> {
                    when {
                        elapsed > 100 -> gestureReset = true
                    }

                    when {
                        // Re-anchoring step: commits the scale, takes the current margins as the
                        // new origin and the finger as the new start point, and does not move the
                        // view on this event.
                        gestureReset -> {
                            commitScale()

                            origin!![0] = params?.leftMargin ?: 0
                            origin!![1] = params?.topMargin ?: 0

                            gestureReset = false

                            startCenter = IntArray(2).also {
                                val c = MotionEvent.PointerCoords().apply { ev.getPointerCoords(0, this) }
                                it[0] = c.x.toInt()
                                it[1] = c.y.toInt()
                            }
                        }
                        else -> {
                            val position = IntArray(2)
                            val c = MotionEvent.PointerCoords().apply { ev.getPointerCoords(0, this) }
                            position[0] = c.x.toInt()
                            position[1] = c.y.toInt()

                            // The drag offset from the anchor, added to the anchored margins,
                            // gives the target margins.
                            val dX = position[0] - startCenter!![0]
                            val dY = position[1] - startCenter!![1]

                            val x = dX + origin!![0]
                            val y = dY + origin!![1]

                            translateTo(x.toFloat(), y.toFloat())
                        }
                    }
                    return true
                }
                else -> return false
            }
            !isIdle -> {
                commitScale()
                return true
            }
            else -> return false
        }
    }
}
