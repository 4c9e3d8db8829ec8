package com.callenia.baselibrary.bean

/** The awards an opened gift pack gave. */
data class GetPlayUserGiftPackageRewardResp(val awardVoList: List<Award>? = null) {
    /** iconCorner is a badge drawn over the icon, when there is one. */
    data class Award(
        val iconCorner: String? = null,
        val icon: String? = null,
        val name: String? = null,
        val desc: String? = null,
    )
}
