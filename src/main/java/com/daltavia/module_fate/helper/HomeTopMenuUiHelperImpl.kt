/*
 * Binds a list of top menu beans to a RecyclerView through one lazily created adapter, and reports
 * clicks to the constructor callback. handleMenuStyle attaches the adapter on its first call,
 * hides the indicator container on every call, and then replaces the adapter data.
 */
package com.daltavia.module_fate.helper

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.callenia.baselibrary.extras.gone
import com.daltavia.module_fate.adapter.FateHomeTopMenuAdapter
import com.daltavia.module_fate.pins.adapter.AbsFateHomeTopMenuAdapter
import com.daltavia.module_fate.pins.bean.FateTopMenuBean
import kotlin.LazyThreadSafetyMode

class HomeTopMenuUiHelperImpl(val onItemMenuClickLister: (FateTopMenuBean) -> Unit) {

    private var isInited: Boolean = false

    /**
     * The adapter is created on first access without locking. A tap whose position has no item is
     * dropped and never reaches the listener.
     */
    private val adapter: FateHomeTopMenuAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FateHomeTopMenuAdapter().apply {
            // Forwards menu clicks of the adapter to the helper's listener
            setOnItemMenuClickLister { menuAdapter, _, position ->
                val bean = menuAdapter.getItem(position) ?: return@setOnItemMenuClickLister
                this@HomeTopMenuUiHelperImpl.onItemMenuClickLister(bean)
            }
        }
    }

    fun handleMenuStyle(
        rvMenu: RecyclerView,
        indicatorsContainer: LinearLayout,
        homeTopMenus: List<FateTopMenuBean>
    ) {

        val adapter = adapter
        setupListMenu(rvMenu, adapter, indicatorsContainer)
        adapter.setNewInstance(homeTopMenus)
    }

    private fun setupListMenu(
        view: RecyclerView,
        adapter: AbsFateHomeTopMenuAdapter,
        layout: LinearLayout
    ) {
        // Only the RecyclerView from the first call gets the adapter; later calls reuse that
        // adapter and only refresh its data.
        if (!isInited) {
            view.setAdapter(adapter)
            isInited = true
        }
        layout.gone()
    }
}
