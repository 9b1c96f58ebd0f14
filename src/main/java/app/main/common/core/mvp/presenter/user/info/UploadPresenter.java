package app.main.common.core.mvp.presenter.user.info;

import java.util.Map;

import app.calrovan.request.UploadRequest;

/**
 * 头像上传: upload(..) sends the file, updateAvatar(..) sets the uploaded file as the avatar.
 */
public class UploadPresenter extends UploadRequest {

    /**
     * @param params   filePath, fileType, id of the uploaded file
     * @param callback 回调, null on failure
     */
    public void updateAvatar(Map<String, Object> params, ResultCallback<String> callback) {
        postForm(params, callback);
    }
}
