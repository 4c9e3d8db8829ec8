/*
 * Key names for MMKVCommonUtils: user sex and chat-room music and mic volumes.
 */
package com.callenia.baselibrary.utils

object MMKVCommonKey {
    const val KEY_USER_SEX = "key_user_sex"
    const val CHAT_ROOM_MUSIC_VOLUME = "chat_room_music_volume"
    const val CHAT_ROOM_MIC_VOLUME = "chat_room_mic_volume"
}
