/*
 * Empty marker interface that HomePresenter implements; it declares no methods.
 */
package app.home.api;

public interface HomeMarker { }
