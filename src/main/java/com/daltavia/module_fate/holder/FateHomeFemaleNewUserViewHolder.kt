/*
 * Binds one user card: name with certification badge and VIP styling, rounded avatar, live and
 * online markers, voice length, age and location, height, job, a quality or newcomer tag, the
 * accost action, and either the signature or a preview grid. tabId is fixed per instance and
 * decides whether the location comes from province (tab 1) or locationGirl, and it hides the
 * newcomer tag on tab 3. The grid takes up to three entries in a fixed order and passes them to
 * ImageAdapter together with the router service.
 */
package com.daltavia.module_fate.holder

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.callenia.baselibrary.bean.DynamicInfo
import com.callenia.baselibrary.extras.isNoEmpty
import com.callenia.baselibrary.extras.getColor
import com.callenia.baselibrary.extras.gone
import com.callenia.baselibrary.extras.visible
import com.daltavia.frame.utils.ArmsUtils
import com.daltavia.module_fate.R
import com.daltavia.module_fate.adapter.ImageAdapter
import com.daltavia.module_fate.databinding.XldlljyFateItemFateFemaleNewUserBinding
import com.daltavia.module_fate.pins.bean.FateUserBean
import com.daltavia.module_fate.pins.utils.AppInitInfo
import com.daltavia.pins_account.helper.AppAccountHelper
import com.daltavia.pins_common.base.viewbinding.BaseViewBindingHolder
import com.daltavia.pins_common.router.RouterExtras
import com.daltavia.pins_common.router.service.IAppService
import com.daltavia.pins_common.utils.ImageLoaderUtils
import com.daltavia.pins_common.utils.NameUtils
import kotlin.LazyThreadSafetyMode

class FateHomeFemaleNewUserViewHolder(private val tabId: Int) {

    /**
     * Resolved on the first bind that builds a grid, without locking. The !! throws if the router
     * is null at that point.
     */
    private val appModuleRouter: IAppService by lazy(LazyThreadSafetyMode.NONE) {
        RouterExtras.appModuleRouter!!
    }

    private val imageMaxCount = 3
    private val dp6 = ArmsUtils.dp2px(6f)
    /**
     * Rewritten by every convertItem call, so it only holds the result for the most recently bound
     * item.
     */
    private var showDynamic: Boolean = false

    fun convertItem(
        binding: XldlljyFateItemFateFemaleNewUserBinding,
        holder: BaseViewBindingHolder,
        item: FateUserBean
    ) {
        binding.apply {
            tvUserName.text = item.userName

            // Certified users get a badge at the end of the name; missing resources are ignored
            val certificationDrawable: Drawable? = if (item.isCertification == 1) {
                val iconRes = R.mipmap.xldlljy_my_icon_true
                if (iconRes != 0) {
                    try {
                        ContextCompat.getDrawable(ArmsUtils.getContext(), iconRes)
                    } catch (e: Resources.NotFoundException) {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            tvUserName.setDrawableEnd(certificationDrawable)

            // VIP and SVIP names get a text size of 10; other names pass null.
            NameUtils.applyNickNameStyle(
                tvUserName = tvUserName,
                isSVip = item.isSVip,
                isVip = item.isVip,
                defaultTextColor = getColor(R.color.color_333333),
                textSize = if (item.isSVip || item.isVip) 10 else null,
            )

            ImageLoaderUtils.loadAvatarRound(
                imageView = ivAvatar,
                url = item.userAvatar,
                userSex = item.userSex,
                dp6,
            )

            // The container needs both isLive and the global live switch, but the animation
            // follows isLive alone, so it can run while the container is hidden.
            llLiveContainer.visibility =
                if (item.isLive && AppInitInfo.isOpenLive()) View.VISIBLE else View.GONE
            if (item.isLive) {
                svgaLive.startAnimation()
            } else {
                svgaLive.stopAnimation()
            }

            // Online state is read from the display string rather than a flag: any onlineStr
            // containing 在线 shows the dot.
            vOnline.visibility =
                if (item.onlineStr.contains("在线")) View.VISIBLE else View.GONE

            if (item.voiceDuration <= 0) {
                tvVoiceSign.visibility = View.GONE
            } else {
                tvVoiceSign.visibility = View.VISIBLE
                tvVoiceSign.text = "${item.voiceDuration} "
            }

            if (tabId == 1) {
                tvUserAge.text = "${item.userAge}岁"
                if(item.province.isNoEmpty()){
                    tvLocation.text = "${item.province.toString()}"
                    vDivider1.visible()
                }else{
                    tvLocation.text=""
                    vDivider1.gone()
                }
            } else {
                tvUserAge.text = "${item.userAge}岁"
                if(item.locationGirl.isNoEmpty()){
                    tvLocation.text = "${item.locationGirl}"
                    vDivider1.visible()
                }else{
                    tvLocation.text=""
                    vDivider1.gone()
                }
            }

            //身高
            tvHeight.visibility = if (item.height > 0) View.VISIBLE else View.GONE
            tvHeight.text = item.height.toString()
            vDivider2.visible()

            //职业
            tvOccupation.visibility = if (item.job.length > 0) View.VISIBLE else View.GONE
            tvOccupation.text = item.job
            vDivider3.visible()

            // && binds tighter than ||, so a high-quality user always shows the tag and a newcomer
            // only shows it outside tab 3. High quality also wins the icon choice, and 0 is only
            // set while the tag is hidden.
            ivTag.visibility =
                if (item.isNewComer && tabId != 3 || item.isHighQuality) View.VISIBLE else View.GONE
            ivTag.setImageResource(
                when {
                    item.isHighQuality -> R.mipmap.xldlljy_fate_ic_high_quality
                    item.isNewComer -> R.mipmap.xldlljy_fate_ic_new_user
                    else -> 0
                }
            )

            socialActionView.setAccost(item.accost, AppAccountHelper.getUserSex())

            showDynamic =
                item.videoCoverThumb.isNoEmpty() || item.dynamicList.isNotEmpty() || item.photoList.isNotEmpty()

            tvSignature.visibility = if (!showDynamic) View.VISIBLE else View.GONE
            rvImage.visibility = if (showDynamic) View.VISIBLE else View.GONE

            tvSignature.text = item.signature

            // Fills up to imageMaxCount entries: the video thumbnail first, then dynamics, then
            // photos. A thumbnail, five dynamics and two photos give the thumbnail and two
            // dynamics; no thumbnail, one dynamic and four photos give the dynamic and two photos.
            if (showDynamic) {
                val list = mutableListOf<DynamicInfo>()
                var imageCount = 0
                if (item.videoCoverThumb.length > 0) {
                    imageCount++
                    list.add(DynamicInfo(3, item.videoCoverThumb))
                }
                for (dynamic in item.dynamicList) {
                    if (imageCount >= imageMaxCount) break
                    list.add(dynamic)
                    imageCount++
                }
                for (photo in item.photoList) {
                    if (imageCount >= imageMaxCount) break
                    list.add(DynamicInfo(2, photo))
                    imageCount++
                }
                // A new three-column layout manager and a new adapter are created on every bind
                // that shows the grid.
                rvImage.layoutManager = GridLayoutManager(holder.itemView.context, 3)
                rvImage.adapter =
                    ImageAdapter(appModuleRouter, ArmsUtils.dp2px(4f), list)
            }
        }
    }
}
