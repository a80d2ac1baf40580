package app.helpers

import android.content.res.Resources

abstract class Dimensions {

    companion object DimensionsCompanion {
        /**
         * Uses system display metrics. Density is converted to Int before multiplying, so at 2.75
         * it counts as 2 and 10 becomes 20.
         */
        fun toPx(number: Int): Int = number * Resources.getSystem().displayMetrics.density.toInt()
    }

}
