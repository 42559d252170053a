/*
 * Declares an empty interface with no methods in the splash package.
 */
package app.splash.inapp;

public interface SplashCallback {
}
