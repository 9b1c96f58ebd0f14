/*
 * On click, opens the invite registration screen with the house id and type read from the given
 * activity plus the expiry time fixed at construction. It then finishes the current activity.
 */
package app.examine;

import android.content.Intent;
import android.view.View;

import com.garrilix.calrovan.customer.activity.invite.ExamineInviteRegisterActivity;
import com.garrilix.calrovan.customer.activity.invite.Invite2RegisterActivity;

public class InviteClickListener implements View.OnClickListener {

	public final ExamineInviteRegisterActivity activity;
	public final String expireTime;

	public InviteClickListener(ExamineInviteRegisterActivity activity, String expireTime) {
		this.activity = activity;
		this.expireTime = expireTime;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, Invite2RegisterActivity.class);
		intent.putExtra("houseId", ExamineInviteRegisterActivity.getHouseId(activity));
		intent.putExtra("expireTime", expireTime);
		intent.putExtra("type", ExamineInviteRegisterActivity.getType(activity));
		activity.startActivity(intent);
		// Finishing after starting the next screen removes this one from the back stack, so Back
		// skips it.
		activity.finish();
	}
}
