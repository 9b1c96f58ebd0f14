package app.res;

/**
 * The styleable arrays of {@link ResStyleable}, under the name some callers use.
 */
public class Styleable extends ResStyleable {
}
