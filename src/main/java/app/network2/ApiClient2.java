package app.network2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garrilix.calrovan.customer.R;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import app.base2.BaseApplication;
import app.util.AppPrefs;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client A: Retrofit services that return RxJava2 Observables of Gson-parsed envelopes
 * (CustomerApi). The HTTP client is shared with ApiClient.
 */
public class ApiClient2 {

    /** Absolute hosts in the interfaces that are served from the base URL, path kept. */
    private static final List<String> REWRITTEN_HOSTS = Arrays.asList(
            "content.service.example", "shop.service.example", "applets.service.example");

    private static ApiClient2 instance;

    private static OkHttpClient httpClient;

    private final Retrofit retrofit;

    private ApiClient2() {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(httpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized ApiClient2 getInstance() {
        if (instance == null) {
            instance = new ApiClient2();
        }
        return instance;
    }

    public <S> S createService(Class<S> service) {
        return retrofit.create(service);
    }

    /** The one base URL setting, R.string.api_base_url. */
    static String baseUrl() {
        return BaseApplication.getInstance().getString(R.string.api_base_url);
    }

    /** Delivers Call callbacks on the main thread. */
    static Executor mainThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    /**
     * Adds the header "token" when one is stored, and sends the absolute hosts to the base URL.
     */
    static synchronized OkHttpClient httpClient() {
        if (httpClient == null) {
            final HttpUrl base = HttpUrl.get(baseUrl());
            httpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        HttpUrl url = request.url();
                        Request.Builder builder = request.newBuilder();
                        if (REWRITTEN_HOSTS.contains(url.host())) {
                            builder.url(url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build());
                        }
                        String token = AppPrefs.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            builder.header("token", token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
        }
        return httpClient;
    }
}
