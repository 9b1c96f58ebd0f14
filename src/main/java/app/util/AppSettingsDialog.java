package app.util;

/**
 * The permission-settings dialog of {@link PermissionSettings}, under the name some callers use.
 */
public class AppSettingsDialog extends PermissionSettings {
}
