package app.net2;

/**
 * Result of BasePresenter.request, delivered on the main thread.
 */
public interface ResultCallback<T> {

    void onSuccess(T response);

    void onError(ErrorInfo error);
}
