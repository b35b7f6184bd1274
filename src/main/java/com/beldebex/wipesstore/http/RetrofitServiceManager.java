package com.beldebex.wipesstore.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.beldebex.wipesstore.view.MyApplication;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client every model sends its request through. The base URL is the
 * "baseUrl" entry of WipesStoreLocalData (written by the debug switch in MainActivity), else
 * MyUrl.baseUrl; it is read again on each call, so a switch followed by MyApplication.reStart()
 * takes effect without a new process.
 */
public class RetrofitServiceManager {

    private static RetrofitServiceManager instance;

    private String baseUrl;
    private ApiService apiService;

    public static RetrofitServiceManager getInstance() {
        if (instance == null) {
            instance = new RetrofitServiceManager();
        }
        return instance;
    }

    public ApiService getApiService() {
        String url = MyApplication.context.getSharedPreferences("WipesStoreLocalData", Context.MODE_PRIVATE)
                .getString("baseUrl", MyUrl.baseUrl);
        // Built again only when the stored address has changed since the last build.
        if (apiService == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new MyRequestInterceptor())
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks are posted to the main looper, so every listener runs on the UI
                    // thread.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            apiService = retrofit.create(ApiService.class);
            baseUrl = url;
        }
        return apiService;
    }
}
