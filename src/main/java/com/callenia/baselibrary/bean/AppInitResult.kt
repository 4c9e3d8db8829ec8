package com.callenia.baselibrary.bean

/** The server's app-init answer: o turns review mode on, r equal to 1 turns the Huawei/Honor rules off. */
data class AppInitResult(val o: Boolean = false, val r: Int = 0)
