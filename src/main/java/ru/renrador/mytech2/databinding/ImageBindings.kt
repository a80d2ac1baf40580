/*
 * Loads an image URL into an ImageView as a bitmap through Glide, with no animation. A null URL
 * leaves the view unchanged.
 */
package ru.renrador.mytech2.databinding

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object ImageBindings {

    @JvmStatic
    fun loadImage(view: ImageView, imgUrl: String?) {
        if (imgUrl != null) {
            val options = RequestOptions().dontAnimate().skipMemoryCache(false)
            Glide.with(view)
                .asBitmap()
                .apply(options)
                .load(imgUrl)
                .into(view)
        }
    }
}
