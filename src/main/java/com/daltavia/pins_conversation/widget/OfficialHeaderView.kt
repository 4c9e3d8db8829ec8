package com.daltavia.pins_conversation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.callenia.baselibrary.extras.gone
import com.daltavia.frame.utils.ArmsUtils
import com.daltavia.pins_common.valueclass.OfficialSwitchValue
import com.daltavia.pins_conversation.R
import com.daltavia.pins_conversation.bean.OfficialInfoBean
import com.daltavia.pins_conversation.databinding.XldlljyConversationItemHeaderOfficialBinding
import com.daltavia.pins_conversation.utils.applyConversationNameTextSize
import com.daltavia.pins_conversation.utils.applyConversationScaledHeight
import com.daltavia.pins_conversation.utils.applyConversationScaledTextSize
import com.daltavia.pins_conversation.utils.showConversationUnreadText

/**
 * 官方消息Item
 */
class OfficialHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        XldlljyConversationItemHeaderOfficialBinding.inflate(
            LayoutInflater.from(
                context
            ), this@OfficialHeaderView
        )
    }

    // 8dp
    private val dp8 = ArmsUtils.dp2px(8)

    // 16dp
    private val dp16 = ArmsUtils.dp2px(16)

    // 5dp
    private val dp5 = ArmsUtils.dp2px(5)

    init {
        setName("官方号消息")
        setAvatar(R.mipmap.system_icon)
        refreshTextSizes()
    }

    /**
     * A null info hides only the badge. Hiding the whole view is left to updateInfo.
     */
    private fun startUpdateInfo(info: OfficialInfoBean?) {
        if (info == null) {
            binding.tvUnreadCount.gone()
            return
        }
        // Content and time are chosen separately, each taking the first non-null from
        // onlineNotify, then systemMessage, then systemSecretary. They can come from different
        // sources, and if all are null the text is empty.
        var content = info.onlineNotify?.body?.content
        if (content == null) {
            content = info.systemMessage?.body?.content
            if (content == null) {
                content = info.systemSecretary?.body?.content
            }
        }
        var time = info.onlineNotify?.body?.time
        if (time == null) {
            time = info.systemMessage?.body?.time
            if (time == null) {
                time = info.systemSecretary?.body?.time
            }
        }
        binding.tvContent.text = content
        binding.tvTime.text = time
        // Reapplied because the scaled text size must follow the new text.
        refreshTextSizes()

        // 显示未读消息数量
        binding.tvUnreadCount.isVisible = info.unreadCount > 0
        // Visibility is already set from unreadCount, so the dot only shows when the count is
        // above 0. CLOSE turns the badge into a fixed 16dp dot with no padding and no number.
        if (info.officialSwitch == OfficialSwitchValue.CLOSE) {
            binding.tvUnreadCount.run {
                (layoutParams as LayoutParams).apply {
                    width = dp16
                    height = dp16
                    topMargin = dp5
                    marginEnd = dp5
                    // Assigning the params back makes the view apply the new size and margins.
                    layoutParams = this
                }
                setMinWidth(dp16)
                setMinHeight(dp16)
                setPadding(0, 0, 0, 0)
                text = ""
                // 官方消息Item的版本 显示无数字的红点
                setBackgroundResource(R.drawable.xldlljy_conversation_shape_unread_red_dot_center)
            }
            // Return here so the numeric text and badge background below never overwrite the dot.
            return
        } else {
            binding.tvUnreadCount.run {
                (layoutParams as LayoutParams).apply {
                    // An earlier CLOSE update may have fixed the dot's size; the number needs room.
                    width = LayoutParams.WRAP_CONTENT
                    height = LayoutParams.WRAP_CONTENT
                    topMargin = dp5
                    marginEnd = dp5
                    layoutParams = this
                }
                setPadding(dp5, 0, dp5, 0)
            }
        }

        // 官方消息Item的版本 显示有数字的白色红点
        binding.tvUnreadCount.run {
            // The count is capped for display, so 150 shows "99+" and 7 shows "7".
            showConversationUnreadText(info.unreadCount.let { unreadCount -> if (unreadCount > 99) "99+" else "$unreadCount" })
            setBackgroundResource(R.drawable.xldlljy_conversation_shape_unread_badge_stroke_white)
        }
    }

    fun setName(name: String) {
        binding.tvName.text = name
        binding.tvName.applyConversationNameTextSize()
    }

    fun refreshTextSizes() {
        applyConversationScaledHeight(66f)
        binding.tvName.applyConversationNameTextSize()
        binding.tvTime.applyConversationScaledTextSize(12f)
        binding.tvContent.applyConversationScaledTextSize(12f)
    }

    fun setAvatar(
        resId: Int,
    ) {
        binding.ivAvatar.setAvatar(
            resId,
            0,
            defaultResId = resId
        )
    }

    fun setDefaultContent(content: String) {
        binding.tvContent.text = content
        binding.tvContent.applyConversationScaledTextSize(12f)
    }

    /**
     * This also shows or hides the whole item, while onlyUpdateInfo leaves visibility alone.
     */
    fun updateInfo(info: OfficialInfoBean?) {
        visibility = if (info != null) VISIBLE else GONE
        startUpdateInfo(info)
    }

    fun onlyUpdateInfo(info: OfficialInfoBean?) {
        startUpdateInfo(info)
    }
}
