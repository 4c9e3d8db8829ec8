/*
 * Male version of the action button: an icon and a title, with an SVGA animation that can stand in
 * for the icon through ISocialActionView. The binding is inflated into this view on first access
 * in init, which also hides the animation and sets a 42dp minimum width and height. setAccost sets
 * the title and icon and, for the chat case, ends any animation. The show and stop methods swap
 * the icon and animation views.
 */
package com.daltavia.pins_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.daltavia.frame.utils.ArmsUtils
import com.daltavia.pins_common.ui4.R
import com.daltavia.pins_common.ui4.databinding.CommonViewSocialActionMaleBinding
import com.daltavia.pins_common.widget.interf.ISocialActionView
import kotlin.LazyThreadSafetyMode

/**
 * 操作入口，男生版
 */
class SocialActionMaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ISocialActionView {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CommonViewSocialActionMaleBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        // Starts invisible, not gone, so its space is reserved before any animation is shown.
        binding.svgaView.isInvisible = true
        ArmsUtils.dp2px(42).let { size ->
            minHeight = size
            minWidth = size
        }
    }

    fun setAccost(accost: Boolean, sex: Int) {
        // Accost with sex 0 gives one greeting and any other sex the other. Without accost the
        // label is chat, and stopSvgaAnimation runs first so the static icon is back on screen.
        val operationTxt = if (accost) {
            if (sex == 0) "拍一拍" else "搭讪"
        } else {
            stopSvgaAnimation()
            "私聊"
        }

        binding.tvOperationTitle.text = operationTxt
        // Only the accost icon here differs from the female view; the chat icon is the same
        // resource.
        binding.ivOperationIcon.setImageResource(
            if (accost) R.mipmap.common_ic_hello_male else R.mipmap.common_ic_chat2
        )
    }

    /**
     * The icon goes invisible and the animation takes its place. stopSvgaAnimation undoes both
     * steps.
     */
    override fun showSvgaAnimation() {
        binding.svgaView.isVisible = true
        binding.ivOperationIcon.isInvisible = true
        binding.svgaView.startAnimation()
    }

    override fun stopSvgaAnimation() {
        binding.svgaView.isInvisible = true
        binding.ivOperationIcon.isVisible = true
        binding.svgaView.stopAnimation()
    }

}
