/*
 * Runs the move registration form: the user picks a room, enters owner and applicant details, a
 * plate number and released goods, chooses move in or out and a date, then submits through the
 * presenter. Room choice happens in another activity and comes back as a sticky EventBus message
 * handled by Event. The plate field uses a custom NumberKeyboard instead of the system keyboard,
 * and touches, focus changes and other actions hide its panels. checkInput copies the on-screen
 * values into fields that submit puts into a reused map. A successful submit opens the detail
 * screen and resets the form, and a "move_info" extra pre-fills it.
 */
package com.garrilix.calrovan.customer.activitymvp.moveregister;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.authentication.activity.YezhuRegisterSearchLoudongActivity;
import com.garrilix.calrovan.customer.bean.EventBusMessage;
import com.garrilix.calrovan.customer.bean.moveregister.MoveHouseBean;
import com.garrilix.calrovan.customer.views.dialog.DatePickDialog;
import com.garrilix.calrovan.customer.views.moveregister.MoveHouseEditText;
import com.prisato.framework.widget.CustomToolBar;

import app.move.register.MoveRegisterPresenter;
import app.util.AppPrefs;
import app.util.DateFormatUtil;
import app.util.KeyboardUtils;
import app.keyboard.NumberKeyboard;
import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.util.EmptyUtils;
import lib.framework.common.util.NumberUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoveRegistrationActivity extends BaseMvpActivity<IBaseView, MoveRegisterPresenter> implements NumberKeyboard.KeyListener, View.OnFocusChangeListener, View.OnTouchListener {
    public EditText mEtCarNumber;
    public EditText mEtOwnerIdNumber;
    public EditText mEtOwnerName;
    public MoveHouseEditText mEtPassThings;
    public EditText mEtRegisterIdNumber;
    public EditText mEtRegisterName;
    public ImageView mIvMoveDate;
    public ImageView mIvSelectRoom;
    public LinearLayout mKeyBoardLayout;
    public RelativeLayout mMainLayout;
    public RelativeLayout mRlCarNumber;
    public RelativeLayout mRlMoveDate;
    public RelativeLayout mRlMoveIn;
    public RelativeLayout mRlMoveOut;
    public RelativeLayout mRlMoveType;
    public RelativeLayout mRlOwnerIdNumber;
    public RelativeLayout mRlOwnerName;
    public LinearLayout mRlPassThings;
    public RelativeLayout mRlRegisterIdNumber;
    public RelativeLayout mRlRegisterName;
    public RelativeLayout mRlRoomNumber;
    public ScrollView mScrollView;
    public CustomToolBar mToolbar;
    public TextView mTvMoveDate;
    public TextView mTvMoveIn;
    public TextView mTvMoveOut;
    public TextView mTvSelectRoom;
    public TextView mTvSubmit;
    /**
     * The String fields that mirror form text are copied from the views in checkInput just before
     * submit sends them; resetForm empties them.
     */
    public String bidIdCard;
    public String bidName;
    /**
     * Read from AppPrefs in initData, passed to the room search screen and sent with every submit.
     */
    public int communityId;
    public int houseId;
    public String houseName;
    /**
     * Custom plate keyboard; it must exist before selectMoveIn, selectMoveOut or any other method
     * that hides its panels runs.
     */
    public NumberKeyboard keyboardHelper;
    public String moveTime;
    /**
     * 1 means move in and 0 means move out, as set by selectMoveIn and selectMoveOut.
     */
    public int moveType;
    public MoveHouseBean.MoveHouseInfo moveInfo;
    /**
     * Created once in initData; every submit writes the same eleven keys, so earlier values are
     * overwritten.
     */
    public HashMap<String, Object> params;
    public String plateNumber;
    public String proprietorIdCard;
    public String proprietorName;
    public String releaseGoods;

    /**
     * Sticky delivery on the main thread means a room selection posted before registration in
     * initData is still handed over once registration happens, and the view updates run on the UI
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessage eventBusMessage) {
        String str = eventBusMessage.getEventType();
        if (!str.equals("EVENT_BUS_SELECT_ROOM")) {
            return;
        }
        // index 1: house id, 2: owner name, 3: owner id card
        ArrayList<String> stringArrayList = (ArrayList) eventBusMessage.getEventObj();
        if (EmptyUtils.isEmpty(stringArrayList)) {
            return;
        }
        // The displayed room name is read from AppPrefs rather than from the message list.
        String roomName = AppPrefs.getSelectedHouse();
        this.mTvSelectRoom.setText(roomName);
        this.mTvSelectRoom.setTextColor(getResources().getColor(R.color.black));
        this.houseId = NumberUtils.parseInt(stringArrayList.get(1));
        this.proprietorName = stringArrayList.get(2);
        this.proprietorIdCard = stringArrayList.get(3);
        // Owner fields are overwritten only when the message carries a value, so an empty name or
        // id leaves what the user typed.
        if (!TextUtils.isEmpty(this.proprietorName)) {
            this.mEtOwnerName.setText(this.proprietorName);
        }
        if (TextUtils.isEmpty(this.proprietorIdCard)) {
            return;
        }
        this.mEtOwnerIdNumber.setText(this.proprietorIdCard);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_move_registration;
    }

    @Override
    public MoveRegisterPresenter createPresenter() {
        return new MoveRegisterPresenter();
    }

    /**
     * Copies a saved registration into the views for the move_info case; it calls selectMoveIn or
     * selectMoveOut, so keyboardHelper must already exist.
     */
    public final void fillForm() {
        this.houseId = this.moveInfo.getHouseId();
        this.mTvSelectRoom.setText(this.moveInfo.getHouseName());
        this.mTvSelectRoom.setTextColor(getResources().getColor(R.color.black));
        this.mEtOwnerName.setText(this.moveInfo.getProprietorName());
        this.mEtOwnerIdNumber.setText(this.moveInfo.getProprietorIdCard());
        this.mTvMoveDate.setText(this.moveInfo.getMoveTime());
        this.mTvMoveDate.setTextColor(getResources().getColor(R.color.black));
        this.moveType = this.moveInfo.getMoveType();
        // Only 0 selects move out; any other stored type shows as move in, and selectMoveIn then
        // sets moveType to 1.
        if (this.moveType == 0) {
            selectMoveOut();
        } else {
            selectMoveIn();
        }
        this.mEtRegisterName.setText(this.moveInfo.getBidName());
        this.mEtRegisterIdNumber.setText(this.moveInfo.getBidIdCard());
        this.mEtCarNumber.setText(this.moveInfo.getPlateNumber());
        this.mEtPassThings.setText(this.moveInfo.getReleaseGoods());
    }

    /**
     * Validates in a fixed order and reports only the first problem as a toast, returning true
     * when no message was set. The view texts are copied into the fields first, so submit sends
     * exactly what was checked.
     */
    public final boolean checkInput() {
        this.bidIdCard = this.mEtRegisterIdNumber.getText().toString();
        this.bidName = this.mEtRegisterName.getText().toString();
        this.houseName = this.mTvSelectRoom.getText().toString();
        this.moveTime = this.mTvMoveDate.getText().toString();
        this.plateNumber = this.mEtCarNumber.getText().toString();
        this.proprietorIdCard = this.mEtOwnerIdNumber.getText().toString();
        this.proprietorName = this.mEtOwnerName.getText().toString();
        this.releaseGoods = this.mEtPassThings.getText().toString();
        String message = "";
        // The room and date views show the select_hint text until chosen, so that placeholder
        // counts as empty just like a blank value.
        if (!TextUtils.isEmpty(this.houseName) && !getString(R.string.select_hint).equals(this.houseName)) {
            if (TextUtils.isEmpty(this.proprietorName)) {
                message = getString(R.string.no_owner_name);
            } else if (TextUtils.isEmpty(this.proprietorIdCard)) {
                message = getString(R.string.no_owner_id_card);
            } else if (TextUtils.isEmpty(this.moveTime) || getString(R.string.select_hint).equals(this.moveTime)) {
                message = getString(R.string.no_move_date);
            } else if (TextUtils.isEmpty(this.bidName)) {
                message = getString(R.string.no_apply_name);
            } else if (TextUtils.isEmpty(this.bidIdCard)) {
                message = getString(R.string.no_apply_id_card);
            } else if (TextUtils.isEmpty(this.plateNumber)) {
                message = getString(R.string.no_car_number);
            } else if (TextUtils.isEmpty(this.releaseGoods)) {
                message = getString(R.string.no_pass_things);
            } else if (DateFormatUtil.isNotAfterToday(this.moveTime)) {
                message = getString(R.string.date_small);
            }
        } else {
            message = getString(R.string.no_room_number);
        }
        if (TextUtils.isEmpty(message)) {
            return true;
        }
        ToastUtils.show(message);
        return false;
    }

    /**
     * Restoring select_hint and the grey colour is what lets checkInput treat the room and date as
     * unset again.
     */
    public final void resetForm() {
        this.mTvSelectRoom.setText(getString(R.string.select_hint));
        this.mTvSelectRoom.setTextColor(getResources().getColor(R.color.text_999999));
        this.mEtOwnerName.setText("");
        this.mEtOwnerIdNumber.setText("");
        this.mTvMoveDate.setText(getString(R.string.select_hint));
        this.mTvMoveDate.setTextColor(getResources().getColor(R.color.text_999999));
        selectMoveIn();
        this.mEtRegisterName.setText("");
        this.mEtRegisterIdNumber.setText("");
        this.mEtCarNumber.setText("");
        this.mEtPassThings.setText("");
        this.bidIdCard = "";
        this.bidName = "";
        this.houseName = "";
        this.moveTime = "";
        this.plateNumber = "";
        this.proprietorIdCard = "";
        this.proprietorName = "";
        this.releaseGoods = "";
    }

    /**
     * Besides the type, this toggles the selected state of the two option layouts and their text
     * colours, and closes the custom keyboard.
     */
    public final void selectMoveIn() {
        this.moveType = 1;
        this.mRlMoveIn.setSelected(true);
        this.mRlMoveOut.setSelected(false);
        this.mTvMoveIn.setTextColor(getResources().getColor(R.color.bg_1677FF));
        this.mTvMoveOut.setTextColor(getResources().getColor(R.color.text_55000000));
        this.keyboardHelper.hidePanels();
    }

    public final void selectMoveOut() {
        this.moveType = 0;
        this.mRlMoveOut.setSelected(true);
        this.mRlMoveIn.setSelected(false);
        this.mTvMoveOut.setTextColor(getResources().getColor(R.color.bg_1677FF));
        this.mTvMoveIn.setTextColor(getResources().getColor(R.color.text_55000000));
        this.keyboardHelper.hidePanels();
    }

    public final void showDatePicker() {
        Calendar selectTime = Calendar.getInstance();
        // The picker opens on tomorrow: opened on the 14th, it shows the 15th.
        selectTime.add(Calendar.DATE, 1);
        DatePickDialog datePickDialog = new DatePickDialog(this, selectTime);
        datePickDialog.setCallback(new DatePickDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                MoveRegistrationActivity.this.mTvMoveDate.setTextColor(MoveRegistrationActivity.this.getResources().getColor(R.color.black));
                // The chosen date is stored as yyyy-MM-dd text, which checkInput later hands to
                // isNotAfterToday.
                MoveRegistrationActivity.this.mTvMoveDate.setText(DateFormatUtil.formatDate(date, "yyyy-MM-dd"));
            }
        });
        datePickDialog.show();
        // The time wheels are hidden after show(), leaving a date-only picker.
        datePickDialog.hideHourWheel();
        datePickDialog.hideMinuteWheel();
        datePickDialog.hideSecondWheel();
        this.keyboardHelper.hidePanels();
    }

    /**
     * The chosen room comes back through Event, not as an activity result.
     */
    public final void selectRoom() {
        Intent intent = new Intent(this, YezhuRegisterSearchLoudongActivity.class);
        intent.putExtra("communityId", this.communityId);
        intent.putExtra("info", AppPrefs.getVillageName());
        startActivity(intent);
        this.keyboardHelper.hidePanels();
    }

    /**
     * The system soft keyboard is hidden first so only the custom one shows; an empty plate gets
     * the first panel and any text switches to the second, so typing one character changes panels.
     */
    public final void showKeyboard() {
        KeyboardUtils.hideKeyboard(this.mMainLayout);
        if (TextUtils.isEmpty(this.mEtCarNumber.getText())) {
            this.keyboardHelper.showFirstPanel();
        } else {
            this.keyboardHelper.showSecondPanel();
        }
    }

    /**
     * Stops after the toast if checkInput fails; otherwise it sends the cached values, with
     * communityId, houseId and moveType as ints.
     */
    public final void submit() {
        if (!checkInput()) {
            return;
        }
        this.params.put("bidIdCard", this.bidIdCard);
        this.params.put("bidName", this.bidName);
        this.params.put("communityId", this.communityId);
        this.params.put("houseId", this.houseId);
        this.params.put("houseName", this.houseName);
        this.params.put("moveTime", this.moveTime);
        this.params.put("moveType", this.moveType);
        this.params.put("plateNumber", this.plateNumber);
        this.params.put("proprietorIdCard", this.proprietorIdCard);
        this.params.put("proprietorName", this.proprietorName);
        this.params.put("releaseGoods", this.releaseGoods);
        getPresenter().submitMove(this.params);
    }

    @Override
    public void showError(String type, ErrorInfo error) {
        super.showError(type, error);
    }

    /**
     * For "submit", data is read as the new record's id: a non-empty id opens MoveDetailActivity
     * with it, and the form is reset whether or not an id came back.
     */
    @Override
    public void showMessage(String type, Object data) {
        if (type.equals("submit")) {
            ToastUtils.show(getString(R.string.submit_success));
            String deteleInfoId = (String) data;
            if (!TextUtils.isEmpty(deteleInfoId)) {
                Intent intent = new Intent(this, MoveDetailActivity.class);
                intent.putExtra("id", deteleInfoId);
                startActivity(intent);
            }
            resetForm();
        }
    }

    /**
     * Handles a key from the custom keyboard by rebuilding the plate text at its end rather than
     * editing at the cursor.
     */
    @Override
    public void onKey(String key) {
        EditText editText;
        String text = this.mEtCarNumber.getText().toString();
        // an empty key deletes the last character
        if (TextUtils.isEmpty(key)) {
            // Math.max keeps a delete on an empty plate from going negative: "" stays "", and "AB"
            // becomes "A"; the empty key then appends nothing.
            text = text.substring(0, Math.max(0, text.length() - 1));
            editText = this.mEtCarNumber;
        } else {
            editText = this.mEtCarNumber;
        }
        editText.setText(text + key);
        EditText editText2 = this.mEtCarNumber;
        // The cursor moves to the end, and showKeyboard picks the panel again, so deleting the
        // last character brings back the first panel.
        editText2.setSelection(editText2.getText().length());
        showKeyboard();
    }

    /**
     * The order matters: keyboardHelper is built before selectMoveIn hides its panels, and
     * registering with EventBus may deliver a sticky room selection straight away.
     */
    @Override
    public void initData() {
        this.params = new HashMap<>();
        this.communityId = NumberUtils.parseInt(AppPrefs.getCommunityId());
        this.keyboardHelper = new NumberKeyboard(this, this.mKeyBoardLayout);
        this.keyboardHelper.setKeyListener(this);
        selectMoveIn();
        EventBus.getDefault().register(this);
        this.mToolbar.setRightTvTitleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoveRegistrationActivity moveRegistrationActivity = MoveRegistrationActivity.this;
                moveRegistrationActivity.startActivity(new Intent(moveRegistrationActivity, MoveHistoryActivity.class));
            }
        });
        // Turning off system soft input leaves the plate field to the custom keyboard, which is
        // shown through the focus listener and onClick.
        this.mEtCarNumber.setShowSoftInputOnFocus(false);
        this.mEtCarNumber.setOnFocusChangeListener(this);
        this.mScrollView.setOnTouchListener(this);
        // A move_info extra pre-fills the form; without it the form starts blank with move in
        // selected.
        this.moveInfo = getIntent().getParcelableExtra("move_info");
        if (this.moveInfo != null) {
            fillForm();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_car_number:
                showKeyboard();
                return;
            case R.id.rl_move_date:
                showDatePicker();
                return;
            case R.id.rl_move_in:
                selectMoveIn();
                return;
            case R.id.rl_move_out:
                selectMoveOut();
                return;
            case R.id.rl_room_number:
                selectRoom();
                return;
            case R.id.tv_submit:
                submit();
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops room events from reaching the activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the plate field has this listener, so focus entering it shows the custom keyboard and
     * leaving it hides the panels.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            showKeyboard();
        } else {
            this.keyboardHelper.hidePanels();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so getIntent returns the new intent; without a move_info extra the
        // current form stays as it is.
        setIntent(intent);
        this.moveInfo = getIntent().getParcelableExtra("move_info");
        if (this.moveInfo != null) {
            fillForm();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.keyboardHelper.hidePanels();
        KeyboardUtils.hideKeyboard(this.mMainLayout);
        return false;
    }
}
