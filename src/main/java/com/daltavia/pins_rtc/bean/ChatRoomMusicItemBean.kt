package com.daltavia.pins_rtc.bean

/** A track of the room's music list. */
data class ChatRoomMusicItemBean(val id: Int)
