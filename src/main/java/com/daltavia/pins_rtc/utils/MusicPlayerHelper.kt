/*
 * One shared instance whose fields only its own methods set: onPrepared starts a track, onProgress
 * updates its times, and onCompletion ends it.
 */
package com.daltavia.pins_rtc.utils

import com.daltavia.pins_rtc.bean.ChatRoomMusicItemBean
import com.daltavia.pins_rtc.bean.LrcPlayInfo

/** Keeps the track playing here with its progress, and the lyric progress of the remote player. */
class MusicPlayerHelper private constructor() {
    companion object {
        private val instance = MusicPlayerHelper()

        @JvmStatic
        fun getInstance(): MusicPlayerHelper = instance
    }

    var localPlayingMusicInfo: ChatRoomMusicItemBean? = null
        private set
    var progressMs: Long = 0
        private set
    var durationMs: Long = 0
        private set
    var remoteLrcProgress: LrcPlayInfo? = null
        private set

    fun onPrepared(music: ChatRoomMusicItemBean) {
        localPlayingMusicInfo = music
        // Zeroed so the previous track's times don't carry over to the new one.
        progressMs = 0
        durationMs = 0
    }

    fun onProgress(totalMs: Long, currentMs: Long) {
        durationMs = totalMs
        progressMs = currentMs
    }

    fun onCompletion() {
        localPlayingMusicInfo = null
        // Shows the track as done at its last known length: after onProgress(180000, 179500),
        // progressMs becomes 180000.
        progressMs = durationMs
    }

    fun handleRemoteLrcProgress(info: LrcPlayInfo) {
        remoteLrcProgress = info
    }
}
