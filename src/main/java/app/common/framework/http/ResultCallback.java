package app.common.framework.http;

/**
 * The same callback as app.net2.ResultCallback, so either can be passed to BasePresenter.request.
 */
public interface ResultCallback<T> extends app.net2.ResultCallback<T> {
}
