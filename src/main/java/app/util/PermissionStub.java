/*
 * Returns false for any listener, whatever it is.
 */
package app.util;

public final class PermissionStub{
    public static boolean alwaysFalse(final PermissionManager.PermissionListener listener){
        return false;
    }
}
