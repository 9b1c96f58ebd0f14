/*
 * Reacts to an entry chosen from AccessRepository on behalf of AiuiActivity. Taps that
 * ClickUtils.isFastClick flags are dropped; otherwise the entry's name goes into tvSpeakContent
 * and openDoorById runs with its id.
 */
package app.house.voice;

import com.garrilix.calrovan.customer.activity.aiui.AiuiActivity;
import com.garrilix.calrovan.customer.bean.AccessBean;

import app.adapter.AccessRepository;
import app.util.ClickUtils;

public class AiuiAccessListener implements AccessRepository.AccessListener {

    public final AiuiActivity activity;

    public AiuiAccessListener(AiuiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccessSelected(AccessBean accessBean) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        activity.tvSpeakContent.setText(accessBean.getName());
        activity.openDoorById(accessBean.getId());
    }
}
