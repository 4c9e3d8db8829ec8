package com.callenia.baselibrary.utils

object ConfigConstant {
    /** Channels whose users log in a second time. */
    @JvmField
    val secondLoginChanelList: List<String> = listOf("k_myuan_vivo", "e_tianyu")

    /** Channels on the new tracking rules. */
    @JvmField
    val newTrackChanelList: List<String> = listOf("ui5_tljy_vivo", "ui5_tljy_oppo")
}
