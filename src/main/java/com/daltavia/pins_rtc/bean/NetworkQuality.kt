/*
 * One user's network quality, as IAudioRTCEventListener.onNetworkQuality receives it.
 */
package com.daltavia.pins_rtc.bean

data class NetworkQuality(val userId: String?, val quality: Int)
