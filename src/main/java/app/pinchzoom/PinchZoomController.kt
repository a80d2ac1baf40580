/*
 * Drives pinch zoom on a view. A touch below `touchLimitY` is ignored unless a gesture is already
 * active. The first two-pointer event records the start span and center and builds new zero-margin
 * LayoutParams. Later two-pointer events scale the view by the span ratio and shift it by how far
 * the center has moved. When fewer than two pointers remain, `startResetAnimation` animates back
 * to `origin` at scale 1. Its end or cancel callback clears `isIdle`, `isAnimating` and
 * `isGestureActive`, so the next pinch starts over.
 */
package app.pinchzoom

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.MotionEvent.PointerCoords
import android.widget.LinearLayout
import kotlin.math.max
import kotlin.math.min

class PinchZoomController(
    private val sizeLimit: Int,
    private val touchLimitY: Int
) : PinchZoomBase() {

    /**
     * The start values are captured once, so every animation frame interpolates from the same
     * point. `params` is expected to be set whenever `origin` is.
     */
    private fun startResetAnimation() {
        clearLastScale()
        if (view == null || origin == null) return

        isAnimating = true
        val initialScaleY = view!!.scaleY
        val initialScaleX = view!!.scaleX
        val initialLeftMargin = params!!.leftMargin
        val initialTopMargin = params!!.topMargin
        val targetLeftMargin = origin!![0]
        val targetTopMargin = origin!![1]
        val targetScaleX = 1f
        val targetScaleY = 1f

        val animation = ValueAnimator.ofFloat(0f, 1f)
        animation.duration = duration
        animation.addUpdateListener {
            onAnimatorUpdate(
                this,
                initialScaleY,
                initialScaleX,
                initialLeftMargin,
                initialTopMargin,
                targetScaleX,
                targetScaleY,
                targetLeftMargin,
                targetTopMargin,
                it
            )
        }
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                restoreState()
            }

            override fun onAnimationCancel(animator: Animator) {
                restoreState()
            }

            // Applying fraction 1 lands exactly on the targets even when the animation is
            // cancelled partway. The flags are then reset so `handleTouch` treats the next
            // two-finger event as a new gesture.
            private fun restoreState() {
                if (view != null && view!!.parent != null) {
                    applyFraction(
                        1f,
                        initialScaleY,
                        initialScaleX,
                        initialLeftMargin,
                        initialTopMargin,
                        targetScaleX,
                        targetScaleY,
                        targetLeftMargin,
                        targetTopMargin
                    )
                }
                isIdle = true
                isAnimating = false
                // This assignment also tells the listener that the gesture has ended, as long as a
                // view is attached.
                isGestureActive = false
                animation.removeAllListeners()
                animation.removeAllUpdateListeners()
            }

            override fun onAnimationRepeat(animator: Animator) {}
        })
        animation.start()
    }

    private fun clearLastScale() {
        lastScale = -10f
    }

    /**
     * Margins are truncated to whole pixels. Assigning `layoutParams` again makes the view take up
     * the new margins.
     */
    override fun translateTo(x: Float, y: Float) {
        if (view == null || params == null) return
        params!!.leftMargin = x.toInt()
        params!!.topMargin = y.toInt()
        if (view != null) view!!.layoutParams = params
    }


    override fun handleTouch(event: MotionEvent): Boolean {
        if (event.y > touchLimitY && !isGestureActive) {
            return false
        }

        // While the reset animation runs it alone moves the view; two fingers wait for it to end.
        if (event.pointerCount >= 2 && !isAnimating) {

            // Only the first two-pointer event after idle records the gesture's starting state.
            if (isIdle) {
                isIdle = false
                clearLastScale()
                isAnimating = false
                origin = IntArray(2)
                origin!![0] = 0
                origin!![1] = 0
                // The params are sized to the view's current width and height, with margins taken
                // from the origin (0,0).
                params =
                    LinearLayout.LayoutParams(view!!.width, view!!.height)
                if (params != null) {
                    params!!.leftMargin = origin!![0]
                }
                if (params != null) {
                    params!!.topMargin = origin!![1]
                }
                startCenter = IntArray(2)

                val p1 = PointerCoords()
                event.getPointerCoords(0, p1)
                val p2 = PointerCoords()
                event.getPointerCoords(1, p2)
                startSpan = distance(
                    p1.x.toDouble(),
                    p1.y.toDouble(),
                    p2.x.toDouble(),
                    p2.y.toDouble()
                )
                // The coordinate sum is truncated before halving. For example, 10.6 + 20.6 = 31.2
                // becomes 31, which gives 15.
                startCenter!![0] = (p1.x + p2.x).toInt() / 2
                startCenter!![1] = (p1.y + p2.y).toInt() / 2

                // The pivot comes from the raw screen position of the event's first pointer.
                pivotX = event.rawX - origin!![0]
                pivotY = event.rawY - origin!![1]
                isGestureActive = true
            } else {

                val center = IntArray(2)

                val p1 = PointerCoords()
                event.getPointerCoords(0, p1)
                val p2 = PointerCoords()
                event.getPointerCoords(1, p2)

                val newSpan = distance(
                    p1.x.toDouble(),
                    p1.y.toDouble(),
                    p2.x.toDouble(),
                    p2.y.toDouble()
                )
                // The relative change in span: a start of 200 and a current span of 300 give 0.5,
                // so the scale is 1.5.
                val diffSpan: Double = (newSpan.toDouble() - startSpan) / startSpan

                view!!.pivotX = pivotX
                view!!.pivotY = pivotY
                var scale = (1 + diffSpan).toFloat()
                if (minScale != -1f) {
                    scale = max(minScale, scale)
                }
                // Keeps the scale between the smallest positive float and the largest float. An
                // infinite ratio ends up as Float.MAX_VALUE.
                scale = min(Float.MAX_VALUE, max(Float.MIN_VALUE, scale))
                if (maxScale != -1f) {
                    scale = min(maxScale, scale)
                }
                view!!.scaleX = scale
                view!!.scaleY = scale

                // Moves the view by the center's shift since the start. A start center of
                // (100,100) and a current one of (130,90) give margins (30,-10) from the origin.
                center[0] = (p1.x + p2.x).toInt() / 2
                center[1] = (p1.y + p2.y).toInt() / 2
                // move
                if (startCenter != null && origin != null) {
                    translateTo(
                        (origin!![0] + (center[0] - startCenter!![0])).toFloat(),
                        (origin!![1] + (center[1] - startCenter!![1])).toFloat()
                    )
                }

                // The view has already been scaled and moved at this point. An unchanged scale
                // only skips storing `lastScale`, and the method returns true either way.
                if (lastScale != -10f) {
                    if (lastScale == scale) {
                        return true
                    }
                }

                lastScale = scale
            }
            return true
        } else {

            // Once fewer than two pointers remain, the reset animation starts a single time.
            // Events, two-finger ones too, are consumed until it finishes and isIdle is true again.
            if (!isIdle) {
                // The animation starts only once, because `isAnimating` stays true until its end
                // or cancel callback runs.
                if (!isAnimating) {
                    startResetAnimation()
                }
                return true
            }
        }

        // Reached when the gesture is idle and fewer than two pointers are down, so the event is
        // left to other handlers.
        return false
    }

    companion object {
        private fun onAnimatorUpdate(
            controller: PinchZoomController,
            initialScaleY: Float,
            initialScaleX: Float,
            initialLeftMargin: Int,
            initialTopMargin: Int,
            targetScaleX: Float,
            targetScaleY: Float,
            targetLeftMargin: Int,
            targetTopMargin: Int,
            anim: ValueAnimator
        ) {
            // The fraction runs from 0 to 1 over `duration`. Frames are skipped once the view has
            // no parent.
            val fraction = anim.animatedFraction
            if (controller.view != null && controller.view!!.parent != null) {
                controller.applyFraction(
                    fraction,
                    initialScaleY,
                    initialScaleX,
                    initialLeftMargin,
                    initialTopMargin,
                    targetScaleX,
                    targetScaleY,
                    targetLeftMargin,
                    targetTopMargin
                )
            }
        }
    }
}
