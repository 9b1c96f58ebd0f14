/*
 * Declares a callback with one method that takes no arguments and returns nothing.
 */
package app.dialog;

public interface ActionCallback {
    void onAction();
}
