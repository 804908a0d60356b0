/*
 * Hands out Retrofit clients that parse bodies with Gson and return RxJava Observables.
 * getInstance keeps one shared client and rebuilds it only when the resolved base URL no longer
 * matches the cached client's. The two static builders make a new client on every call. createReq
 * turns a service interface into a proxy bound to the shared client.
 */
package com.example.juyouyipro.util;

import android.content.Context;

import com.example.juyouyipro.api.AppInterfaceAddress;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit clients of every API class. The base URL is the system property api.base.url,
 * or AppInterfaceAddress.BaseUrl when it is not set.
 */
public class RetrofitUtils {
    private static RetrofitUtils instance;
    private final Retrofit retrofit;

    private RetrofitUtils(Context context) {
        retrofit = getBaseRetrofit(context);
    }

    /**
     * synchronized stops two threads from building and swapping the shared client at the same
     * time.
     */
    public static synchronized RetrofitUtils getInstance(Context context) {
        // Comparing against the current base URL lets a changed api.base.url property take effect
        // on the next call instead of keeping the first client.
        if (instance == null || !instance.retrofit.baseUrl().toString().equals(baseUrl())) {
            instance = new RetrofitUtils(context);
        }
        return instance;
    }

    public <T> T createReq(Class<T> service) {
        return retrofit.create(service);
    }

    public static Retrofit getBaseRetrofit(Context context) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * For services that answer plain text (Observable<String>).
     */
    public static Retrofit getStringBaseRetrofit(Context context) {
        // Retrofit tries converters in the order added, so String bodies go to the scalars
        // converter and every other type falls through to Gson.
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    private static String baseUrl() {
        return System.getProperty("api.base.url", AppInterfaceAddress.BaseUrl);
    }
}
