/*
 * Handles the reply to a registration request sent from the antiepidemic activity. It first
 * dismisses that activity's progress dialog in every case, and only a non-null reply shows the
 * success toast and finishes the activity.
 */
package app.epidemic;

import com.garrilix.calrovan.customer.activity.healthcheck.AntiepidemicActivity;
import com.garrilix.calrovan.customer.bean.show.ReportBean;

import app.util.ToastUtils;
import app.network.api.BaseApi;

public class ReportCallback implements BaseApi.ResultCallback<ReportBean> {

	public final AntiepidemicActivity activity;

	public ReportCallback(AntiepidemicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ReportBean response) {
        AntiepidemicActivity.getProgressDialog(activity).dismiss();
		if (response == null) return;
		ToastUtils.show("登记成功");
		activity.finish();
	}
}
