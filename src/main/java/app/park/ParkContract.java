package app.park;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface ParkContract {
}
