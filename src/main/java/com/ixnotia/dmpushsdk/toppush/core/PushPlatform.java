/*
 * Contract that each push provider implements so callers can register a device, bind an alias, set
 * or remove tags, install a PushCallback for incoming messages, and unregister.
 */
package com.ixnotia.dmpushsdk.toppush.core;

import android.content.Context;

/**
 * 推送SDK接口
 */
public interface PushPlatform {

    /**
     * SDK名称
     */
    String getName();

    /**
     * 注册
     */
    void register(Context context);

    /**
     * 绑定别名到Push SDK服务器
     */
    void bindAlias2(Context context, String alias);

    /**
     * 设置标签
     */
    void setTags(Context context, String... tags);
    /**
     * Removes tags; an implementation may ignore the names given, as GeTuiPlatform clears every
     * tag.
     */
    void deleteTags(Context context, String... tags);

    /**
     * 设置回调
     */
    void setListener(PushCallback listener);

    /**
     * 注销
     */
    void unregister(Context context);

}
