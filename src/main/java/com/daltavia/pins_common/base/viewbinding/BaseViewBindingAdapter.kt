/*
 * Keeps its items in one list that setList refills; rows are created through inflate and filled by
 * convertItem with the item at their position.
 */
package com.daltavia.pins_common.base.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list adapter whose item views come from a view binding's inflate; convertItem fills one. */
abstract class BaseViewBindingAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    data: MutableList<T>? = null,
) : RecyclerView.Adapter<BaseViewBindingAdapter.BindingHolder<VB>>() {

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    /**
     * A list passed in is kept, not copied, so setList also clears and refills the caller's list.
     */
    private val items: MutableList<T> = data ?: mutableListOf()

    /** Replaces the items; null empties the list. */
    fun setList(list: Collection<T>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    abstract fun convertItem(viewBinding: VB, holder: RecyclerView.ViewHolder, item: T)

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> =
        BindingHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Indexes items directly, so the list must not change without setList or a notify call.
     */
    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) =
        convertItem(holder.binding, holder, items[position])

    override fun getItemCount(): Int = items.size
}
