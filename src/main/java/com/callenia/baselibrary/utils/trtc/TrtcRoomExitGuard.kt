package com.callenia.baselibrary.utils.trtc

import java.util.concurrent.atomic.AtomicBoolean

/** Lets one exit run per room; after it, audio operations are refused until the next room. */
class TrtcRoomExitGuard {
    private val exited = AtomicBoolean(false)

    fun resetForNewRoom() = exited.set(false)

    /** True for the first call after a reset. */
    fun tryBeginExit(): Boolean = exited.compareAndSet(false, true)

    fun canOperateAudio(): Boolean = !exited.get()
}
