/*
 * Saves device details from the white-list reply requested by MessageHandler. For each entry with
 * a voip account, a non-empty name is stored as its display name and a non-empty serial as its
 * device serial. A failure callback, a null reply or a non-zero ret stores nothing.
 */
package com.veltebex.vphone.inter;

import android.text.TextUtils;

import com.veltebex.vphone.util.Prefs;
import com.veltebex.vphone.entity.network.Response;
import com.veltebex.vphone.entity.network.WhiteUserEntity;
import com.ixnotia.httplib.IHttpListener;

import java.util.List;

public class WhiteUserListener implements IHttpListener {
    public final MessageHandler outer;

    public WhiteUserListener(MessageHandler messageHandler) {
        this.outer = messageHandler;
    }

    @Override
    public void onSuccess(Object result) {
        // Cast to Response, so a result of another type throws here, outside the try in
        // handleResponse.
        handleResponse((Response<WhiteUserEntity>) result);
    }

    @Override
    public void onFail(int code,String e) {
    }

    public void handleResponse(Response<WhiteUserEntity> response) {
        if (response == null) {
            return;
        }
        try {
            if (response.ret == 0) {
                List<WhiteUserEntity> dataList = response.data;
                if (dataList == null || dataList.size() == 0) {
                    return;
                }
                for (int i = 0; i < dataList.size(); i++) {
                    WhiteUserEntity userEntity = dataList.get(i);
                    String dev_type = userEntity.dev_type;
                    String dev_name = userEntity.dev_name;
                    String dev_voip_account = userEntity.dev_voip_account; //设备voip账号
                    String dev_sn = userEntity.dev_sn; //设备序列号

                    // Entries without a voip account are skipped, since it is the key for both
                    // saves.
                    if (!TextUtils.isEmpty(dev_name) && !TextUtils.isEmpty(dev_voip_account)) {
                        // outer.outer.session reaches the session through the MessageHandler and
                        // its LoginAction.
                        Prefs.saveDisplayName(dev_voip_account, dev_name, outer.outer.session.getContext());
                    }
                    if (!TextUtils.isEmpty(dev_sn) && !TextUtils.isEmpty(dev_voip_account)) {
                        Prefs.saveDevSn(dev_voip_account, dev_sn, outer.outer.session.getContext());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
