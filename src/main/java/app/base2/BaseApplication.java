package app.base2;

import android.app.Application;
import android.widget.Toast;

/**
 * The application base: a static instance for code that needs a Context, and the message hook
 * the network clients call (on code 401 too; MyApplication overrides it as the logout).
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
