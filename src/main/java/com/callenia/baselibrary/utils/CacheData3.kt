package com.callenia.baselibrary.utils

/**
 * Values the app keeps across starts, stored through MMKVCommonUtils.
 */
object CacheData3 {
    var CHANNEL: String
        get() = MMKVCommonUtils.getString("cache_channel", "")
        set(value) = MMKVCommonUtils.putString("cache_channel", value)

    var umAppId: String
        get() = MMKVCommonUtils.getString("cache_um_app_id", "")
        set(value) = MMKVCommonUtils.putString("cache_um_app_id", value)

    /** The server's app-init answer as JSON; ConfigValue.getInitInfo parses it. */
    var appInitData: String
        get() = MMKVCommonUtils.getString("cache_app_init_data", "")
        set(value) = MMKVCommonUtils.putString("cache_app_init_data", value)

    var youngHome: Boolean
        get() = MMKVCommonUtils.getBoolean("cache_young_home", false)
        set(value) = MMKVCommonUtils.putBoolean("cache_young_home", value)

    /** The home switch config as JSON; ConfigValue.getHomeInitConfig parses it. */
    var homeInitConfig: String
        get() = MMKVCommonUtils.getString("cache_home_init_config", "")
        set(value) = MMKVCommonUtils.putString("cache_home_init_config", value)
}
