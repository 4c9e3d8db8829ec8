/*
 * Fills one recommended-user row in the female item layout from a FateUserBean: name colour, age,
 * voice length, address, badge, social action, live and online markers, and avatar. The holder
 * keeps only the tab id and a cached default colour, so one instance can fill many rows.
 * convertItem sets each view on every call, so a recycled row keeps nothing from its last user.
 * The live container is set before the online label because that label reads the container's
 * visibility.
 */
package com.daltavia.module_fate.holder

import androidx.core.view.isVisible
import com.daltavia.frame.utils.ArmsUtils
import com.daltavia.module_fate.R
import com.daltavia.module_fate.databinding.FateItemFateUserCommonFemaleBinding
import com.daltavia.module_fate.pins.bean.FateUserBean
import com.daltavia.module_fate.pins.utils.AppInitInfo
import com.daltavia.pins_account.helper.AppAccountHelper
import com.daltavia.pins_common.R as CommonR
import com.daltavia.pins_common.base.viewbinding.BaseViewBindingHolder
import com.daltavia.pins_common.utils.ImageLoaderUtils
import kotlin.LazyThreadSafetyMode

/**
 * tabId is fixed for the holder's life; only the value 2 changes which address field is shown.
 */
class FateHomeFemaleRecommendUserViewHolder(
    private val tabId: Int
) {

    /**
     * Resolved on first bind and then reused. NONE mode takes no lock, so the first access must
     * come from one thread.
     */
    private val nameDefaultColor by lazy(LazyThreadSafetyMode.NONE) {
        ArmsUtils.getColor(R.color.white)
    }

    fun convertItem(
        binding: FateItemFateUserCommonFemaleBinding,
        holder: BaseViewBindingHolder,
        itemData: FateUserBean
    ) {
        // 名字
        binding.tvUserName.text = itemData.userName
        // SVip is tested before Vip, so a user with both flags gets the first colour; a user with
        // neither gets white.
        binding.tvUserName.setTextColor(
            when {
                itemData.isSVip -> ArmsUtils.getColor(CommonR.color.color_FF383D)
                itemData.isVip -> ArmsUtils.getColor(CommonR.color.color_B110FD)
                else -> nameDefaultColor
            }
        )

        binding.tvUserAge.text = "${itemData.userAge}岁"

        // Text is written only for a positive duration, so 15 gives "15 ″". Otherwise the next
        // line hides the view, so its stale text is never seen.
        if (itemData.voiceDuration > 0) {
            binding.tvVoiceLength.text = "${itemData.voiceDuration} ″"
        }
        binding.tvVoiceLength.isVisible = itemData.voiceDuration > 0

        // 地址：tab 2 显示位置描述，其余显示省份
        if (tabId == 2) {
            binding.tvAddress.text = itemData.locationDesc
            binding.tvAddress.isVisible = !itemData.locationDesc.isNullOrEmpty()
        } else {
            binding.tvAddress.text = itemData.province
            binding.tvAddress.isVisible = !itemData.province.isNullOrEmpty()
        }

        // 标记
        binding.ivTag.setImageResource(
            when {
                itemData.isHighQuality -> R.mipmap.fate_ic_high_quality
                itemData.isNewComer -> R.mipmap.fate_ic_new_user
                else -> 0
            }
        )

        // Passes the current account's sex, not the row user's, to choose the action label.
        binding.socialActionView.setAccost(
            itemData.accost,
            AppAccountHelper.getUserSex()
        )

        // Shown only when the user is live and live is enabled for the whole app.
        binding.llLiveContainer.isVisible = itemData.isLive && AppInitInfo.isOpenLive()

        if (itemData.isLive) {
            binding.svgaLive.startAnimation()
        } else {
            binding.svgaLive.stopAnimation()
        }

        // Reads the visibility just set above, so a live row never shows the online label.
        // Otherwise the label shows only when onlineStr contains the literal text.
        binding.tvOnline.isVisible = when {
            binding.llLiveContainer.isVisible -> false
            itemData.onlineStr.contains("在线") -> true
            else -> false
        }

        // 头像
        ImageLoaderUtils.loadAvatarRound(binding.ivAvatar, itemData.userAvatar, itemData.userSex)
    }

}
