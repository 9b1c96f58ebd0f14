/*
 * Wraps three audit requests on the shared ApiClient service in BaseApi.execute, giving each the
 * class its reply is parsed into and the callback that receives it: one record's detail, a page of
 * records, and an audit submission.
 */
package app.examine;

import com.garrilix.calrovan.customer.bean.ExamineBean;
import com.garrilix.calrovan.customer.bean.HouseHolderListInfoBean;

import app.network.api.BaseApi;
import app.network2.ApiClient;

import java.util.Map;

public class ExamineApi extends BaseApi {
	public void fetchExamine(String recordId, ResultCallback<ExamineBean> callback) {
		execute(ApiClient.getInstance().service.getCustomerAuditDetail(recordId), ExamineBean.class, callback);
	}
	/**
	 * The requests to join the user's houses (and the user's own), newest first.
	 */
	public void fetchExamineList(int pageSize, ResultCallback<HouseHolderListInfoBean> callback) {
		execute(ApiClient.getInstance().service.listCustomerAudits(pageSize), HouseHolderListInfoBean.class, callback);
	}
	public void fetchExamineResult(Map<String,Object> params,ResultCallback<String> callback){
		// The audit reply is handed back as a plain String.
		execute(ApiClient.getInstance().service.auditCustomer(params),String.class,callback);
	}
}
