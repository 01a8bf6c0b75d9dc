// Stand-in for the network library's config base: builds a Retrofit for a base URL through two overridable builder hooks.
package f.m.a.e;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class a {
    public OkHttpClient.Builder onHttpClientBuilder(OkHttpClient.Builder builder) { return builder; }

    public Retrofit.Builder onRetrofitBuilder(Retrofit.Builder builder) { return builder; }

    public Retrofit create(String baseUrl) {
        OkHttpClient client = onHttpClientBuilder(new OkHttpClient.Builder()).build();
        return onRetrofitBuilder(new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new f.m.a.e.e.a.Factory())).build();
    }
}
