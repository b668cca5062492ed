// Stand-in for the HTTP library, through OkHttp and Gson.
package j.f.i;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.*;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.*;

public abstract class w<T> {

    // Replaceable, as the library's init replaces it.
    public static OkHttpClient client = new OkHttpClient();

    final HttpUrl.Builder url;
    RequestBody body;
    private Class<T> type;

    w(String url) {
        this.url = HttpUrl.get(url).newBuilder();
    }

    @SuppressWarnings("unchecked")
    public <N> w<N> b(Class<N> type) {
        w<N> typed = (w<N>) this;
        typed.type = type;
        return typed;
    }

    public <R> R g(ObservableConverter<T, R> converter) {
        Request request = new Request.Builder().url(url.build()).method(body == null ? "GET" : "POST", body).build();
        return Observable.fromCallable(() -> {
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                return new Gson().fromJson(response.body().string(), type);
            }
        }).subscribeOn(Schedulers.io()).to(converter);
    }
}
