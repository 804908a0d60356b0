// Stand-in for okhttputils (com.zhy.http.okhttp): written from this app's calls only.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/** Receives a request's body as a String, or its failure; called on the main thread. */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
