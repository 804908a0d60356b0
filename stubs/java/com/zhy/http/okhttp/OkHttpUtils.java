// Stand-in for okhttputils (com.zhy.http.okhttp): written from this app's calls only.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** {@code OkHttpUtils.get().url(u).build().execute(callback)}: a GET through okhttp3 on its own threads. */
public class OkHttpUtils {

    /** Request id handed to the callbacks (the app never sets one). */
    private static final int ID = 0;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).get().build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /** Sends the request; the callback runs on the main thread. Non-2xx answers are errors. */
        public void execute(final StringCallback callback) {
            // Only onError or onResponse is ever called. The library's callbacks also get onBefore
            // before the request and onAfter once it ends, which this class neither declares nor
            // calls.
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    onMain(() -> callback.onError(call, e, ID));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (ResponseBody body = response.body()) {
                        if (!response.isSuccessful()) {
                            IOException e = new IOException("request failed, response code: " + response.code());
                            onMain(() -> callback.onError(call, e, ID));
                            return;
                        }
                        String text = body == null ? "" : body.string();
                        onMain(() -> callback.onResponse(text, ID));
                    } catch (IOException e) {
                        onMain(() -> callback.onError(call, e, ID));
                    }
                }
            });
        }
    }

    private static void onMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
