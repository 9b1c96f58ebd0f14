/*
 * Holds one shared ConfigLoader that sends a map body through the recordAppOpenClose API call and
 * hands the String result to a callback that does nothing with it.
 */
package app.util;

import app.network.api.BaseApi;
import app.network2.ApiClient;

import java.util.Map;

public final class RequestHolder {
    public static final ConfigLoader defaultInstance = new ConfigLoader();

    public static final class ConfigLoader extends BaseApi {
        public final void loadConfig(Map<String, ? extends Object> body) {
            // The body is cast unchecked to Map<String, Object>, and the response is requested as
            // a String only to be passed to NoopCallback.
            execute(ApiClient.getInstance().api.recordAppOpenClose((Map<String, Object>) body), String.class, NoopCallback.instance);
        }

        public static final class NoopCallback<T> implements ResultCallback<String> {
            /**
             * Raw-typed shared instance that loadConfig reuses for every call.
             */
            public static final NoopCallback instance = new NoopCallback<>();

            @Override
            public void onResult(String result) {}
        }
    }
}
