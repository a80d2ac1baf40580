package app.helpers

import android.content.res.Resources

abstract class Dimensions {

    companion object DimensionsCompanion {
        /**
         * Uses system display metrics. The product is truncated, so 10 at density 2.75 becomes 27.
         */
        fun dpToPx(number: Int): Int = (number * Resources.getSystem().displayMetrics.density).toInt()
    }

}
