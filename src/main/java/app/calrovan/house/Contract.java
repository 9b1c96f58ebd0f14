/*
 * Empty interface implemented by the house presenter; it declares no methods.
 */
package app.calrovan.house;

public interface Contract {
}
