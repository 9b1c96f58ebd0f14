/*
 * Handles a tap in a community choice dialog. It takes community `which` from the city at
 * `position` in the activity's city list, copies its fields into a Community, returns that as the
 * "data" extra with RESULT_OK, and closes the activity.
 */
package visitor.community;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.garrilix.calrovan.customer.activity.census.bean.CommunityBean;
import com.garrilix.calrovan.customer.activity.community.VisitorSelectCommunityActivity;
import com.garrilix.calrovan.customer.bean.CityCommunityBean;
import com.garrilix.calrovan.customer.bean.login.Community;

public class CommunitySelectListener implements DialogInterface.OnClickListener {
    private final VisitorSelectCommunityActivity activity;
    /**
     * Index of the city in the activity's list; the dialog's `which` indexes that city's community
     * list.
     */
    private final int position;

    public CommunitySelectListener(VisitorSelectCommunityActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CommunityBean cb = VisitorSelectCommunityActivity.getCityCommunityList(activity).get(position).getCommunityList().get(which);
        Community c = new Community();
        c.setOrgId(cb.getOrgId());
        c.setId(cb.getCommunityId());
        c.setName(cb.getCommunityName());
        // The city code comes from the city entry, while the address comes from the community's
        // own city field.
        c.setCity(VisitorSelectCommunityActivity.getCityCommunityList(activity).get(position).getCityCode());
        c.setAddress(cb.getCity());
        c.setAreaCode(cb.getAreaCode());
        c.setCounty(cb.getCounty());
        c.setProvince(cb.getProvince());
        c.setAccessTypeCode(cb.getAccessTypeCode());
        Intent intent = new Intent();
        intent.putExtra("data", c);
        // The result is set before finish so the calling screen receives it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
