/*
 * Adjusts the network client setup: the OkHttp builder gains a logging interceptor, while the
 * Retrofit builder is passed through untouched.
 */
package pw.floatball.ui;

import f.m.a.e.a;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingHttpConfig extends a {
    @NotNull
    @Override
    public OkHttpClient.Builder onHttpClientBuilder(@NotNull OkHttpClient.Builder builder) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY is the most verbose HttpLoggingInterceptor level, so request and response lines,
        // headers and full bodies are logged for every call through this client.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(httpLoggingInterceptor);
        return builder;
    }

    @NotNull
    @Override
    public Retrofit.Builder onRetrofitBuilder(@NotNull Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder;
    }

}
