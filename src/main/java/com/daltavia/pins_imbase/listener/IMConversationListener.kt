package com.daltavia.pins_imbase.listener

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListFilter

/**
 * The IM conversation events a view model registers for with QimConversationClient; each does
 * nothing unless overridden.
 */
interface IMConversationListener {
    fun onSyncServerStart() {}

    fun onSyncServerFinish() {}

    fun onSyncServerFailed() {}

    fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {}

    fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {}

    fun onConversationDeleted(conversationIDList: MutableList<String>?) {}

    fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {}

    fun onUnreadMessageCountChangedByFilter(filter: V2TIMConversationListFilter?, totalUnreadCount: Long) {}
}
