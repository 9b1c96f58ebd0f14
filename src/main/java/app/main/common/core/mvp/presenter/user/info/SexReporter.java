package app.main.common.core.mvp.presenter.user.info;

import app.calrovan.request.GenderRequest;
import app.util.RequestHolder;

/**
 * 修改性别
 */
public class SexReporter extends GenderRequest {

    /**
     * @param sex      "1" male, "2" female
     * @param callback 回调; may be null when the caller ignores the answer
     */
    public void updateSex(String sex, ResultCallback<String> callback) {
        loadBySex(sex, callback != null ? callback : RequestHolder.ConfigLoader.NoopCallback.instance);
    }
}
