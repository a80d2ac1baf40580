package app.helpers

import android.content.res.Resources

object Dimensions {

    /**
     * Uses system display metrics. The product is truncated, so 10 at density 2.75 becomes 27.
     */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

}
