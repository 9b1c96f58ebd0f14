/*
 * Empty interface that MoveRegisterPresenter implements; it declares no methods.
 */
package app.move.register;

public interface MoveContract {
}
