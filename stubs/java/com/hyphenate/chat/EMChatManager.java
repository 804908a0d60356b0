// Stand-in for the Hyphenate IM SDK (com.hyphenate): accounts and messages kept in this process.
package com.hyphenate.chat;

import com.hyphenate.util.EMLog;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {
    // owner -> (peer -> conversation), shared by the whole process
    private static final Map<String, Map<String, EMConversation>> STORE = new HashMap<>();

    EMChatManager() {
    }

    /** Stores the message in the sender's conversation with the receiver and in the receiver's with the sender. */
    public void sendMessage(EMMessage message) {
        if (message.getFrom() == null) {
            message.setFrom(EMClient.getInstance().getCurrentUser());
        }
        String from = message.getFrom();
        String to = message.getTo();
        if (from == null || to == null) {
            EMLog.e("EMChatManager", "message not sent: no sender or receiver");
            return;
        }
        synchronized (STORE) {
            conversation(from, to).add(message);
            if (!to.equals(from)) {
                conversation(to, from).add(message);
            }
        }
    }

    /** Everything is already in memory. */
    public void loadAllConversations() {
    }

    /** The current user's conversations, keyed by peer id; empty when nobody is logged in. */
    public Map<String, EMConversation> getAllConversations() {
        String user = EMClient.getInstance().getCurrentUser();
        synchronized (STORE) {
            Map<String, EMConversation> own = user == null ? null : STORE.get(user);
            return own == null ? new LinkedHashMap<String, EMConversation>() : new LinkedHashMap<>(own);
        }
    }

    /** The current user's conversation with the peer, or null if there is none. */
    public EMConversation getConversation(String username) {
        return getAllConversations().get(username);
    }

    private EMConversation conversation(String owner, String peer) {
        Map<String, EMConversation> own = STORE.get(owner);
        if (own == null) {
            own = new LinkedHashMap<>();
            STORE.put(owner, own);
        }
        EMConversation conversation = own.get(peer);
        if (conversation == null) {
            conversation = new EMConversation(peer);
            own.put(peer, conversation);
        }
        return conversation;
    }
}
