/*
 * Empty interface implemented by the splash repository; it declares no methods.
 */
package app.calrovan.splash;

public interface SplashSource {
}
