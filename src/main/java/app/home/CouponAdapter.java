/*
 * Shows each coupon's name and writes its type string vertically, one piece per line, into a
 * narrow text view.
 */
package app.home;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.login.CouponBean;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public CouponAdapter(int layoutResId, List<CouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.tv_name, item.getName());
        TextView tv_type = helper.getView(R.id.tv_type);

        String type = item.getType();
        LogUtils.d("CouponAdapter", "type:" + type);
        List<String> typeList = new ArrayList<String>();
        if (TextUtils.equals("单品抵用券", type)) {
            typeList.add(type.substring(0, 2));
            typeList.add(type.substring(2));
        } else {
            for (int i = 0; i < type.length(); i++) {
                typeList.add(type.substring(i, i + 1));
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < typeList.size(); i++) {
            sb.append(typeList.get(i));
            // The separator goes between pieces only, so the text has no trailing line break.
            if (i != typeList.size() - 1) {
                sb.append("\n");
            }
        }
        tv_type.setText(sb.toString());
    }
}
