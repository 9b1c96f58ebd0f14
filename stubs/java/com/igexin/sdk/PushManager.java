// Stand-in for the Getui SDK (com.igexin.sdk.PushManager), not served by the Maven registry here. No push
// server is reached: the device gets a local client id, alias and tags are kept on the device, the push
// connection stays offline, and each answer goes to the registered GTIntentService as the SDK's callbacks.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.igexin.sdk.message.GTCmdMessage;

import java.util.UUID;

/**
 * No push server is reached here, so nothing leaves the device: callbacks go straight to the
 * registered GTIntentService.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_stand_in";

    private Class<? extends GTIntentService> intentService;
    private boolean running;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** userServiceClass: the app's own push service (none here). */
    public void initialize(Context context, Class<?> userServiceClass) {
        running = true;
        deliverRegistration(context);
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        intentService = serviceClass;
        deliverRegistration(context);
    }

    public boolean bindAlias(Context context, String alias) {
        if (!running) {
            return false;
        }
        prefs(context).edit().putString("alias", alias).apply();
        deliver(context, command(GTCmdMessage.BIND_ALIAS_RESULT));
        return true;
    }

    /** 0: the tags are set. */
    public int setTag(Context context, Tag[] tags, String sn) {
        // In this stub sn is ignored and the tags are only saved on the device, unlike the Getui
        // SDK, which sends them to its server.
        StringBuilder names = new StringBuilder();
        for (Tag tag : tags) {
            if (names.length() > 0) {
                names.append(',');
            }
            names.append(tag.getName());
        }
        prefs(context).edit().putString("tags", names.toString()).apply();
        deliver(context, command(GTCmdMessage.SET_TAG_RESULT));
        return 0;
    }

    public void stopService(Context context) {
        running = false;
        if (intentService != null) {
            context.stopService(new Intent(context, intentService));
        }
    }

    private void deliverRegistration(Context context) {
        if (!running || intentService == null) {
            return;
        }
        SharedPreferences prefs = prefs(context);
        String clientId = prefs.getString("client_id", null);
        if (clientId == null) {
            // The client id is a random UUID without dashes, saved in preferences, unlike the
            // Getui SDK, whose client id comes from its push server.
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("client_id", clientId).apply();
        }
        deliver(context, new Intent().putExtra(GTIntentService.KIND, "pid"));
        deliver(context, new Intent().putExtra(GTIntentService.KIND, "clientid").putExtra("clientid", clientId));
        // The online state is always false in this stub, while the Getui SDK reports true once it
        // connects.
        deliver(context, new Intent().putExtra(GTIntentService.KIND, "online").putExtra("online", false));
    }

    private static Intent command(int action) {
        return new Intent().putExtra(GTIntentService.KIND, "cmd").putExtra("action", action);
    }

    private void deliver(Context context, Intent intent) {
        if (intentService == null) {
            return;
        }
        intent.setClass(context, intentService);
        context.startService(intent);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
