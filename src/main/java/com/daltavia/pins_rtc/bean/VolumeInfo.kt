/*
 * One user's voice volume within the list passed to IAudioRTCEventListener.onUserVoiceVolume.
 */
package com.daltavia.pins_rtc.bean

data class VolumeInfo(val userId: String?, val volume: Int)
