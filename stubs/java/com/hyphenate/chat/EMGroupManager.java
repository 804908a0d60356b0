// Stand-in for the Hyphenate IM SDK (com.hyphenate): no groups exist in this process.
package com.hyphenate.chat;

public class EMGroupManager {
    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
