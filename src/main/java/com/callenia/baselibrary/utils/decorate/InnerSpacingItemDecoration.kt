/*
 * Derives each item's offsets from its adapter position and the layout manager's span count.
 */
package com.callenia.baselibrary.utils.decorate

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between items only, none at the list's outer edges: spacingWidth between columns,
 * spacingHeight between rows. A horizontal list puts spacingWidth between its items.
 */
class InnerSpacingItemDecoration(
    private val spacingWidth: Int = 0,
    private val spacingHeight: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val layoutManager = parent.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so every grid, horizontal ones too, skips
        // this branch.
        if (layoutManager !is GridLayoutManager &&
            (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        ) {
            if (position > 0) outRect.left = spacingWidth
            return
        }
        // A vertical linear list counts as one column, so left and right both come out 0.
        val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        outRect.left = spacingWidth * column / spanCount
        // Each item gives up spacingWidth*(spanCount-1)/spanCount in total: with 3 spans and
        // spacingWidth 30, the columns get left 0, 10, 20 and right 20, 10, 0, so every gap is 30.
        outRect.right = spacingWidth - spacingWidth * (column + 1) / spanCount
        if (position >= spanCount) outRect.top = spacingHeight
    }
}
