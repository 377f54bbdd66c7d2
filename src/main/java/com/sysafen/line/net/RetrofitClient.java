/*
 * Builds and caches the single Retrofit instance used for API calls, with Gson parsing, RxJava 2
 * call adapters and an OkHttp client whose interceptor adds the bearer token. getInstance is
 * synchronized and compares the normalized base URL with the one the cached instance was built
 * for. A changed system property therefore produces a fresh instance, while repeated calls with
 * the same URL reuse the cached one.
 */
package com.sysafen.line.net;

import android.text.TextUtils;

import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.ui.App;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 实例。接口地址取系统属性 line.api.url，未设置时用 BASE_URL；属性变了会重建实例。
 */
public class RetrofitClient {

    public static final String BASE_URL = "https://gateway.example/";

    private static Retrofit retrofit;
    private static String retrofitUrl;

    private RetrofitClient() {
    }

    public static synchronized Retrofit getInstance() {
        String baseUrl = System.getProperty("line.api.url", BASE_URL);
        // Retrofit requires a base URL that ends in a slash. Adding it also makes a value written
        // with or without the slash compare equal below, so it does not force a rebuild.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        if (retrofit == null || !baseUrl.equals(retrofitUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new TokenInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitUrl = baseUrl;
        }
        return retrofit;
    }

    /**
     * 带上登录令牌：企业端请求（isBusiness=true）用 bToken，其余用 token。已带 Authorization 的请求不动。
     */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            App app = App.getInstance();
            // A request that already carries Authorization keeps its own header, and requests made
            // before the application object exists go out untouched.
            if (request.header("Authorization") != null || app == null) {
                return chain.proceed(request);
            }
            UserInfo userInfo = app.getUserInfo();
            // The isBusiness query parameter must be exactly the string true to pick the business
            // token; a missing or different value uses the personal token.
            String token = "true".equals(request.url().queryParameter("isBusiness"))
                    ? userInfo.getbToken() : userInfo.getToken();
            // A null or empty token sends the request without Authorization.
            if (TextUtils.isEmpty(token)) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
        }
    }
}
