/*
 * Adds an Authorization header to every request, read on each call from the "token" key of the
 * "WipesStore" preferences and left empty when no token is saved.
 */
package com.beldebex.wipesstore.http;

import android.content.Context;

import com.beldebex.wipesstore.view.MyApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class MyRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = MyApplication.context.getSharedPreferences("WipesStore", Context.MODE_PRIVATE).getString("token", "");
        return chain.proceed(chain.request().newBuilder().addHeader("Authorization", token).build());
    }
}
