/*
 * Fills one family plaza row from a FateFamilyBean: cover, name, hot badge, level text and icon,
 * member count, prestige, up to three labels and the declaration. convertItem does all the binding
 * and calls updateItemBg with the holder's adapter position, so row backgrounds cycle through
 * three lazily built colour styles. Most text fields are written only when their value is
 * non-empty, so an empty value leaves whatever the bound view already shows.
 */
package com.daltavia.module_fate.holder

import android.widget.TextView
import com.callenia.baselibrary.extras.gone
import com.callenia.baselibrary.extras.isNoEmpty
import com.callenia.baselibrary.extras.visible
import com.callenia.baselibrary.manager.ChatResourceLoader
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.ConfigValue
import com.callenia.baselibrary.utils.GlideEnum
import com.callenia.baselibrary.utils.GlideUtilNew
import com.callenia.baselibrary.widget.round.RoundConstraintLayout
import com.daltavia.module_fate.R
import com.daltavia.module_fate.databinding.XldlljyFateItemFamilyHotBinding
import com.daltavia.module_fate.pins.bean.FateFamilyBean
import com.daltavia.pins_common.base.viewbinding.BaseViewBindingHolder
import com.daltavia.pins_common.utils.ImageLoaderUtils

class FateHomeFamilyInfoViewHolder {

  /**
   * The three styles are built once per instance on first use and shared by every row bound
   * through that instance.
   */
  private val oneItemBgStyle by lazy { oneItemBgStyle2() }

  private val twoItemBgStyle by lazy { twoItemBgStyle2() }

  private val threeItemBgStyle by lazy { threeItemBgStyle2() }

  //数据显示
  fun convertItem(
      viewBinding: XldlljyFateItemFamilyHotBinding,
      holder: BaseViewBindingHolder,
      itemData: FateFamilyBean
  ) {

    viewBinding.apply {
      //更新背景
      updateItemBg(familyPlazaItem, holder.adapterPosition)

      if (itemData.cover.isNoEmpty()) {
        GlideUtilNew.loadRound(familyPlazaImg, itemData.cover, GlideEnum.ALL, 6)
      }

      if (itemData.familyName.isNoEmpty()) {
        familyPlazaNameTv.text = itemData.familyName
      }

      if (itemData.hotIcon.isNoEmpty()) {
        familyPlazaIvHot.visible()
        ImageLoaderUtils.loadIconNoBg(familyPlazaIvHot, itemData.hotIcon!!)
      } else {
        familyPlazaIvHot.gone()
      }

      if (itemData.level.isNoEmpty()) {
        familyPlazaLevelTv.text = "Lv.${itemData.level}"
      }


      if (itemData.levelKey.isNoEmpty()) {
        val url = ChatResourceLoader.getFamilyPlazaLevel(itemData.levelKey)
        if (url.isNoEmpty()) {
          GlideUtilNew.loadNoBg(familyPlazaLevelImg, url)
        }
      }

      // This count text is replaced when valuesList has a third entry, and the view is hidden when
      // it has none, because handleLabs runs later on the same view.
      if (itemData.number.isNoEmpty()) {
        familyPlazaActiveTv.text = "${itemData.number}人"
      }

      if (itemData.honorPoints.isNoEmpty()) {
        familyPlazaPrestigeTv.visible()
        familyPlazaPrestigeTv.text = "${AppUtils.getString(R.string.family_prestige)}${itemData.honorPoints}"
      } else {
        familyPlazaPrestigeTv.gone()
      }

      // Labels are read by index, and a missing or empty entry hides its view. A list of two
      // entries therefore hides the active label.
      val labs = itemData.valuesList.orEmpty()
      //性别比例
      familyPlazaManProportion.handleLabs(labs.getOrNull(0))
      //平均年龄
      familyPlazaAgeRatio.handleLabs(labs.getOrNull(1))
      //活跃人数
      familyPlazaActiveTv.handleLabs(labs.getOrNull(2))

      if (itemData.declaration.isNoEmpty()) {
        familyPlazaSignTv.text = itemData.declaration
      } else {
        familyPlazaSignTv.setText( R.string.family_default_sign2)
      }
    }
  }


  /**
   * Picks a style from position modulo 3: position 4 gives 1 and the second style, while
   * RecyclerView.NO_POSITION (-1) gives -1 and falls into the third. When
   * ConfigValue.isUi5TljyVivo is true, the rotation is ignored and both colours are -1.
   */
  private fun updateItemBg(layout: RoundConstraintLayout, position: Int) {
    val pos = position % 3
    val bgStyle = when (pos) {
      0 -> {
        oneItemBgStyle
      }
      1 -> {
        twoItemBgStyle
      }
      else -> {
        threeItemBgStyle
      }
    }
    val ui5 = ConfigValue.isUi5TljyVivo
    when {
      ui5 -> {
        layout.delegate.setBackgroundColors(intArrayOf(-1, -1))
      }
      !ui5 -> {
        layout.delegate.setBackgroundColors(bgStyle)
      }
    }
  }

  private fun TextView.handleLabs(value: String?) {
    if (value.isNullOrEmpty()) {
      this.gone()
    } else {
      text = value
      visible()
    }
  }

}
