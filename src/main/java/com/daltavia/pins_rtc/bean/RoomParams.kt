/*
 * What IRtcEngine.enterRoom takes to join a room.
 */
package com.daltavia.pins_rtc.bean

data class RoomParams(
    val roomIdStr: String,
    val userId: String,
    val isAnchor: Boolean,
    val sdkAppId: Int,
    val userSig: String,
    val privateMapKey: String? = null,
)
