package com.daltavia.pins_rtc.interfaces

import android.content.Context
import com.daltavia.pins_rtc.bean.RoomParams

/** The voice room's audio engine. */
interface IRtcEngine : IEngine {
    fun init(context: Context): IEngine

    /** Returns 0 once the entry is sent; its result reaches the event listener. */
    fun enterRoom(params: RoomParams): Int

    fun exitRoom()

    /** true closes the mic. */
    fun updateMicSwitch(switchOpen: Boolean)

    /** true goes on mic as anchor, false back to audience. */
    fun switchRole(onMic: Boolean)

    fun muteAllRemoteAudio(mute: Boolean)

    fun setRtcEventListener(listener: IAudioRTCEventListener)
}
