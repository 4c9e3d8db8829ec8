package com.callenia.baselibrary.utils

/** Keys the tracking SDK was started with, kept for the next start. */
object CacheDataUtils {
    @JvmStatic
    fun setReRunKey(key: String) = MMKVCommonUtils.putString("cache_reyun_key", key)

    @JvmStatic
    fun setChannelKey(channel: String) = MMKVCommonUtils.putString("cache_reyun_channel", channel)
}
