/*
 * Turns dp into pixels at the system density, rounding to nearest: 10dp at density 2.75 gives 28.
 */
package com.daltavia.frame.utils

import android.content.res.Resources

object ArmsUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())
}
