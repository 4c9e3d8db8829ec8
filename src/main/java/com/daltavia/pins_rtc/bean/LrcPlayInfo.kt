package com.daltavia.pins_rtc.bean

/**
 * Lyric progress sent with the local audio frames as JSON under these short names: c is the
 * current time and b the total, a, d, e and f the track's texts and image; g is a one-off value
 * sent alone.
 */
data class LrcPlayInfo(
    var a: String? = null,
    var b: Int = 0,
    var c: Int = 0,
    var d: String? = null,
    var e: String? = null,
    var f: String? = null,
    var g: Int = 0,
)
