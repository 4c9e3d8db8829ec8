package com.daltavia.pins_conversation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.daltavia.frame.utils.ArmsUtils
import com.daltavia.frame.utils.ktx.click
import com.daltavia.pins_common.router.service.IAppService
import com.daltavia.pins_conversation.R
import com.daltavia.pins_conversation.databinding.XldlljyConversationItemHeaderOfficialAssistantBinding
import com.daltavia.pins_conversation.utils.applyConversationNameTextSize
import com.daltavia.pins_conversation.utils.applyConversationScaledHeight
import com.daltavia.pins_conversation.utils.applyConversationScaledTextSize

/**
 * 官方消息助手Item
 */
@SuppressLint("SetTextI18n")
class OfficialAssistantHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * NONE skips locking, so the binding must only be touched from the UI thread; inflating here
     * puts the layout directly into this view.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        XldlljyConversationItemHeaderOfficialAssistantBinding.inflate(
            LayoutInflater.from(
                context
            ), this@OfficialAssistantHeaderView
        )
    }

    /**
     * Resolved on first click. It can be null, and then a click does nothing.
     */
    private val appModuleRouter: IAppService? by lazy(LazyThreadSafetyMode.NONE) {
        ARouter.getInstance().navigation(IAppService::class.java)
    }

    init {
        // Starting height only; refreshTextSizes below resets it using the same 66dp base.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, ArmsUtils.dp2px(66))
        binding.ivAvatar.setAvatar(
            R.mipmap.xldlljy_conversation_ic_official_assistant,
            0,
            defaultResId = R.mipmap.xldlljy_conversation_ic_official_assistant
        )
        binding.tvContent.text = "欢迎来到${AppUtils.getAppName()}"
        // The date is read once, at construction, so it won't change while the view lives. If
        // formatting throws, the time shows blank instead of crashing.
        binding.tvTime.text = kotlin.runCatching {
            TimeUtils.getSafeDateFormat("MM/dd").format(System.currentTimeMillis())
        }.getOrDefault("")
        refreshTextSizes()

        binding.root.click {
            appModuleRouter?.startOfficialAssistantActivity(
                context,
                "会话列表",
            )
        }
    }

    /**
     * Call again after the conversation font level changes. The 66f height must match the base
     * used in init.
     */
    fun refreshTextSizes() {
        applyConversationScaledHeight(66f)
        binding.tvName.applyConversationNameTextSize()
        binding.tvTime.applyConversationScaledTextSize(12f)
        binding.tvContent.applyConversationScaledTextSize(12f)
    }
}
