package app.util;

/**
 * The route table of {@link ActivityRouter}, under the name some callers use.
 */
public class RouteTable extends ActivityRouter {
}
