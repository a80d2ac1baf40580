/*
 * Drives a two-finger pinch on the zoomable view from raw touch events, then animates the view
 * back once fewer than two pointers remain. The first two-pointer event of a gesture is a setup
 * pass that records the finger distance, their midpoint and the pivot. Each later two-pointer
 * event scales the view by current over original distance and shifts its margins by how far the
 * midpoint moved. Releasing a finger starts animateDismiss, which moves scale back to 1 and
 * margins back to the origin through updateZoomableView. The needInit and isAnimating flags from
 * BaseZoomHelper limit setup to one pass per gesture and block a second dismiss while one runs,
 * and end() clears them.
 */
package ru.renrador.mytech2.ui.camera

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * Two-finger zoom for a view, animated back to its original state on release.
 */
class ZoomHelper(val realWidth: Int, val realHeight: Int) : BaseZoomHelper() {

    override fun load(ev: MotionEvent): Boolean {
        // Touches below realHeight are passed back to the caller unless a pinch is already under
        // way.
        if (ev.y > realHeight && !this.isZooming) {
            return false
        }
        if (ev.pointerCount >= 2) {
            // needInit is true only on the first two-pointer event of a gesture; it is set false
            // here and only end() sets it true again.
            if (this.needInit) {
                this.needInit = false
                this.reset()

                this.isAnimating = false

                // The origin is fixed at (0,0), so the dismiss animation always returns both
                // margins to zero.
                this.originalXY = IntArray(2)
                this.originalXY!![0] = 0
                this.originalXY!![1] = 0
                val width = zoomableView!!.width
                val height = zoomableView!!.height
                // Width, high, left margin, upper margin are important for animation
                this.viewFrameLayoutParams =
                    LinearLayout.LayoutParams(width, height)
                this.viewFrameLayoutParams?.leftMargin = this.originalXY!![0]
                this.viewFrameLayoutParams?.topMargin = this.originalXY!![1]

                // gestures
                val point = IntArray(2)
                val point0 = MotionEvent.PointerCoords()
                ev.getPointerCoords(0, point0)

                val point1 = MotionEvent.PointerCoords()
                ev.getPointerCoords(1, point1)

                // This is the baseline spacing for the whole gesture: 200 here and 300 on a later
                // event gives a scale of 1.5.
                this.originalDistance =
                    getDistance(point0.x.toDouble(), point0.y.toDouble(), point1.x.toDouble(), point1.y.toDouble())

                point[0] = ((point1.x + point0.x) / 2).toInt()
                point[1] = ((point1.y + point0.y) / 2).toInt()
                this.twoPointerCenter = point

                // The pivot comes from the primary pointer's raw screen position, not the
                // midpoint, and stays fixed until the next setup pass.
                this.pivotX = ev.rawX - originalXY!![0]
                this.pivotY = ev.rawY - originalXY!![1]

                // Zoom Mode
                changeZoomState(true)
            } else {
                val point = IntArray(2)
                val point0 = MotionEvent.PointerCoords()
                ev.getPointerCoords(0, point0)

                val point1 = MotionEvent.PointerCoords()
                ev.getPointerCoords(1, point1)

                point[0] = ((point1.x + point0.x) / 2).toInt()
                point[1] = ((point1.y + point0.y) / 2).toInt()

                // The length of the two fingers
                val currentDistance =
                    getDistance(point0.x.toDouble(), point0.y.toDouble(), point1.x.toDouble(), point1.y.toDouble())
                // Relative change of the finger distance against the original one
                val scaleDiff = (currentDistance.toDouble() - originalDistance) / originalDistance

                // Using the total length of the two fingers to set the scaling operation
                zoomableView!!.pivotX = pivotX
                zoomableView!!.pivotY = pivotY

                // Example: if the distance shrinks from 200 to 100, scaleDiff is -0.5 and scale is
                // 0.5, which the default minScale of 1.0 then raises back to 1.0.
                var scale = (1 + scaleDiff).toFloat()
                // A bound of -1 is treated as unset, and maxScale defaults to -1, so zooming in
                // has no upper limit unless one is assigned.
                if (minScale != -1f) {
                    scale = Math.max(minScale, scale)
                }
                if (maxScale != -1f) {
                    scale = Math.min(maxScale, scale)
                }
                // Float.MIN_VALUE is the smallest positive float, so this keeps the scale above
                // zero.
                scale = Math.max(java.lang.Float.MIN_VALUE, scale)
                scale = Math.min(java.lang.Float.MAX_VALUE, scale)
                zoomableView!!.scaleX = scale
                zoomableView!!.scaleY = scale

                // real-time position adjustment-dynamic movement
                if (twoPointerCenter != null && originalXY != null) {
                    // Example: if the midpoint moves from (100,200) to (130,180), the margins
                    // become left 30 and top -20, because the origin is zero.
                    val currentMarginLeft = (originalXY!![0] + (point[0] - twoPointerCenter!![0])).toFloat()

                    var currentMarginTop = (point[1] - twoPointerCenter!![1]).toFloat()
                    currentMarginTop += originalXY!![1].toFloat()

                    updateZoomableViewMargins(currentMarginLeft, currentMarginTop)
                }

                // -10 is the value reset() uses to mean that no scale has been recorded yet.
                if (lastScale != -10f && lastScale == scale) {
                    return true
                }

                lastScale = scale
            }
            return true
        } else {
            // Release the finger
            if (!needInit) {
                // This runs animateDismiss at most once per release, because isAnimating stays
                // true until end().
                if (!isAnimating) {
                    animateDismiss()
                }
                return true
            }
        }
        // Single-pointer events that arrive before any pinch setup end up here and are not
        // consumed.
        return false
    }

    /**
     * Reset
     */
    private fun reset() {
        lastScale = -10f
    }

    /**
     * Animates the ZoomableView back to its original scale and position after the fingers are released
     */
    private fun animateDismiss() {
        this.reset()
        if (zoomableView != null && originalXY != null) {
            this.isAnimating = true
            val scaleYStart = zoomableView!!.scaleY
            val scaleXStart = zoomableView!!.scaleX
            // The start values are captured once, so every frame interpolates from the same point
            // where the release happened.
            val leftMarginStart = viewFrameLayoutParams!!.leftMargin
            val topMarginStart = viewFrameLayoutParams!!.topMargin
            val leftMarginEnd = originalXY!![0]
            val topMarginEnd = originalXY!![1]
            // The fraction runs from 0 to 1 over dismissDuration; at 0.5, a scale of 2 becomes 1.5
            // and a left margin of 30 becomes 15.
            val animator = ValueAnimator.ofFloat(0.0f, 1f)
            animator.duration = this.dismissDuration
            animator.addUpdateListener { animation ->
                val animatedFraction = animation.animatedFraction
                // Frames are skipped while the view is detached from a parent.
                if (zoomableView != null && zoomableView!!.parent != null) {
                    updateZoomableView(
                        animatedFraction,
                        scaleYStart,
                        scaleXStart,
                        leftMarginStart,
                        topMarginStart,
                        1f,
                        1f,
                        leftMarginEnd,
                        topMarginEnd
                    )
                }
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {

                }

                // This is shared by end and cancel so the state is restored either way: it snaps
                // the view to its exact final values, then re-enables the setup pass for the next
                // gesture.
                private fun end() {
                    if (zoomableView != null && zoomableView!!.parent != null) {
                        updateZoomableView(
                            1f,
                            scaleYStart,
                            scaleXStart,
                            leftMarginStart,
                            topMarginStart,
                            1f,
                            1f,
                            leftMarginEnd,
                            topMarginEnd
                        )
                    }
                    needInit = true
                    isAnimating = false
                    changeZoomState(false)
                    animator.removeAllListeners()
                    animator.removeAllUpdateListeners()
                }

                override fun onAnimationEnd(animation: Animator) {
                    end()
                }

                override fun onAnimationCancel(animation: Animator) {
                    end()
                }
            })
            animator.start()
        }
    }

    /**
     * Margins are truncated to whole pixels, and reassigning layoutParams is what applies the
     * changed margins to the view.
     */
    override fun updateZoomableViewMargins(left: Float, top: Float) {
        if (zoomableView != null && viewFrameLayoutParams != null) {
            viewFrameLayoutParams!!.leftMargin = left.toInt()
            viewFrameLayoutParams!!.topMargin = top.toInt()
            zoomableView!!.layoutParams = viewFrameLayoutParams
        }
    }
}
