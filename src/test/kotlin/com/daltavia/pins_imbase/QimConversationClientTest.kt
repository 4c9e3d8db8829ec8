/*
 * Tests QimConversationClient's listener registry and IMManager's queries against ImServer, which
 * fires the conversation callbacks and answers queries in-process. The first test registers
 * recorders, makes ImServer sync, add, change and delete a conversation, and compares the whole
 * event log. The second test checks group membership, the order of message history and error
 * codes.
 */
package com.daltavia.pins_imbase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.daltavia.pins_imbase.exception.IMException
import com.daltavia.pins_imbase.helper.IMManager
import com.daltavia.pins_imbase.listener.IMConversationListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListFilter
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ImServer

/**
 * A plain ViewModel; clearing it ends the registrations made with it.
 */
class ListeningViewModel : ViewModel()

@RunWith(RobolectricTestRunner::class)
class QimConversationClientTest {
    private val events = mutableListOf<String>()

    /**
     * Each callback appends the recorder's name and the event to the shared log. Its use of
     * single() also fails the test if a list holds anything other than one conversation.
     */
    private fun recorder(name: String) = object : IMConversationListener {
        override fun onSyncServerStart() { events += "$name start" }
        override fun onSyncServerFinish() { events += "$name finish" }
        override fun onSyncServerFailed() { events += "$name failed" }
        override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
            events += "$name new ${conversationList!!.single().conversationID}"
        }
        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
            events += "$name changed ${conversationList!!.single().unreadCount}"
        }
        override fun onConversationDeleted(conversationIDList: MutableList<String>?) {
            events += "$name deleted $conversationIDList"
        }
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) { events += "$name total" }
        override fun onUnreadMessageCountChangedByFilter(filter: V2TIMConversationListFilter?, totalUnreadCount: Long) {
            events += "$name group unread $totalUnreadCount"
        }
    }

    @Test
    fun registeredListenersGetEveryEventInOrderUntilTheirViewModelIsCleared() {
        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[ListeningViewModel::class.java]
        val first = recorder("a")
        // The same listener object is registered twice under one key, yet the log shows a and b
        // once per event, in registration order.
        QimConversationClient.register("conversation", viewModel, first)
        QimConversationClient.register("conversation", viewModel, recorder("b"))
        QimConversationClient.register("conversation", viewModel, first)
        // Subscribing a group-type unread filter makes each conversation change also report a
        // group unread count.
        ImServer.subscribeUnread(V2TIMConversationListFilter().apply { conversationType = V2TIMConversation.V2TIM_GROUP })

        // sync(true) gives start then finish; sync(false) gives start then failed.
        ImServer.sync(true)
        ImServer.sync(false)
        // The first put of an id is a new conversation and the second is a change carrying unread
        // 5. Each put or delete is followed by total and group unread events, and the group unread
        // count drops to 0 after the delete.
        ImServer.putConversation(V2TIMConversation("group_g7", "g7", "Family", 2, V2TIMMessage(100)))
        ImServer.putConversation(V2TIMConversation("group_g7", "g7", "Family", 5, V2TIMMessage(101)))
        ImServer.deleteConversation("group_g7")
        assertEquals(
            listOf(
                "a start", "b start", "a finish", "b finish", "a start", "b start", "a failed", "b failed",
                "a new group_g7", "b new group_g7", "a total", "b total", "a group unread 2", "b group unread 2",
                "a changed 5", "b changed 5", "a total", "b total", "a group unread 5", "b group unread 5",
                "a deleted [group_g7]", "b deleted [group_g7]", "a total", "b total", "a group unread 0", "b group unread 0",
            ),
            events,
        )

        // Clearing the store clears the ViewModel, after which a sync reaches no listener.
        store.clear()
        events.clear()
        ImServer.sync(true)
        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun imQueriesAnswerFromTheServerOrWithItsErrorCode() = runBlocking {
        ImServer.joinGroup("family_1")
        assertTrue(IMManager.checkFamilyJoin("family_1").getOrThrow())
        assertFalse(IMManager.checkFamilyJoin("family_2").getOrThrow())
        assertTrue(IMManager.getJoinedGroupIds().getOrThrow().contains("family_1"))

        // Messages are added with timestamps 10, 30 and 20. A count of 2 returns the two newest,
        // newest first: 30, then 20.
        ImServer.addMessage("user_9", V2TIMMessage(10))
        ImServer.addMessage("user_9", V2TIMMessage(30))
        ImServer.addMessage("user_9", V2TIMMessage(20))
        val option = V2TIMMessageListGetOption().apply { userID = "user_9"; count = 2 }
        assertEquals(listOf(30L, 20L), IMManager.getHistoryMessageList(option).getOrThrow().map { it.timestamp })

        // An empty or null group id fails with -1 regardless of the server error, while the other
        // calls carry the server's 6014. The finally block resets the error because ImServer's
        // state outlives this test.
        ImServer.setError(6014, "not logged in")
        try {
            assertEquals(-1, (IMManager.checkFamilyJoin("").exceptionOrNull() as IMException).code)
            assertEquals(-1, (IMManager.checkFamilyJoin(null).exceptionOrNull() as IMException).code)
            assertEquals(6014, (IMManager.checkFamilyJoin("family_1").exceptionOrNull() as IMException).code)
            assertEquals(6014, (IMManager.getHistoryMessageList(option).exceptionOrNull() as IMException).code)
        } finally {
            ImServer.setError(0, null)
        }
    }
}
