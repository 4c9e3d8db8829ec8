package com.callenia.baselibrary.utils

import android.util.Log

/**
 * The app's log: every line goes to Android's log under its tag.
 */
object LogUtil {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    /** A line of the voice-room report. */
    @JvmStatic
    fun reportChatRoomMsg(msg: String, tag: String) {
        Log.i(tag, msg)
    }

    /** A line of the IM conversation report. */
    @JvmStatic
    fun reportConversionLog(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
