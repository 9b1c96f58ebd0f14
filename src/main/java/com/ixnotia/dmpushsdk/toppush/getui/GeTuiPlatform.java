/*
 * Adapts the GeTui PushManager singleton to PushPlatform. register starts the SDK and points it at
 * GeTuiMessageIntentService, alias and tag calls map onto PushManager, and setListener fills the
 * static field that the service reads on each event.
 */
package com.ixnotia.dmpushsdk.toppush.getui;

import android.content.Context;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.ixnotia.dmpushsdk.toppush.util.TopPushLog;
import com.ixnotia.dmpushsdk.toppush.core.PushCallback;
import com.ixnotia.dmpushsdk.toppush.core.PushPlatform;

/**
 * 个推SDK
 */
public class GeTuiPlatform implements PushPlatform {

    /**
     * Shared with GeTuiMessageIntentService, which checks it for null before every delivery;
     * unregister leaves it set.
     */
    public static PushCallback listener;

    @Override
    public String getName() {
        return "getui";
    }

    @Override
    public void register(Context context) {
        TopPushLog.log("getui", "getui registerPush");

        // 个推SDK初始化
        PushManager.getInstance().initialize(context, null);
        // 个推Service
        PushManager.getInstance().registerPushIntentService(context, GeTuiMessageIntentService.class);
    }

    @Override
    public void bindAlias2(Context context, String alias) {
        // 个推SDK
        if (alias != null && alias.length() > 0) {
            // A null or empty alias is skipped without any SDK call.
            PushManager.getInstance().bindAlias(context, alias);
        }
    }

    @Override
    public void setTags(Context context, String... tags) {
        // Each name is wrapped in a Tag, so ("vip","beta") becomes two Tags in the same order.
        // tags must not be null, and a call with no names sends an empty array.
        Tag[] _tags = new Tag[tags.length];
        for (int i = 0; i < tags.length; i++) {
            Tag t = new Tag();
            t.setName(tags[i]);
            _tags[i] = t;
        }
        PushManager.getInstance().setTag(context, _tags, null);
    }

    /**
     * The given names are ignored: setting an empty Tag array replaces the whole set, so every tag
     * is removed.
     */
    @Override
    public void deleteTags(Context context, String... tags) {
        // 清空
        PushManager.getInstance().setTag(context, new Tag[0], null);
    }

    @Override
    public void setListener(PushCallback listener) {
        GeTuiPlatform.listener = listener;
    }

    @Override
    public void unregister(Context context) {
        TopPushLog.log("getui", "getui unRegisterPush");

        // Stops the GeTui service; the static listener is not cleared.
        PushManager.getInstance().stopService(context);
    }

}
