package com.daltavia.pins_rtc.interfaces

import android.os.Bundle
import com.daltavia.pins_rtc.bean.NetworkQuality
import com.daltavia.pins_rtc.bean.VolumeInfo

/** The voice room's RTC events, handed in by the room that listens; each does nothing unless overridden. */
interface IAudioRTCEventListener {
    fun enterRoomSuc() {}

    fun onRoomError(code: Int, msg: String?, extraInfo: Bundle?) {}

    fun onRemoteUserEnterRoom(userId: String?) {}

    fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {}

    fun onUserVoiceVolume(volumes: ArrayList<VolumeInfo>, totalVolume: Int) {}

    fun onConnectionLost() {}

    fun onNetworkQuality(quality: NetworkQuality) {}

    fun onUserAudioAvailable(userId: String?, available: Boolean) {}
}
