package com.sellevan.smartmansuit.suitphotoeditor.Server;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared Retrofit client for the design server. Callbacks are delivered on the main thread.
 */
public class RetrofitClient {

    /**
     * The design server, by default the stand-in of stubs/design-server on this machine. The
     * system property design.server.url overrides it; a changed value takes effect at the next
     * getInstance().
     */
    public static String baseUrl = System.getProperty("design.server.url", "http://127.0.0.1:8080/");
    private static RetrofitClient instance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null || !instance.retrofit.baseUrl().toString().equals(baseUrl)) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public Api getApi() {
        return retrofit.create(Api.class);
    }
}
