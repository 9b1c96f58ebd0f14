package app.base2;

import app.net2.ErrorInfo;

/**
 * The view a presenter reports to; tag names the request the result belongs to.
 */
public interface IBaseView {

    void showLoading();

    void hideLoading();

    void showMessage(String tag, Object data);

    void showError(String tag, ErrorInfo error);
}
