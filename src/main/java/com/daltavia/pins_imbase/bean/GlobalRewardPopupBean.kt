package com.daltavia.pins_imbase.bean

/** A reward pack pushed to the user: the pack's art and texts, and the id that opens it. */
data class GlobalRewardPopupBean(
    val showTitleImgUrl: String? = null,
    val showBgUrl: String? = null,
    val rewardContent: String? = null,
    val showContent: String? = null,
    val rewardTitleImgUrl: String? = null,
    val rewardId: Long? = null,
)
