package app.base2;

/**
 * Base of the service and repository classes.
 */
public class BaseConstants {
}
