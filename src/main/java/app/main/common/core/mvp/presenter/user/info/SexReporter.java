package app.main.common.core.mvp.presenter.user.info;

import app.calrovan.request.GenderRequest;

/**
 * 修改性别
 */
public class SexReporter extends GenderRequest {

    /**
     * @param sex      "1" male, "2" female
     * @param callback 回调 with the server's answer as it arrives (true on success); may be null when
     *                 the caller ignores the answer
     */
    public void updateSex(String sex, ResultCallback<Object> callback) {
        loadBySex(sex, callback != null ? callback : (ResultCallback<Object>) result -> { });
    }
}
