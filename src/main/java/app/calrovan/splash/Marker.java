/*
 * Empty marker interface implemented by the splash presenter.
 */
package app.calrovan.splash;

public interface Marker {
}
