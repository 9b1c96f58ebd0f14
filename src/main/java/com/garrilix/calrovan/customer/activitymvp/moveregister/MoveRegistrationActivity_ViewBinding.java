/*
 * Binds the move-registration layout's views into the activity's public fields and sends clicks
 * from six of them to the activity's one onClick method. The constructor looks up each view by id
 * under the given root and fails at once if an id is absent or the view is of the wrong class. The
 * six clickable views are also kept in private fields so that unbind can later remove their
 * listeners. unbind clears the activity fields, detaches those listeners and may run only once per
 * binding.
 */
package com.garrilix.calrovan.customer.activitymvp.moveregister;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.moveregister.MoveHouseEditText;
import com.prisato.framework.widget.CustomToolBar;

public class MoveRegistrationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null here is how a second unbind call is detected.
     */
    private MoveRegistrationActivity target;

    /**
     * These six click hosts are kept only so unbind can remove their listeners.
     */
    private View roomNumberView;
    private View moveDateView;
    private View moveInView;
    private View moveOutView;
    private View carNumberView;
    private View submitView;

    /**
     * source is the root under which every id is searched, usually the activity's content view.
     */
    public MoveRegistrationActivity_ViewBinding(final MoveRegistrationActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomToolBar.class);
        target.mTvSelectRoom = Utils.findRequiredViewAsType(source, R.id.tv_select_room, "field 'mTvSelectRoom'", TextView.class);
        target.mIvSelectRoom = Utils.findRequiredViewAsType(source, R.id.iv_select_room, "field 'mIvSelectRoom'", ImageView.class);
        // Found as a plain View first because the same object is both cast into the field and
        // given a listener. The description names both the field and the method, so a failed
        // lookup reports both uses.
        View view = Utils.findRequiredView(source, R.id.rl_room_number, "field 'mRlRoomNumber' and method 'onClick'");
        target.mRlRoomNumber = Utils.castView(view, R.id.rl_room_number, "field 'mRlRoomNumber'", RelativeLayout.class);
        roomNumberView = view;
        // ButterKnife's debouncing listener drops a click that arrives before it has re-enabled
        // clicks on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All six click views share this one handler, so target.onClick must tell them
                // apart by view id.
                target.onClick(view);
            }
        });
        target.mEtOwnerName = Utils.findRequiredViewAsType(source, R.id.et_owner_name, "field 'mEtOwnerName'", EditText.class);
        target.mRlOwnerName = Utils.findRequiredViewAsType(source, R.id.rl_owner_name, "field 'mRlOwnerName'", RelativeLayout.class);
        target.mEtOwnerIdNumber = Utils.findRequiredViewAsType(source, R.id.et_owner_id_number, "field 'mEtOwnerIdNumber'", EditText.class);
        target.mRlOwnerIdNumber = Utils.findRequiredViewAsType(source, R.id.rl_owner_id_number, "field 'mRlOwnerIdNumber'", RelativeLayout.class);
        target.mTvMoveDate = Utils.findRequiredViewAsType(source, R.id.tv_move_date, "field 'mTvMoveDate'", TextView.class);
        target.mIvMoveDate = Utils.findRequiredViewAsType(source, R.id.iv_move_date, "field 'mIvMoveDate'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_move_date, "field 'mRlMoveDate' and method 'onClick'");
        target.mRlMoveDate = Utils.castView(view, R.id.rl_move_date, "field 'mRlMoveDate'", RelativeLayout.class);
        moveDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mTvMoveIn = Utils.findRequiredViewAsType(source, R.id.tv_move_in, "field 'mTvMoveIn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_move_in, "field 'mRlMoveIn' and method 'onClick'");
        target.mRlMoveIn = Utils.castView(view, R.id.rl_move_in, "field 'mRlMoveIn'", RelativeLayout.class);
        moveInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mTvMoveOut = Utils.findRequiredViewAsType(source, R.id.tv_move_out, "field 'mTvMoveOut'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_move_out, "field 'mRlMoveOut' and method 'onClick'");
        target.mRlMoveOut = Utils.castView(view, R.id.rl_move_out, "field 'mRlMoveOut'", RelativeLayout.class);
        moveOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mRlMoveType = Utils.findRequiredViewAsType(source, R.id.rl_move_type, "field 'mRlMoveType'", RelativeLayout.class);
        target.mEtRegisterName = Utils.findRequiredViewAsType(source, R.id.et_register_name, "field 'mEtRegisterName'", EditText.class);
        target.mRlRegisterName = Utils.findRequiredViewAsType(source, R.id.rl_register_name, "field 'mRlRegisterName'", RelativeLayout.class);
        target.mEtRegisterIdNumber = Utils.findRequiredViewAsType(source, R.id.et_register_id_number, "field 'mEtRegisterIdNumber'", EditText.class);
        target.mRlRegisterIdNumber = Utils.findRequiredViewAsType(source, R.id.rl_register_id_number, "field 'mRlRegisterIdNumber'", RelativeLayout.class);
        // The car-number EditText also gets a click listener, so onClick also receives clicks with
        // the et_car_number id.
        view = Utils.findRequiredView(source, R.id.et_car_number, "field 'mEtCarNumber' and method 'onClick'");
        target.mEtCarNumber = Utils.castView(view, R.id.et_car_number, "field 'mEtCarNumber'", EditText.class);
        carNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mRlCarNumber = Utils.findRequiredViewAsType(source, R.id.rl_car_number, "field 'mRlCarNumber'", RelativeLayout.class);
        // The cast is to the custom MoveHouseEditText, so the layout must declare that class or a
        // subclass at this id, or binding throws.
        target.mEtPassThings = Utils.findRequiredViewAsType(source, R.id.et_pass_things, "field 'mEtPassThings'", MoveHouseEditText.class);
        // This field is cast to LinearLayout, so the layout element at rl_pass_things must be a
        // LinearLayout or a subclass.
        target.mRlPassThings = Utils.findRequiredViewAsType(source, R.id.rl_pass_things, "field 'mRlPassThings'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mKeyBoardLayout = Utils.findRequiredViewAsType(source, R.id.ll_keyboard, "field 'mKeyBoardLayout'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sl_parent, "field 'mScrollView'", ScrollView.class);
        target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mMainLayout'", RelativeLayout.class);
    }


    @Override
    public void unbind() {
        // The field is copied to a local and nulled before any other work, so a repeated call
        // throws instead of clearing twice.
        MoveRegistrationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the fields drops the activity's references to views of a layout that is being
        // discarded.
        target.mToolbar = null;
        target.mTvSelectRoom = null;
        target.mIvSelectRoom = null;
        target.mRlRoomNumber = null;
        target.mEtOwnerName = null;
        target.mRlOwnerName = null;
        target.mEtOwnerIdNumber = null;
        target.mRlOwnerIdNumber = null;
        target.mTvMoveDate = null;
        target.mIvMoveDate = null;
        target.mRlMoveDate = null;
        target.mTvMoveIn = null;
        target.mRlMoveIn = null;
        target.mTvMoveOut = null;
        target.mRlMoveOut = null;
        target.mRlMoveType = null;
        target.mEtRegisterName = null;
        target.mRlRegisterName = null;
        target.mEtRegisterIdNumber = null;
        target.mRlRegisterIdNumber = null;
        target.mEtCarNumber = null;
        target.mRlCarNumber = null;
        target.mEtPassThings = null;
        target.mRlPassThings = null;
        target.mTvSubmit = null;
        target.mKeyBoardLayout = null;
        target.mScrollView = null;
        target.mMainLayout = null;

        // Removing each listener matters because the anonymous listeners capture target and would
        // keep the activity reachable from the views.
        roomNumberView.setOnClickListener(null);
        roomNumberView = null;
        moveDateView.setOnClickListener(null);
        moveDateView = null;
        moveInView.setOnClickListener(null);
        moveInView = null;
        moveOutView.setOnClickListener(null);
        moveOutView = null;
        carNumberView.setOnClickListener(null);
        carNumberView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
