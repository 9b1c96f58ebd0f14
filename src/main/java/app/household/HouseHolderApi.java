/*
 * Sends household requests through BaseApi.execute on the shared ApiClient service, each naming
 * the class the reply is parsed into and the callback that receives it: an audit list, cancelling
 * a user's authentication, a filtered house list, and one authentication audit's detail.
 */
package app.household;

import com.garrilix.calrovan.customer.bean.HouseHolderBean;
import com.garrilix.calrovan.customer.bean.HouseHolderListInfoBean;

import app.network.api.BaseApi;
import app.network2.ApiClient;

import java.util.Map;

public class HouseHolderApi extends BaseApi {

	public void fetchHouseHolderList(int tenantsId, ResultCallback<HouseHolderListInfoBean> resultCallback) {
		execute(ApiClient.getInstance().service.listCustomerAudits(tenantsId), HouseHolderListInfoBean.class, resultCallback);
	}

	public void verifyHouseHolder(String userId, ResultCallback<Boolean> resultCallback) {

		// The cancellation reply is parsed as a Boolean.
		execute(ApiClient.getInstance().service.cancelAuthentication(userId), Boolean.class, resultCallback);
	}

	public void queryHouseHolderList(Map<String,Object> params, ResultCallback<HouseHolderListInfoBean> resultCallback) {

		// The params map is passed to the house list query as given.
		execute(ApiClient.getInstance().service.queryHouseList(params), HouseHolderListInfoBean.class, resultCallback);
	}
	public void fetchHouseHolder(String id, ResultCallback<HouseHolderBean> callback) {
		execute(ApiClient.getInstance().service.getAuthAuditDetail(id), HouseHolderBean.class, callback);
	}
}
