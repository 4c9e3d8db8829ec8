package com.daltavia.pins_conversation.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.callenia.baselibrary.utils.ConversationFontSizeUtils
import com.daltavia.frame.utils.ArmsUtils
import com.daltavia.pins_account.helper.AppAccountHelper
import com.daltavia.pins_conversation.ui21.R
import com.daltavia.pins_conversation.ui21.databinding.XldlljyConversationItemHeaderVisitorsBinding
import kotlin.math.roundToInt

class VisitorsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        XldlljyConversationItemHeaderVisitorsBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, ArmsUtils.dp2px(66))
        binding.ivAvatar.setAvatar(
            R.mipmap.xldlljy_conversation_ic_visitors,
            0,
            defaultResId = R.mipmap.xldlljy_conversation_ic_visitors
        )
        refreshTextSizes()
    }

    fun refreshTextSizes() {
        applyConversationScaledHeight(66f)
        binding.tvName.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            ConversationFontSizeUtils.getTextSizeDp()
        )
        binding.tvName.maxLines = 1
        binding.tvName.ellipsize = TextUtils.TruncateAt.END
        // Level 2 caps the name at 6 ems. maxEms and maxWidth share one limit in TextView, so
        // setting maxWidth to Int.MAX_VALUE clears an earlier ems cap.
        if (ConversationFontSizeUtils.getSavedLevel() == 2) {
            binding.tvName.maxEms = 6
        } else {
            binding.tvName.maxWidth = Int.MAX_VALUE
        }
        binding.tvName.typeface =
            if (ConversationFontSizeUtils.isTitleBoldEnabled()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // Bold comes only from the typeface, so any fake bold left on the paint is cleared.
        binding.tvName.paint.isFakeBoldText = false
        binding.tvContent.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            ConversationFontSizeUtils.getScaledTextSizeDp(12f)
        )
    }

    /**
     * Level 1 scales by 1.1, level 2 by 1.2, anything else by 1.0. For example, level 2 at density
     * 3 gives 66 × 1.2 × 3 = 237.6, which rounds to 238px.
     */
    private fun applyConversationScaledHeight(baseHeightDp: Float) {
        val level = ConversationFontSizeUtils.getSavedLevel()
        val scale = when (level) {
            1 -> 1.1f
            2 -> 1.2f
            else -> 1.0f
        }
        val scaledHeightPx = (baseHeightDp * scale * resources.displayMetrics.density).roundToInt()
        val currentParams = layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            scaledHeightPx
        )
        // Params are only reassigned when the height changes, which avoids an extra layout pass.
        if (currentParams.height != scaledHeightPx) {
            currentParams.height = scaledHeightPx
            layoutParams = currentParams
        }
    }

    /**
     * Zero or negative counts hide the dot. Fewer than 3 visitors shows the generic text.
     * Otherwise a user sex of 1 picks the 她们 wording and any other value picks 他们.
     */
    fun updateInfo(unreadCount: Int) {
        binding.vUnreadCount.isVisible = unreadCount > 0
        if (unreadCount < 3) {
            binding.tvContent.text = "看过的人都在这里哦~"
        } else {
            binding.tvContent.text = if (1 == AppAccountHelper.getUserSex()) {
                "她们都对你很感兴趣哦"
            } else {
                "他们都对你很感兴趣哦"
            }
        }
    }
}
