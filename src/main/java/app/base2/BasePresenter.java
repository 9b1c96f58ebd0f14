package app.base2;

import com.prisato.framework.response.BaseResponse;

import app.net2.ErrorInfo;
import app.net2.ResultCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the attached view and runs requests: on an io thread, delivered on the main thread.
 * Requests still running when the view detaches are disposed, so no callback finds a null view.
 */
public class BasePresenter<V extends IBaseView> {

    private V view;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        disposables.clear();
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * An envelope with code 0 goes to onSuccess, any other code to onError with its code and msg
     * (401 is also passed to BaseApplication.showToast). A network error goes to onError with
     * code -1 and its message.
     */
    public <T> void request(Observable<T> observable, final ResultCallback<T> callback) {
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response instanceof BaseResponse && ((BaseResponse<?>) response).getCode() != 0) {
                        BaseResponse<?> body = (BaseResponse<?>) response;
                        if (body.getCode() == 401) {
                            BaseApplication.getInstance().showToast(body.getMsg());
                        }
                        callback.onError(new ErrorInfo(body.getCode(), body.getMsg()));
                    } else {
                        callback.onSuccess(response);
                    }
                }, throwable -> callback.onError(new ErrorInfo(-1, String.valueOf(throwable.getMessage())))));
    }
}
