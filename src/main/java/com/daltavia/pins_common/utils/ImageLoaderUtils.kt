package com.daltavia.pins_common.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoaderUtils {
    /** Loads url into view, showing nothing behind it until it arrives. */
    fun loadIconNoBg(view: ImageView, url: String) {
        Glide.with(view).load(url).into(view)
    }

    /** Loads url into view on a grey placeholder. */
    fun loadIcon(view: ImageView, url: String) {
        Glide.with(view).load(url).placeholder(ColorDrawable(Color.LTGRAY)).into(view)
    }
}
