package pw.floatball.ui;

import f.m.a.e.a;

import n.b.a.d_2;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingHttpConfig extends a {
    @d_2
    @Override
    public OkHttpClient.Builder onHttpClientBuilder(@d_2 OkHttpClient.Builder builder) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(httpLoggingInterceptor);
        return builder;
    }

    @d_2
    @Override
    public Retrofit.Builder onRetrofitBuilder(@d_2 Retrofit.Builder retrofitBuilder) {
        return retrofitBuilder;
    }

    public void idleLoop10() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop13() {
        for (int i = 0; i < 13; i++) {}
    }

    public void idleLoop58() {
        for (int i = 0; i < 58; i++) {}
    }
}
