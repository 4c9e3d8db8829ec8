/*
 * Stand-in for the Tencent IM server: conversations, joined groups and messages as plain state.
 * Every change reaches the SDK's conversation listeners as the SDK's events, on the calling thread;
 * while an error code is set, every query answers with it.
 */
package standin;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImServer {
    private static final List<V2TIMConversationListener> listeners = new ArrayList<>();
    private static final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    private static final Set<String> joinedGroups = new LinkedHashSet<>();
    private static final Map<String, List<V2TIMMessage>> messages = new LinkedHashMap<>();
    private static final List<V2TIMConversationListFilter> unreadFilters = new ArrayList<>();
    private static int errorCode;
    private static String errorDesc;

    private ImServer() {
    }

    public static synchronized void addListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    private static synchronized List<V2TIMConversationListener> listeners() {
        return new ArrayList<>(listeners);
    }

    /** A sync with the server: start, then finish or failed. */
    public static void sync(boolean succeeds) {
        for (V2TIMConversationListener l : listeners()) l.onSyncServerStart();
        for (V2TIMConversationListener l : listeners()) {
            if (succeeds) l.onSyncServerFinish(); else l.onSyncServerFailed();
        }
    }

    /** Adds or replaces a conversation: a new or changed event, then the unread counts. */
    public static void putConversation(V2TIMConversation conversation) {
        boolean isNew;
        synchronized (ImServer.class) {
            isNew = conversations.put(conversation.getConversationID(), conversation) == null;
        }
        List<V2TIMConversation> list = new ArrayList<>(Collections.singletonList(conversation));
        for (V2TIMConversationListener l : listeners()) {
            if (isNew) l.onNewConversation(list); else l.onConversationChanged(list);
        }
        announceUnread();
    }

    public static void deleteConversation(String conversationID) {
        synchronized (ImServer.class) {
            if (conversations.remove(conversationID) == null) return;
        }
        List<String> ids = new ArrayList<>(Collections.singletonList(conversationID));
        for (V2TIMConversationListener l : listeners()) l.onConversationDeleted(ids);
        announceUnread();
    }

    /** Unread counts of this filter's conversations are announced after every later change. */
    public static synchronized void subscribeUnread(V2TIMConversationListFilter filter) {
        unreadFilters.add(filter);
    }

    private static void announceUnread() {
        long total = 0;
        Map<V2TIMConversationListFilter, Long> filtered = new LinkedHashMap<>();
        synchronized (ImServer.class) {
            for (V2TIMConversationListFilter filter : unreadFilters) filtered.put(filter, 0L);
            for (V2TIMConversation c : conversations.values()) {
                total += c.getUnreadCount();
                for (V2TIMConversationListFilter filter : unreadFilters) {
                    if (filter.getConversationType() == c.getType()) {
                        filtered.put(filter, filtered.get(filter) + c.getUnreadCount());
                    }
                }
            }
        }
        for (V2TIMConversationListener l : listeners()) {
            l.onTotalUnreadMessageCountChanged(total);
            for (Map.Entry<V2TIMConversationListFilter, Long> e : filtered.entrySet()) {
                l.onUnreadMessageCountChangedByFilter(e.getKey(), e.getValue());
            }
        }
    }

    public static synchronized void joinGroup(String groupID) {
        joinedGroups.add(groupID);
    }

    public static synchronized void quitGroup(String groupID) {
        joinedGroups.remove(groupID);
    }

    public static synchronized List<String> joinedGroupIds() {
        return new ArrayList<>(joinedGroups);
    }

    /** A message in the chat with a user or group, keyed by that user's or group's id. */
    public static synchronized void addMessage(String chatID, V2TIMMessage message) {
        messages.computeIfAbsent(chatID, k -> new ArrayList<>()).add(message);
    }

    /** Newest first, at most count messages. */
    public static synchronized List<V2TIMMessage> history(String chatID, int count) {
        List<V2TIMMessage> all = new ArrayList<>(messages.getOrDefault(chatID, Collections.emptyList()));
        all.sort((a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
        return new ArrayList<>(all.subList(0, Math.min(count, all.size())));
    }

    /** Makes every query answer with code (0 clears it). */
    public static synchronized void setError(int code, String desc) {
        errorCode = code;
        errorDesc = desc;
    }

    /** Answers callback with the set error, if any. */
    public static boolean failed(V2TIMValueCallback<?> callback) {
        int code;
        String desc;
        synchronized (ImServer.class) {
            code = errorCode;
            desc = errorDesc;
        }
        if (code == 0) return false;
        callback.onError(code, desc);
        return true;
    }
}
