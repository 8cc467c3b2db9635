// Stand-in for RxHttp's form request (rxhttp, obfuscated build): q adds a field, b(Class) reads the
// JSON answer into that class, g binds it to a lifecycle, a(observer) posts it with OkHttp.
package h.f.i;

import com.google.gson.Gson;
import com.rxjava.rxlife.h_2;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observer;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class r {
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    r(String url) {
        this.url = url;
    }

    public r q(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    public <T> Parsed<T> b(Class<T> type) {
        return new Parsed<>(type);
    }

    public class Parsed<T> {
        private final Class<T> type;
        private h_2 life;

        Parsed(Class<T> type) {
            this.type = type;
        }

        public Parsed<T> g(h_2 life) {
            this.life = life;
            return this;
        }

        /** Posts the form off the main thread; the observer hears the answer on the main thread. */
        public void a(Observer<T> observer) {
            Thread thread = new Thread(() -> {
                Request request = new Request.Builder().url(url).post(form.build()).build();
                try (Response response = p.CLIENT.newCall(request).execute()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    T data = new Gson().fromJson(response.body().string(), type);
                    life.post(() -> {
                        observer.onNext(data);
                        observer.onComplete();
                    });
                } catch (Exception e) {
                    life.post(() -> observer.onError(e));
                }
            });
            thread.setDaemon(true);
            thread.start();
        }
    }
}
