/*
 * Forwards each received broadcast to a settable listener and does nothing while none is set.
 */
package com.garrilix.calrovan.customer.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ViewUseJPushMsgReceiver extends BroadcastReceiver {


    public OnReceiveListener listener;

    public void setListener(OnReceiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reading the field once into a local means a listener cleared between the check and the
        // call cannot cause a null dereference.
        OnReceiveListener current = listener;
        if(current != null){
            current.handleReceive(context, intent);
        }
    }

    public interface OnReceiveListener{
        void handleReceive(Context context, Intent intent);
    }
}
