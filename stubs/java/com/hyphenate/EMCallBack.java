// Stand-in for the Hyphenate IM SDK (com.hyphenate): accounts and messages kept in this process.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
