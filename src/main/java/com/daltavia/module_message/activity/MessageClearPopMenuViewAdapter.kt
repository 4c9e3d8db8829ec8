/*
 * Shows three fixed clear-condition labels in a RecyclerView and colours the label that equals the
 * stored condition. updateCondition stores a new string and rebinds every row, so the highlight
 * moves. getCurrentCondition reads the stored string back.
 */
package com.daltavia.module_message.activity

import androidx.recyclerview.widget.RecyclerView
import com.daltavia.frame.utils.ArmsUtils
import com.daltavia.module_message.R
import com.daltavia.module_message.databinding.XldlljyMessageItemClearMenuBinding
import com.daltavia.pins_common.base.viewbinding.BaseViewBindingAdapter

class MessageClearPopMenuViewAdapter : BaseViewBindingAdapter<String, XldlljyMessageItemClearMenuBinding>
    (XldlljyMessageItemClearMenuBinding::inflate, mutableListOf(
        "7天前亲密度＜30的对话",
        "亲密度为0的对话",
        "全部对话")
) {
    private val selectedColor = ArmsUtils.getColor(R.color.color_FF096C)
    private val unselectedColor = ArmsUtils.getColor(R.color.color_black)
    /**
     * Starts empty, so no row is highlighted until updateCondition receives one of the labels.
     */
    private var currentCondition = ""

    override fun convertItem(
        viewBinding: XldlljyMessageItemClearMenuBinding,
        holder: RecyclerView.ViewHolder,
        item: String
    ) {
        viewBinding.textView.run {
            text = item
            // Uses exact string equality, so a condition that differs from a label in any
            // character highlights nothing.
            setTextColor(if (currentCondition == item) selectedColor else unselectedColor)
        }

    }

    fun getCurrentCondition() = currentCondition

    fun updateCondition(condition: String) {
        currentCondition = condition
        notifyDataSetChanged()
    }
}
