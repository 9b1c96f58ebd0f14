package app.network2;

import java.util.TreeMap;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client B: PropertyApi, whose calls return the raw body; app.network.api.BaseApi parses it. The
 * three fields are the same service under the names its callers use.
 */
public class ApiClient {

    private static ApiClient instance;

    public final PropertyApi service;

    public final PropertyApi apiService;

    public final PropertyApi api;

    private ApiClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiClient2.baseUrl())
                .client(ApiClient2.httpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ApiClient2.mainThread())
                .build();
        service = retrofit.create(PropertyApi.class);
        apiService = service;
        api = service;
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public TreeMap<String, Object> createParams() {
        return new TreeMap<>();
    }
}
