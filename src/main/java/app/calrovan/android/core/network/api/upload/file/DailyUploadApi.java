package app.calrovan.android.core.network.api.upload.file;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSON;
import com.garrilix.calrovan.customer.bean.show.FileBean;

import java.io.ByteArrayOutputStream;

import app.client.main.core.network.api.request.upload.UploadRequest;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 图片上传: a bitmap as one JPEG file, or (through upload) a list of files in one batch.
 */
public class DailyUploadApi extends UploadRequest {

    /**
     * @param bitmap   the image, sent as a JPEG "file" part of type IMAGE
     * @param callback 回调 with the uploaded file, null on failure
     */
    public void uploadBitmap(Bitmap bitmap, ResultCallback<FileBean> callback) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), out.toByteArray());
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", System.currentTimeMillis() + ".jpg", fileBody);
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "IMAGE");
        upload(part, type, s -> callback.onResult(s == null ? null : JSON.parseObject(s, FileBean.class)));
    }
}
