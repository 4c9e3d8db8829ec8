/*
 * Bridges the instant-messaging SDK's conversation events to the app's own listeners. On first
 * access the object attaches one SDK conversation listener, and each callback it receives is
 * forwarded to every registered IMConversationListener in registration order. Sync-state changes
 * and deletions are logged inline; new and changed conversation lists are summarised for the log
 * in a background coroutine. Subscriptions are added through register and are removed
 * automatically when the owning ViewModel is cleared.
 */
package com.daltavia.pins_imbase

import androidx.lifecycle.ViewModel
import com.callenia.baselibrary.utils.LogUtil
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListFilter
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.daltavia.pins_imbase.listener.IMConversationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object QimConversationClient {
    /**
     * Shared subscriber list read by every SDK callback below; register adds entries and the
     * ViewModel closeables remove them.
     */
    private val listenerFuseList: MutableList<IMConversationListener> =
        mutableListOf()

    /**
     * The single SDK-facing listener; each override calls through to the base implementation
     * before logging and fanning out.
     */
    private val conversationListener = object : V2TIMConversationListener() {
        override fun onSyncServerStart() {
            super.onSyncServerStart()
            LogUtil.reportConversionLog("QimConversationClient", "同步服务器会话开始")

            listenerFuseList.forEach {
                it.onSyncServerStart()
            }
        }

        override fun onSyncServerFinish() {
            super.onSyncServerFinish()
            LogUtil.reportConversionLog("QimConversationClient", "同步服务器会话完成")

            listenerFuseList.forEach {
                it.onSyncServerFinish()
            }
        }

        override fun onSyncServerFailed() {
            super.onSyncServerFailed()
            LogUtil.reportConversionLog("QimConversationClient", "同步服务器会话失败")

            listenerFuseList.forEach {
                it.onSyncServerFailed()
            }
        }

        override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
            super.onNewConversation(conversationList)
            // The per-conversation summary is built on Dispatchers.Default, so the log entry may
            // be written after the listeners at the forEach below have already been notified.
            GlobalScope.launch(Dispatchers.Default) {
                LogUtil.reportConversionLog(
                    "QimConversationClient",
                    "有会话新增：${conversationList?.size} 条->" +
                            "${
                                conversationList?.map {
                                    "conversationID=${it.conversationID}, groupID=${it.groupID}, " +
                                            "showName=${it.showName}, unreadCount=${it.unreadCount}, " +
                                            "lastMessageTimestamp=${it.lastMessage?.timestamp}"
                                }
                            }"
                )
            }

            listenerFuseList.forEach {
                it.onNewConversation(conversationList)
            }
        }

        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
            super.onConversationChanged(conversationList)
            // Same background logging as for new conversations, so log order relative to dispatch
            // is not fixed.
            GlobalScope.launch(Dispatchers.Default) {
                LogUtil.reportConversionLog(
                    "QimConversationClient",
                    "有会话更新：${conversationList?.size} 条->" +
                            "${
                                conversationList?.map {
                                    "conversationID=${it.conversationID}, groupID=${it.groupID}, " +
                                            "showName=${it.showName}, unreadCount=${it.unreadCount}, " +
                                            "lastMessageTimestamp=${it.lastMessage?.timestamp}"
                                }
                            }"
                )
            }

            listenerFuseList.forEach {
                it.onConversationChanged(conversationList)
            }
        }

        override fun onConversationDeleted(conversationIDList: MutableList<String>?) {
            super.onConversationDeleted(conversationIDList)
            LogUtil.reportConversionLog("QimConversationClient", "有会话被删除：$conversationIDList")

            listenerFuseList.forEach {
                it.onConversationDeleted(conversationIDList)
            }
        }

        // Unread-count callbacks are forwarded without logging.
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            super.onTotalUnreadMessageCountChanged(totalUnreadCount)

            listenerFuseList.forEach {
                it.onTotalUnreadMessageCountChanged(totalUnreadCount)
            }
        }

        override fun onUnreadMessageCountChangedByFilter(filter: V2TIMConversationListFilter?, totalUnreadCount: Long) {
            super.onUnreadMessageCountChangedByFilter(filter, totalUnreadCount)
            listenerFuseList.forEach {
                it.onUnreadMessageCountChangedByFilter(filter, totalUnreadCount)
            }
        }
    }

    /**
     * Object initialisation runs once, on first use of QimConversationClient, so the SDK listener
     * is attached exactly once.
     */
    init {
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
    }

    /**
     * Adds the listener unless an equal one is already present, then ties its removal to the
     * ViewModel's lifetime. Example: if the same listener is registered from ViewModel A and then
     * B, the call for B returns early, so clearing A removes it and clearing B then does nothing.
     */
    fun register(event: String, viewModel: ViewModel, listener: IMConversationListener) {
        if (listenerFuseList.contains(listener)) return
        listenerFuseList.add(listener)
        // The closeable runs when the ViewModel is cleared, which keeps the list from holding
        // listeners for dead screens.
        viewModel.addCloseable { listenerFuseList.remove(listener) }
    }
}
