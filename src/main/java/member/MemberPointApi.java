/*
 * Fetches member points keyed by the stored user's phone number, delivering a MemberPointBean.
 */
package member;

import com.garrilix.calrovan.customer.bean.login.User;
import com.garrilix.calrovan.customer.bean.shop.MemberPointBean;

import app.network.api.BaseApi;
import app.network2.ApiClient;
import app.util.AppPrefs;

/**
 * API：加载会员积分。
 */
public class MemberPointApi extends BaseApi {

    public void loadMemberPoints(ResultCallback<MemberPointBean> callback) {
        User user = AppPrefs.getUser();
        // With no stored user, no request is sent and the callback is never invoked.
        if (user != null) {
            execute(ApiClient.getInstance().apiService.getMemberByMobile(user.getPhone()), MemberPointBean.class, callback);
        }
    }
}
