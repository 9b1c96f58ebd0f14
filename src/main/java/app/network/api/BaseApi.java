package app.network.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.base2.BaseApplication;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the request classes over ApiClient (PropertyApi). The body is the envelope
 * {"code":0,"msg":"ok","data":...}; on code 0 the callback gets data parsed into the given class
 * (with no class: data as parsed, a JSONArray for a list; with String.class: the JSON text, or
 * "true" for a boolean). On any failure (another code, a network error, a body that does not
 * parse) the callback gets null; another code's msg goes to onError first. Delivery is on the
 * main thread.
 */
public class BaseApi {

    public interface ResultCallback<T> {
        void onResult(T result);
    }

    protected <T> void execute(Call<ResponseBody> call, Class<T> clazz, ResultCallback<T> callback) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.onResult(parse(response, clazz));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onResult(null);
            }
        });
    }

    protected <T> void execute(Call<ResponseBody> call, ResultCallback<T> callback) {
        execute(call, null, callback);
    }

    /** The msg of an answer whose code is not 0; a subclass whose screen shows it overrides this. */
    protected void onError(String msg) {
    }

    @SuppressWarnings("unchecked")
    private <T> T parse(Response<ResponseBody> response, Class<T> clazz) {
        try {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            JSONObject envelope = JSON.parseObject(response.body().string());
            int code = envelope.getIntValue("code");
            if (code != 0) {
                if (code == 401) {
                    BaseApplication.getInstance().showToast(envelope.getString("msg"));
                }
                onError(envelope.getString("msg"));
                return null;
            }
            Object data = envelope.get("data");
            if (clazz == null || data == null) {
                return (T) data;
            }
            if (clazz == String.class) {
                return (T) (data instanceof String ? data : JSON.toJSONString(data));
            }
            return JSON.parseObject(JSON.toJSONString(data), clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
