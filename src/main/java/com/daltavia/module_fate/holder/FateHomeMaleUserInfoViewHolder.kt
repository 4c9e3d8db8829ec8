/*
 * Binds one FateUserBean into the male user card layout. It fills the avatar, the styled name, the
 * online dot and the age, location, height and job fields. It then shows either the signature or a
 * three-column grid of media thumbnails. Every optional field is set in both of its branches, so a
 * recycled card never keeps the previous user's values. The showDynamic field is overwritten on
 * each convertItem call and only means something during that call.
 */
package com.daltavia.module_fate.holder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.callenia.baselibrary.bean.DynamicInfo
import com.callenia.baselibrary.extras.getColor
import com.callenia.baselibrary.extras.isNoEmpty
import com.therouter.TheRouter
import com.daltavia.frame.utils.ArmsUtils
import com.daltavia.module_fate.R
import com.daltavia.module_fate.adapter.ImageAdapter
import com.daltavia.module_fate.databinding.XldlljyFateItemFateUserCommonMaleBinding
import com.daltavia.module_fate.pins.bean.FateUserBean
import com.daltavia.pins_account.helper.AppAccountHelper
import com.daltavia.pins_common.base.viewbinding.BaseViewBindingHolder
import com.daltavia.pins_common.router.service.IAppService
import com.daltavia.pins_common.utils.ImageLoaderUtils
import com.daltavia.pins_common.utils.NameUtils

class FateHomeMaleUserInfoViewHolder(private val tabId: Int) {

    /**
     * Resolved without synchronization on first use, which happens only when a card has media to
     * show; it is handed to each new ImageAdapter.
     */
    private val appModuleRouter by lazy(LazyThreadSafetyMode.NONE) {
        TheRouter.get(IAppService::class.java)
    }

    private var showDynamic: Boolean = false
    /**
     * Computed once per holder and passed as the last argument of the avatar loader on every bind.
     */
    private val dp6 = ArmsUtils.dp2px(6f)
    /**
     * Caps the total number of grid items and also sets the column count, so all items fit on one
     * row.
     */
    private val imageMaxCount = 3

    fun convertItem(viewBinding: XldlljyFateItemFateUserCommonMaleBinding, holder: BaseViewBindingHolder, itemData: FateUserBean){
        viewBinding.run {
            // bind-userData
            ImageLoaderUtils.loadAvatarRound(ivAvatar, itemData.userAvatar, itemData.userSex, dp6)
            tvName.text = itemData.userName
            NameUtils.applyNickNameStyle(
                tvName,
                itemData.isSVip,
                itemData.isVip,
                getColor(R.color.color_333333),
                if (itemData.isSVip || itemData.isVip) 10 else null
            )
            // The dot appears only if onlineStr contains the substring "在线"; any other text hides
            // it.
            vOnline.visibility = if(itemData.onlineStr.contains("在线")) View.VISIBLE else View.GONE
            tvAge.text = "${itemData.userAge}岁"
            // A field's divider is hidden together with its text, so no divider is left next to an
            // empty field.
            if (itemData.locationBoy.isNullOrBlank()) {
                tvLocation.text = ""
                vDivider1.visibility = View.GONE
            }else{
                tvLocation.text = "${itemData.locationBoy}"
                vDivider1.visibility = View.VISIBLE
            }
            // A height of zero or less counts as unknown and hides both the text and the divider.
            if (itemData.height > 0) {
                tvHigh.text = "${itemData.height}cm"
                vDivider2.visibility = View.VISIBLE
            } else {
                tvHigh.text = ""
                vDivider2.visibility = View.GONE
            }
            if (itemData.job.isNoEmpty()) {
                tvJob.text = "${itemData.job}"
                vDivider3.visibility = View.VISIBLE
            } else {
                tvJob.text = ""
                vDivider3.visibility = View.GONE
            }
            ivTrueUser.visibility = if (itemData.isCertification == 1) View.VISIBLE else View.GONE
            // The newcomer label is suppressed on tab 3 even when the user is flagged as new.
            tvNewcomer.visibility = if (itemData.isNewComer && tabId != 3) View.VISIBLE else View.GONE
            socialActionView.setAccost(itemData.accost, AppAccountHelper.getUserSex())

            // Any one of the three sources switches the card from signature to grid; the signature
            // text is still set while it is hidden.
            showDynamic = ((itemData.videoCoverThumb.isNoEmpty() || itemData.dynamicList.isNotEmpty() || itemData.photoList.isNotEmpty()))
            tvSign.isVisible = !showDynamic
            rvImage.isVisible =  showDynamic
            tvSign.text = itemData.signature

            if (showDynamic) {
                // The count is shared across all three sources, so the cap applies to the total.
                // For example, a cover, two dynamics and five photos yield the cover and two
                // dynamics, and no photos.
                var count = 0
                val data = ArrayList<DynamicInfo>()
                //如果有视频加入封面
                if (itemData.videoCoverThumb.isNotEmpty()) {
                    data.add(DynamicInfo(3, itemData.videoCoverThumb))
                    count++
                }
                //超过最大数量退出
                for (item in itemData.dynamicList) {
                    if (count >= imageMaxCount) {
                        break
                    }
                    data.add(item)
                    count++
                }
                for (item in itemData.photoList) {
                    if (count >= imageMaxCount) {
                        break
                    }
                    data.add(DynamicInfo(2, item))
                    count++
                }
                // A fresh layout manager and adapter are created on every bind, replacing whatever
                // the recycled view held.
                rvImage.layoutManager = GridLayoutManager(holder.itemView.context, imageMaxCount)
                rvImage.adapter = ImageAdapter(appModuleRouter, ArmsUtils.dp2px(4f), data)
            }
        }
    }
}
