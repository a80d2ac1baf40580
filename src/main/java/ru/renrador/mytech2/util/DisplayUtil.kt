/*
 * Converts dp to pixels with the system display density, truncating the result: 10 dp at density
 * 2.625 gives 26.
 */
package ru.renrador.mytech2.util

import android.content.res.Resources

class DisplayUtil {
	companion object {
		fun dpToPx(dp: Int): Int {
			val density = Resources.getSystem().displayMetrics.density
			return (dp * density).toInt()
		}
	}
}
