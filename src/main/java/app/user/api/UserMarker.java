/*
 * Empty marker interface that UserPresenter implements; it declares no methods.
 */
package app.user.api;

public interface UserMarker { }
