/* Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a conversation; groupID is null for a one-to-one chat. */
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final String groupID;
    private final String showName;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    public V2TIMConversation(String conversationID, String groupID, String showName, int unreadCount,
                             V2TIMMessage lastMessage) {
        this.conversationID = conversationID;
        this.groupID = groupID;
        this.showName = showName;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getConversationID() {
        return conversationID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getShowName() {
        return showName;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getType() {
        return groupID == null ? V2TIM_C2C : V2TIM_GROUP;
    }
}
