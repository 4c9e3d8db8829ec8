/*
 * Builds the home list's vertical, non-reversed LinearLayoutManager paired with an
 * InnerSpacingItemDecoration of 16dp spacing, and exposes a fixed bannerPos of 4.
 */
package com.daltavia.module_fate.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenia.baselibrary.utils.decorate.InnerSpacingItemDecoration
import com.daltavia.frame.utils.ArmsUtils

class FateHomeLayoutManager(private val context: Context, private val tabId:Int) {

    fun createLayoutManager(): Pair<RecyclerView.LayoutManager, InnerSpacingItemDecoration> =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false) to
                InnerSpacingItemDecoration(spacingHeight = ArmsUtils.dp2px(16))


    val bannerPos:Int = 4


}
