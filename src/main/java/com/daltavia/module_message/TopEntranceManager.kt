/*
 * Declares an optional top-entrance contract in which every member has a default. By default no
 * layout is built, click setters return false, and count updates do nothing.
 */
package com.daltavia.module_message

import android.content.Context
import android.view.View

interface TopEntranceManager {
    fun createTopEntranceLayout(context: Context): View? = null

    fun setOnSeenMeClick(onClick: () -> Unit): Boolean {
        return false
    }
    fun setOnOnlineServiceClick(onClick: () -> Unit): Boolean {
        return false
    }
    fun setOnCallHistoryClick(onClick: () -> Unit): Boolean {
        return false
    }

    fun setOnAccostClick(onClick: () -> Unit): Boolean {
        return false
    }

    fun updateSeenMeUnreadCount(count: Int) {
    }

    fun updateCallHistoryTag(count: Int) {
    }
}
