/*
 * Two independent requests: a paged message list through listMessages, delivered as
 * AnnouncementBean.DataBeanX, and a single message through markMessages, delivered as
 * MessageDetailBean.
 */
package show;

import com.garrilix.calrovan.customer.bean.show.AnnouncementBean;
import com.garrilix.calrovan.customer.bean.show.MessageDetailBean;

import app.network.api.BaseApi;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * API：加载通知公告列表。
 */
public class AnnouncementApi extends BaseApi {

    public void loadAnnouncements(int pageNum, int pageSize, ResultCallback<AnnouncementBean.DataBeanX> callback) {
        execute(ApiClient.getInstance().apiService.listMessages(pageNum, pageSize), AnnouncementBean.DataBeanX.class, callback);
    }

    public void loadMessageDetail(int messageId, ResultCallback<MessageDetailBean> callback) {
        // markMessages takes a map, so the id is wrapped as its only entry under the key
        // messageId.
        Map<String, Integer> params = new HashMap<>();
        params.put("messageId", messageId);
        execute(ApiClient.getInstance().apiService.markMessages(params), MessageDetailBean.class, callback);
    }
}
