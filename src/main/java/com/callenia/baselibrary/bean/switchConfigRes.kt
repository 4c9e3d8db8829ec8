package com.callenia.baselibrary.bean

/** Home switches: e3 shows the chat-room guide, f3 the family guide. */
data class switchConfigRes(val e3: Boolean = false, val f3: Boolean = false)
