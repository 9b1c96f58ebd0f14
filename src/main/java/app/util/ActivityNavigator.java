/*
 * Wraps Context and Activity start calls: every public method builds its intent through the one
 * private helper, which attaches optional extras and adds FLAG_ACTIVITY_NEW_TASK when the context
 * is not an activity, then adds caller flags or a request code on top. The shared instance holds
 * no state.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts activities by class, with optional extras, flags or a request code. A context that is
 * not an activity starts the screen in a new task.
 */
public class ActivityNavigator {

    private static final ActivityNavigator INSTANCE = new ActivityNavigator();

    public static ActivityNavigator getInstance() {
        return INSTANCE;
    }

    private static Intent intent(Context context, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Android throws when an application or service context starts an activity without
        // FLAG_ACTIVITY_NEW_TASK, so non-activity callers get a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public void startActivity(Context context, Class<?> cls) {
        context.startActivity(intent(context, cls, null));
    }

    public void startActivityWithExtras(Context context, Class<?> cls, Bundle extras) {
        context.startActivity(intent(context, cls, extras));
    }

    public void startActivityWithFlags(Context context, Class<?> cls, int flags) {
        Intent intent = intent(context, cls, null);
        // addFlags ORs the caller's flags in, so a NEW_TASK flag set by the helper is kept.
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    public void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(intent(activity, cls, null), requestCode);
    }

    public void startActivityForResultWithExtras(Activity activity, Class<?> cls, int requestCode, Bundle extras) {
        activity.startActivityForResult(intent(activity, cls, extras), requestCode);
    }
}
