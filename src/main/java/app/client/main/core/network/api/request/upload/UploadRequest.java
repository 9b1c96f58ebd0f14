package app.client.main.core.network.api.request.upload;

import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.network2.ApiClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * app.calrovan.request.UploadRequest with the batch upload AddParkingSpaceActivity uses: one
 * part per file, in order; the result lists the uploaded files in the same order.
 */
public class UploadRequest extends app.calrovan.request.UploadRequest {

    public void upload(List<File> files, String fileType, ResultCallback<JSONArray> callback) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), body));
        }
        execute(ApiClient.getInstance().api.uploadFileBatch(parts, fileType), callback);
    }
}
