package com.callenia.baselibrary.utils

object AppUtils {
    /** The signed-in user's sex: 0 female, 1 male, -1 not known yet. */
    @JvmStatic
    fun getMyGender(): Int = MMKVCommonUtils.getInt(MMKVCommonKey.KEY_USER_SEX, -1)
}
