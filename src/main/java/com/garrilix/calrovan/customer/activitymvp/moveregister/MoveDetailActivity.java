/*
 * Detail screen for one move-in or move-out registration, loaded by the id passed in the intent.
 * The presenter returns the record through showMessage with tag detail, and bindMoveInfo fills the
 * fields, the approval history list and a status-based action button. The stored status decides
 * both the button label and what onSubmitClicked does: 0 revokes, 1 saves the pass image, and 2 or
 * 4 reopens the registration form. Revoking triggers a reload of the detail. Saving the pass needs
 * storage permission, requested through EasyPermissions under request code 123.
 */
package com.garrilix.calrovan.customer.activitymvp.moveregister;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.moveregister.MoveAuditBean;
import com.garrilix.calrovan.customer.bean.moveregister.MoveHouseBean;
import com.garrilix.calrovan.customer.views.moveregister.MoveHousePassView;
import com.prisato.framework.widget.CustomToolBar;

import app.adapter.moveregister.MoveAuditAdapter;
import app.move.register.MoveRegisterPresenter;
import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.ui.dialog.SingleButtonDialog;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MoveDetailActivity extends BaseMvpActivity<IBaseView, MoveRegisterPresenter> implements EasyPermissions.PermissionCallbacks {

  /**
   * Storage access is needed before the pass view can save its screenshot.
   */
  public static final String[] PERMISSIONS = {
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.READ_EXTERNAL_STORAGE
  };
  public CustomToolBar toolbar;
  public RelativeLayout mRlClickOpen;
  public TextView mTvSubmit;
  public RecyclerView mRlMoveDetail;
  public RelativeLayout mRlMoveSingle;
  public TextView mTvAuditState;
  public TextView mTvAuditName;
  public TextView mTvTime;
  public ImageView mIvAuditState;
  public TextView mTvReason;
  public TextView mTvAuditStage;
  public TextView mTvClickOpen;
  public LinearLayout mLlRevokeLayout;
  public TextView mTvRevokeTime;
  public View mAuditSplit;
  public MoveHousePassView mHousePassView;
  public TextView mTvRoomNumber;
  public TextView mTvOwnerName;
  public TextView mTvOwnerIdNumber;
  public TextView mTvMoveDate;
  public TextView mTvMoveType;
  public TextView mTvRegisterName;
  public TextView mTvRegisterIdNumber;
  public TextView mTvCarNumber;
  public TextView mTvPassThings;

  public ArrayList<MoveAuditBean> auditList = new ArrayList<>();

  public MoveAuditAdapter auditAdapter;
  /**
   * True means the one-row summary is visible and the full approval list is hidden;
   * toggleDetailView flips it and bindAuditState resets it to true.
   */
  public boolean expanded;
  public String moveId;
  /**
   * Status of the last loaded record. Per the inline comments, 0 is under review, 1 is approved
   * and 2 is rejected; 4 is the revoked case, which shows the revoke block.
   */
  public int status;
  public SingleButtonDialog loadingDialog;
  public MoveHouseBean.MoveHouseInfo moveInfo;

  @Override
  public int getLayoutId() {
    return R.layout.activity_move_detail;
  }

  @Override
  public MoveRegisterPresenter createPresenter() {
    return new MoveRegisterPresenter();
  }

  @Override
  public void showError(String tag, ErrorInfo errorInfo) {
    super.showError(tag, errorInfo);
  }

  /**
   * Static so the anonymous save callback in initData can reach the one-argument showMessage
   * without qualifying it.
   */
  public static void showLoadingMessage(MoveDetailActivity activity, String msg) {
    activity.showMessage(msg);
  }

  @Override
  public void showMessage(String tag, Object o) {
    super.showMessage(tag, o);
    // tag must be non-null here, since equals is called on it.
    if (tag.equals("detail")) {
      hideLoading();
      MoveHouseBean.MoveHouseInfo info = (MoveHouseBean.MoveHouseInfo) o;
      if (info != null) {
        this.moveInfo = info;
        bindMoveInfo(info);
      }
    } else if (tag.equals("revoke")) {
      // A revoke changes the status server-side, so the detail is fetched again to refresh the
      // screen and the button.
      getPresenter().loadDetail(moveId);
    }
  }

  /**
   * 展开/收起审核详情，或按状态撤销、下载通行证、重新提交
   */
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_click_open:
        toggleDetailView();
        break;
      case R.id.tv_submit:
        onSubmitClicked();
        break;
    }
  }

  public final void onSubmitClicked() {
    // These branches must match the labels set at the end of bindMoveInfo; any other status makes
    // the button do nothing.
    if (status == 0) {
      revokeMove();
    } else if(status == 1){
      download();
    }else if (status == 2 || status == 4) {
      openRegistration();
    }
  }

  public final void toggleDetailView() {
    // The label swaps together with the views, so the text always names the action the next tap
    // will take.
    if (expanded) {
      expanded = false;
      mRlMoveDetail.setVisibility(View.VISIBLE);
      mRlMoveSingle.setVisibility(View.GONE);
      mTvClickOpen.setText(getString(R.string.move_click_close));
    } else {
      expanded = true;
      mRlMoveSingle.setVisibility(View.VISIBLE);
      mRlMoveDetail.setVisibility(View.GONE);
      mTvClickOpen.setText(getString(R.string.move_click_open));
    }
  }

  public final boolean hasStoragePermission() {
    return EasyPermissions.hasPermissions(this, PERMISSIONS);
  }

  /**
   * EasyPermissions calls this method again by itself once all permissions requested under code
   * 123 are granted; the annotation value must equal the request code below.
   */
  @AfterPermissionGranted(123)
  private void download() {
    if (hasStoragePermission()) {
      mHousePassView.saveScreenshot();
    } else {
      EasyPermissions.requestPermissions(this, getString(R.string.move_permission),
              123, PERMISSIONS);
    }
  }

  /**
   * 撤回入户登记
   */
  public final void revokeMove() {
    getPresenter().revokeMove(moveId);
  }

  public final void openRegistration() {
    Intent intent = new Intent(this, MoveRegistrationActivity.class);
    intent.putExtra("move_info", moveInfo);
    startActivity(intent);
    finish();
  }


  /**
   * 获取审批时间
   */
  public final String getApprovalTime(MoveHouseBean.MoveHouseInfo moveHouseInfo) {
    String time = "";
    // getApprovalNode must be non-null, since a string switch on null throws; any node other than
    // the three listed gives an empty string.
    switch (moveHouseInfo.getApprovalNode()) {
      case "MANAGER":
        time = getPresenter().trimSeconds(moveHouseInfo.getManagerTime());
        break;
      case "CHARGE":
        time = getPresenter().trimSeconds(moveHouseInfo.getChargeTime());
        break;
      case "DIRECTOR":
        time = getPresenter().trimSeconds(moveHouseInfo.getDirectorTime());
        break;
    }
    return time;
  }

  /**
   * 获取审批备注
   */
  public final String getApprovalRemark(MoveHouseBean.MoveHouseInfo moveHouseInfo) {
    String remark = "";
    // Uses the same node-to-field mapping as getApprovalTime; an unknown node gives an empty
    // remark, which hides the reason row in bindAuditState.
    switch (moveHouseInfo.getApprovalNode()) {
      case "MANAGER":
        remark = moveHouseInfo.getManagerRemark();
        break;
      case "CHARGE":
        remark = moveHouseInfo.getChargeRemark();
        break;
      case "DIRECTOR":
        remark = moveHouseInfo.getDirectorRemark();
        break;
    }
    return remark;
  }

  public final void loadAuditList(MoveHouseBean.MoveHouseInfo moveHouseInfo) {
    if (auditList != null) {
      // The same list instance the adapter was built with is cleared and refilled, so the adapter
      // and this activity keep sharing one list.
      auditList.clear();
    }
    auditList.addAll(getPresenter().buildAuditList(this, moveHouseInfo));
    // The size goes to the adapter before the data, presumably for row layout that depends on the
    // item count.
    auditAdapter.setDataSize(auditList.size());
    auditAdapter.setNewData(auditList);
  }

  public final void showMessage(String msg) {
    // Does nothing until initData has created the dialog.
    if (loadingDialog != null) {
      loadingDialog.setContentText(msg);
      loadingDialog.show();
    }
  }

  public final void bindMoveInfo(MoveHouseBean.MoveHouseInfo moveHouseInfo) {
    // Status is stored before the rest runs, because bindAuditState and the button labels below
    // read the field rather than the record.
    status = moveHouseInfo.getStatus();
    loadAuditList(moveHouseInfo);
    // A revoked record shows only its cancel time; the summary, the full list and the toggle row
    // are all hidden.
    if (moveHouseInfo.getStatus() == 4) {
      mLlRevokeLayout.setVisibility(View.VISIBLE);
      mRlMoveSingle.setVisibility(View.GONE);
      mRlMoveDetail.setVisibility(View.GONE);
      mRlClickOpen.setVisibility(View.GONE);
      mTvRevokeTime.setText(getPresenter().trimSeconds(moveHouseInfo.getCancelTime()));
    } else {
      mLlRevokeLayout.setVisibility(View.GONE);
      mRlClickOpen.setVisibility(View.VISIBLE);
      mRlMoveSingle.setVisibility(View.VISIBLE);
      bindAuditState(moveHouseInfo);
    }

    mTvRoomNumber.setText(moveHouseInfo.getHouseName());
    mTvOwnerName.setText(moveHouseInfo.getProprietorName());
    mTvOwnerIdNumber.setText(moveHouseInfo.getProprietorIdCard());
    mTvMoveDate.setText(moveHouseInfo.getMoveTime());
    // Move type 0 means moving out; every other value is shown as moving in.
    mTvMoveType.setText(getString(moveHouseInfo.getMoveType() == 0 ? R.string.move_out : R.string.move_in));
    mTvRegisterName.setText(moveHouseInfo.getBidName());
    mTvRegisterIdNumber.setText(moveHouseInfo.getBidIdCard());
    mTvCarNumber.setText(moveHouseInfo.getPlateNumber());
    mTvPassThings.setText(moveHouseInfo.getReleaseGoods());

    if (status == 0) {
      mTvSubmit.setText(R.string.move_revoke);
    } else if (status == 1) {
      mTvSubmit.setText(R.string.move_download);
      // The pass view gets the record only when approved, so a save started from onSubmitClicked
      // always draws approved data.
      mHousePassView.setMoveInfo(moveHouseInfo);
    } else if (status == 2 || status == 4) {
      mTvSubmit.setText(R.string.submit_again);
    }
  }

  public final void bindAuditState(MoveHouseBean.MoveHouseInfo moveHouseInfo) {
    // Each bind goes back to the collapsed one-row summary, whatever state the toggle was in
    // before.
    expanded = true;
    mRlMoveSingle.setVisibility(View.VISIBLE);
    mRlMoveDetail.setVisibility(View.GONE);
    mTvAuditStage.setText(getPresenter().getRoleName(this, moveHouseInfo.getApprovalNode()));
    mTvAuditState.setText(getPresenter().getCurrentStateText(this, moveHouseInfo));
    String approverName = getPresenter().getApproverName(moveHouseInfo);
    mTvAuditName.setText(TextUtils.isEmpty(approverName) ? "--" : approverName);
    // The reason row is shown only when the current node has a non-empty remark.
    if (!TextUtils.isEmpty(getApprovalRemark(moveHouseInfo))) {
      mTvReason.setVisibility(View.VISIBLE);
      mTvReason.setText(getApprovalRemark(moveHouseInfo));
    } else {
      mTvReason.setVisibility(View.GONE);
    }
    if (moveHouseInfo.getApprovalNode().equals("DIRECTOR")) {
      mAuditSplit.setVisibility(View.GONE);
    }else{
      mAuditSplit.setVisibility(View.VISIBLE);
    }
    if (status == 0) {
      //审核中
      mIvAuditState.setBackgroundResource(R.mipmap.ic_under_review);
      mAuditSplit.setBackgroundColor(getResources().getColor(R.color.text_cccccc));
      mTvTime.setVisibility(View.VISIBLE);
      mTvTime.setText(getApprovalTime(moveHouseInfo));
    } else if (status == 1) {
      //审核完成
      mIvAuditState.setBackgroundResource(R.mipmap.ic_review_completed);
      mAuditSplit.setBackgroundColor(getResources().getColor(R.color.bg_FF8A49));
      mTvTime.setVisibility(View.VISIBLE);
      mTvTime.setText(getApprovalTime(moveHouseInfo));
    } else if (status == 2) {
      //审核拒绝
      mIvAuditState.setBackgroundResource(R.mipmap.ic_rejected);
      mAuditSplit.setBackgroundColor(getResources().getColor(R.color.bg_FF8A49));
      // For a rejected record the time and the separator are both hidden, overriding the separator
      // choice made above.
      mTvTime.setVisibility(View.GONE);
      mAuditSplit.setVisibility(View.GONE);
    }
  }

  @Override
  public void initData() {
    super.initData();
    Intent intent = getIntent();
    // moveId is needed later both to reload after a revoke and to send the revoke itself.
    moveId = intent.getStringExtra("id");
    intent.getIntExtra("moveType", 0);
    getPresenter().loadDetail(moveId);
    loadingDialog = new SingleButtonDialog(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    mRlMoveDetail.setLayoutManager(layoutManager);
    auditAdapter = new MoveAuditAdapter(R.layout.item_move_detail, auditList);
    mRlMoveDetail.setAdapter(auditAdapter);
    // The save result is shown in the dialog created just above, with a success or failure
    // message.
    mHousePassView.setSaveBitmapCallback(new MoveHousePassView.SaveBitmapCallback() {
      @Override
      public void onFailed() {
        showLoadingMessage(MoveDetailActivity.this, getResources().getString(R.string.move_download_failed));
      }

      @Override
      public void onCompleted() {
        showLoadingMessage(MoveDetailActivity.this, getResources().getString(R.string.move_download_success));
      }
    });
  }


  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
    // onPermissionsDenied and reruns download if every permission was granted.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    // A permission that can no longer be requested is sent to the system settings screen; an
    // ordinary denial just leaves the pass unsaved.
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      new AppSettingsDialog.Builder(this)
              .setTitle(getString(R.string.dialog_need_permission))
              .setRationale(getString(R.string.dialog_permission)).build().show();
    }
  }
}
