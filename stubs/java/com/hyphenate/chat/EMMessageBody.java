// Stand-in for the Hyphenate IM SDK (com.hyphenate): accounts and messages kept in this process.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
