package app.calrovan.request;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.network.api.BaseApi;
import app.network2.ApiClient;

/**
 * 文件上传
 */
public class UploadRequest  extends BaseApi {
    /**
     * 上传服务
     *
     * @param parts 上传文件信息
     * @param name  类型
     * @param callback 回调
     */
    public void upload(MultipartBody.Part parts, RequestBody name, ResultCallback<String> callback) {
        // The file part and its type are passed as separate multipart arguments.
        execute(ApiClient.getInstance().api.uploadFile(parts, name),  String.class, callback);
    }
    /**
     * @param params 参数
     * @param callback 回调
     */
    public void postForm( Map<String, Object> params, ResultCallback<String> callback) {
        // Form fields come straight from params; this method adds none.
        execute(ApiClient.getInstance().api.updateAvatar(params),  String.class, callback);
    }

}
