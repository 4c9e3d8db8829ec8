package com.callenia.baselibrary.utils.trtc

import com.callenia.baselibrary.utils.LogUtil

/** The call ringtone; it shares the audio route with the RTC room and lets go of it when a room exits. */
class RingToneHelper private constructor() {
    companion object {
        private val instance = RingToneHelper()

        @JvmStatic
        fun getInstance(): RingToneHelper = instance
    }

    fun detachForTrtcExit(reason: String) {
        LogUtil.d("RingToneHelper", "detachForTrtcExit: $reason")
    }
}
