// Stand-in for the network library's call type: wraps a Retrofit call, execute() gives the body; Factory adapts it for Retrofit.
package f.m.a.e.e;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class a<T> {
    private final Call<T> call;

    public a(Call<T> call) { this.call = call; }

    public T execute() throws IOException {
        Response<T> r = call.execute();
        if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
        return r.body();
    }

    public static final class Factory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != a.class) return null;
            if (!(returnType instanceof ParameterizedType)) throw new IllegalStateException("a must be parameterized, as a<Foo>");
            Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, a<Object>>() {
                @Override
                public Type responseType() { return body; }

                @Override
                public a<Object> adapt(Call<Object> call) { return new a<>(call); }
            };
        }
    }
}
