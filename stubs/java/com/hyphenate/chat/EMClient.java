// Stand-in for the Hyphenate IM SDK (com.hyphenate): accounts and messages kept in this process.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMClient {
    // Error codes as the SDK's EMError numbers them.
    static final int INVALID_USER_NAME = 101;
    static final int INVALID_PASSWORD = 102;
    static final int USER_ALREADY_LOGIN = 200;
    static final int USER_AUTHENTICATION_FAILED = 202;
    static final int USER_ALREADY_EXIST = 203;
    static final int USER_NOT_FOUND = 204;

    private static final EMClient INSTANCE = new EMClient();
    // user name -> password, shared by the whole process
    private static final Map<String, String> ACCOUNTS = new HashMap<>();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private volatile String currentUser;
    private volatile String pushToken;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike the SDK's init, which starts the client with the app key and settings in the options,
     * this body is empty, so the options change nothing in this stub.
     */
    public void init(Context context, EMOptions options) {
    }

    public void setDebugMode(boolean debugMode) {
    }

    /** Synchronous, as in the SDK. */
    public void createAccount(String username, String pwd) throws HyphenateException {
        if (username == null || username.isEmpty()) {
            throw new HyphenateException(INVALID_USER_NAME, "Invalid user name");
        }
        if (pwd == null || pwd.isEmpty()) {
            throw new HyphenateException(INVALID_PASSWORD, "Invalid password");
        }
        synchronized (ACCOUNTS) {
            if (ACCOUNTS.containsKey(username)) {
                throw new HyphenateException(USER_ALREADY_EXIST, "User already exist");
            }
            ACCOUNTS.put(username, pwd);
        }
    }

    /** Runs the callback on the calling thread. */
    public void login(String username, String pwd, EMCallBack callback) {
        int code;
        String error;
        synchronized (ACCOUNTS) {
            String stored = username == null ? null : ACCOUNTS.get(username);
            if (username == null || username.isEmpty()) {
                code = INVALID_USER_NAME;
                error = "Invalid user name";
            } else if (currentUser != null) {
                code = USER_ALREADY_LOGIN;
                error = "User is already login";
            } else if (stored == null) {
                code = USER_NOT_FOUND;
                error = "User not found";
            } else if (!stored.equals(pwd)) {
                code = USER_AUTHENTICATION_FAILED;
                error = "Username or password is wrong";
            } else {
                currentUser = username;
                code = 0;
                error = null;
            }
        }
        if (callback == null) {
            return;
        }
        if (code == 0) {
            callback.onSuccess();
        } else {
            callback.onError(code, error);
        }
    }

    /**
     * unbindToken is ignored and no server is told. The callback runs at once on the calling
     * thread, whereas the SDK logs out in the background and reports from there.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /**
     * appId is ignored and the token is only kept in memory for getPushToken, whereas the SDK
     * registers it with its server for push delivery.
     */
    public void sendHMSPushTokenToServer(String appId, String token) {
        pushToken = token;
    }

    /** The last token handed to sendHMSPushTokenToServer, or null; the push token job's test reads it here. */
    public String getPushToken() {
        return pushToken;
    }
}
