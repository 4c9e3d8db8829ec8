/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the managers the app calls, answering
 * from the IM server's state in standin.ImServer.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

import standin.ImServer;

public final class V2TIMManager {
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    private V2TIMManager() {
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static final class V2TIMConversationManager {
        public void addConversationListener(V2TIMConversationListener listener) {
            ImServer.addListener(listener);
        }
    }

    public static final class V2TIMGroupManager {
        public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
            // The callback runs at once on the calling thread, before this method returns, where
            // the real SDK answers asynchronously; getHistoryMessageList below does the same.
            if (ImServer.failed(callback)) {
                return;
            }
            List<V2TIMGroupInfo> groups = new ArrayList<>();
            for (String groupID : ImServer.joinedGroupIds()) {
                groups.add(new V2TIMGroupInfo(groupID));
            }
            callback.onSuccess(groups);
        }
    }

    public static final class V2TIMMessageManager {
        public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
            if (ImServer.failed(callback)) {
                return;
            }
            String key = option.getGroupID() != null ? option.getGroupID() : option.getUserID();
            callback.onSuccess(ImServer.history(key, option.getCount()));
        }
    }
}
