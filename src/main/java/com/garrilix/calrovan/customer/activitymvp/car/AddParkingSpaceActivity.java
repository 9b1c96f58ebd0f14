/*
 * Collects a parking-space application: a floor and a space picked from lists the presenter loads,
 * a phone number, the owner or tenant role, an expiry date or ownership photos, plus parking and
 * ID photos returned by child screens. When the intent carries the audit detail extra, the form is
 * prefilled for editing. Submitting validates the fields, uploads all photos in one request in a
 * fixed order, splits the returned server paths back by position, and posts the form through the
 * presenter. Presenter replies come back through showMessage by tag, and the "add_park" reply ends
 * the screen.
 */
package com.garrilix.calrovan.customer.activitymvp.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.login.User;
import com.garrilix.calrovan.customer.bean.park.ParkAuditDetailBean;
import com.garrilix.calrovan.customer.bean.park.ParkingBean;
import com.garrilix.calrovan.customer.bean.show.FileBean;
import com.garrilix.calrovan.customer.constantenum.ParkingEnum;
import com.garrilix.calrovan.customer.views.dialog.DatePickDialog;
import com.garrilix.calrovan.customer.views.dialog.SelectPickDailog;

import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.util.EmptyUtils;
import app.util.ToastUtils;
import app.network.api.BaseApi;
import app.client.main.core.network.api.request.upload.UploadRequest;
import app.park.ParkPresenter;
import app.util.ActivityNavigator;
import app.util.AppPrefs;
import app.util.ClickUtils;
import app.util.DateFormatUtil;
import app.util.ListUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 添加停车场
 */
public class AddParkingSpaceActivity extends BaseMvpActivity<IBaseView, ParkPresenter> {
    public TextView tvParkingFloot;
    public TextView tvParkingNum;
    public EditText tvTelSelector;
    public TextView tvOwner;
    public TextView tvTenant;
    public TextView tvParkingPic;
    public TextView tvNextInfo;
    public TextView tvOwnership;
    public TextView tvDeadDate;
    public TextView tvIdType;
    public RelativeLayout mRlDeadDate;
    public RelativeLayout mRlParkingPic;
    public RelativeLayout mRlOwnership;

    /**
     * Set only by picking a space from a floor's list or from the prefill detail; submit stops
     * while it is empty.
     */
    public String parkingId;
    //车位归属
    public String parkingAscription = "";
    //车位照片路径
    public List<String> parkingPics = new ArrayList<>();
    /**
     * Local file paths from the ID photo screen (request code 2); submit needs at least two of
     * them.
     */
    public List<String> idCardPics = new ArrayList<>();
    /**
     * Cleared when onOwnerClicked switches the role to "0", so ownership photos must be chosen
     * again after that switch.
     */
    public List<String> ownershipPics = new ArrayList<>();
    //上传车位图片的链接
    public List<String> parkingFileUrls = new ArrayList<>();
    /**
     * These server path lists are filled only inside the upload callback and cleared before each
     * upload.
     */
    public List<String> idCardFileUrls = new ArrayList<>();
    public List<String> ownerFileUrls = new ArrayList<>();
    /**
     * Empty until a floor is picked; loading spaces and submitting both require it.
     */
    public String parkingFloor = "";
    /**
     * Non-null only when the launching intent has the "park_audit_detail" extra, which puts
     * initData into edit mode.
     */
    public ParkAuditDetailBean parkAuditDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_parking_space;
    }

    @Override
    public ParkPresenter createPresenter() {
        return new ParkPresenter();
    }

    @Override
    public void showMessage(String tag, Object result) {
        // Replies arrive keyed by tag: the floor list, the spaces of one floor, and the add
        // result. Other tags are ignored.
        if (TextUtils.equals(tag, "park_floor")) {
            // Unchecked cast: this tag must carry a list of strings, or the cast fails at runtime.
            List<String> stringList = (List<String>) result;
            if (EmptyUtils.isEmpty(stringList)) {
                ToastUtils.show("暂无数据");
                return;
            }
            SelectPickDailog selectPickDailog = new SelectPickDailog(AddParkingSpaceActivity.this, stringList);
            selectPickDailog.setListener(new SelectPickDailog.PickListener() {
                @Override
                public void onPick(int position) {
                    String s = ListUtils.get(stringList, position);
                    tvParkingFloot.setText(s);
                    parkingFloor = s;
                }
            });
            selectPickDailog.show();

        } else if (TextUtils.equals(tag, "park_byfloor")) {
            List<ParkingBean> parkingBeans = (List<ParkingBean>) result;
            if (EmptyUtils.isEmpty(parkingBeans)) {
                ToastUtils.show("暂无数据");
                return;
            }
            // Only the names are shown. The picked position indexes back into parkingBeans, so
            // both lists must keep the same order.
            List<String> parkInfos = new ArrayList<>();
            for (ParkingBean parkingBean : parkingBeans) {
                parkInfos.add(parkingBean.getParkingName());
            }
            SelectPickDailog selectPickDailog2 = new SelectPickDailog(AddParkingSpaceActivity.this, parkInfos);
            selectPickDailog2.setListener(new SelectPickDailog.PickListener() {
                @Override
                public void onPick(int position) {
                    ParkingBean parkingBean = parkingBeans.get(position);
                    tvParkingNum.setText(parkingBean.getParkingName());
                    parkingId = parkingBean.getId();
                }
            });
            selectPickDailog2.show();
        } else if (TextUtils.equals(tag, "add_park")) {
            ToastUtils.show("提交成功");
            // Finishing on success returns to the screen that opened this form.
            finish();
        }
    }

    @Override
    public void initData() {
        // Role selection comes first. In add mode, the phone is taken from the stored user and the
        // role defaults to owner. In edit mode, the role follows the saved ascription, and any
        // value not mapped to OWNER is treated as tenant.
        Intent intent = getIntent();
        if (intent.hasExtra("park_audit_detail")) {
            parkAuditDetail = intent.getParcelableExtra("park_audit_detail");
        }
        //添加
        if (EmptyUtils.isEmpty(parkAuditDetail)) {
            User user = AppPrefs.getUser();
            if (!EmptyUtils.isEmpty(user)) {
                tvTelSelector.setText(user.getPhone());
            }
            onOwnerClicked();
        } else {
            //修改
            if (ParkingEnum.getInstance(parkAuditDetail.getParkingAscription()) == ParkingEnum.OWNER) {
                onOwnerClicked();
            } else {
                onTenantClicked();
            }
        }
        // Prefill runs after the role choice because onTenantClicked clears tvDeadDate; run the
        // other way round, the saved expiry date would be wiped.
        if (!EmptyUtils.isEmpty(parkAuditDetail)) {
            tvDeadDate.setText(parkAuditDetail.getExpireTime());
            tvParkingFloot.setText(parkAuditDetail.getParkingFloor());
            tvParkingNum.setText(parkAuditDetail.getParkingName());
            parkingFloor = parkAuditDetail.getParkingFloor();
            parkingId = parkAuditDetail.getParkingId();

            String phone = parkAuditDetail.getPhone();
            // In edit mode, only the saved phone is shown; the stored user's phone is applied only
            // in add mode.
            tvTelSelector.setText(phone);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //车位照片
                case 1:
                    parkingPics = intent.getStringArrayListExtra("data");
                    tvParkingPic.setText(getString(R.string.already_upload));
                    break;
                //身份证照片
                case 2:
                    idCardPics = intent.getStringArrayListExtra("data");
                    tvIdType.setText(getString(R.string.already_upload));

                    break;
                //房产证照片
                case 3:
                    ownershipPics = intent.getStringArrayListExtra("data");
                    tvOwnership.setText(getString(R.string.already_upload));
                    break;
            }
        }
    }

    //停车场楼层
    public void onParkingFlootClicked() {
        //获取楼层
        if (ClickUtils.isFastClick()) return;
        // The floor list comes back later through showMessage with the tag "park_floor"; a fast
        // repeated tap is ignored.
        getPresenter().loadParkFloors();
    }

    //停车场
    public void onParkingNumClicked() {
        if (ClickUtils.isFastClick()) return;
        // Spaces are loaded per floor, so a floor must be chosen first. The floor field's hint
        // doubles as the prompt.
        if (TextUtils.isEmpty(parkingFloor)) {
            ToastUtils.show(tvParkingFloot.getHint().toString());
            return;
        }
        //获取相关停车场
        getPresenter().loadParkByFloor(parkingFloor);
    }

    //车位照片
    public void onParkingPicClicked() {
        ActivityNavigator.getInstance().startActivityForResult(this, ParkingPicActivity.class, 1);
    }

    //房产证照片
    public void onOwnershipClicked() {
        ActivityNavigator.getInstance().startActivityForResult(this, OwnershipCertificationsActivity.class, 3);
    }

    //租房到期时间
    public void onDeadDateClicked() {
        // The picker starts one day ahead: opened on the 10th of a month, it first shows the 11th.
        // Only the date part is kept, formatted as yyyy-MM-dd.
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.add(Calendar.DAY_OF_MONTH, 1);
        DatePickDialog datePickDialog = new DatePickDialog(this, nowCalendar);
        datePickDialog.setCallback(new DatePickDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                tvDeadDate.setText(DateFormatUtil.formatDate(date, "yyyy-MM-dd"));
            }
        });
        datePickDialog.show();
        // The time wheels are hidden after show(), so only year, month and day can be changed.
        datePickDialog.hideHourWheel();
        datePickDialog.hideMinuteWheel();
        datePickDialog.hideSecondWheel();
    }

    //租户
    public void onTenantClicked() {
        // Tenant is "1". A repeat tap returns early and keeps the entered date. Otherwise the date
        // is reset, the date row is shown and the ownership row is hidden.
        if (parkingAscription == "1") return;
        tvDeadDate.setText("");
        mRlDeadDate.setVisibility(View.VISIBLE);
        mRlOwnership.setVisibility(View.GONE);
        parkingAscription = "1";
        tvOwner.setSelected(false);
        tvTenant.setSelected(true);
    }

    //车位业主
    public void onOwnerClicked() {
        // Owner is "0". A repeat tap returns early. Otherwise the expiry row is hidden and the
        // ownership row is shown with its label and photo list cleared.
        if (parkingAscription == "0") return;
        parkingAscription = "0";
        tvOwner.setSelected(true);
        tvTenant.setSelected(false);
        mRlDeadDate.setVisibility(View.GONE);
        mRlOwnership.setVisibility(View.VISIBLE);
        tvOwnership.setText("");
        ownershipPics.clear();
    }

    //下一步
    public void onAddCarClicked() {
        // Checks run in a fixed order, and the first failure shows a toast and stops. Several
        // checks reuse the field's hint as the message.
        if (TextUtils.isEmpty(parkingFloor)) {
            ToastUtils.show(tvParkingFloot.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(parkingId)) {
            ToastUtils.show(tvParkingNum.getHint().toString());
            return;
        }
        String phone = tvTelSelector.getText().toString();
        // The phone must be exactly 11 characters long; its content is not checked further.
        if (phone.length() != 11) {
            ToastUtils.show(tvTelSelector.getHint().toString());
            return;
        }

        //到期时间
        String dateDeadLine = tvDeadDate.getText().toString();
        // Owners must supply ownership photos and tenants an expiry date; the requirement of the
        // other role is not checked.
        if (TextUtils.equals(parkingAscription, "0")) {
            if (EmptyUtils.isEmpty(ownershipPics)) {
                ToastUtils.show("请上传产权照片");
                return;
            }
        } else {
            if (EmptyUtils.isEmpty(dateDeadLine)) {
                ToastUtils.show(tvDeadDate.getHint().toString());
                return;
            }
        }
        if (EmptyUtils.isEmpty(parkingPics)) {
            ToastUtils.show("请上传车位照片");
            return;
        }
        // Fewer than two ID photo paths blocks submission.
        if (ListUtils.size(idCardPics) < 2) {
            ToastUtils.show("请上传正确的身份证");
            return;
        }


        showLoading();


        // Clearing first keeps a second submit from appending new paths to those of an earlier
        // one.
        idCardFileUrls.clear();
        ownerFileUrls.clear();
        parkingFileUrls.clear();

        UploadRequest uploadRequest = new UploadRequest();

        // Files are queued in this order: all ID photos, then parking photos, then ownership
        // photos for owners only. The reply is split by position using the same order.
        ArrayList<File> files = new ArrayList<>();
        for (String idCardPic : idCardPics) {
            File file = new File(idCardPic);
            files.add(file);
        }
        for (String parkingPic : parkingPics) {
            File file = new File(parkingPic);
            files.add(file);
        }
        if (TextUtils.equals(parkingAscription, "0")) {
            for (String ownershipPic : ownershipPics) {
                File file = new File(ownershipPic);
                files.add(file);
            }
        }
        // The upload is asynchronous, and the form is posted only from this callback, once the
        // server paths are known.
        uploadRequest.upload(files, "IMAGE", new BaseApi.ResultCallback<JSONArray>() {
            @Override
            public void onResult(JSONArray array) {
                // A null reply ends here and nothing is posted.
                if (array == null) return;
                List<FileBean> fileBeanList = array.toJavaList(FileBean.class);
                for (int i = 0; i < fileBeanList.size(); i++) {
                    FileBean fileBean = fileBeanList.get(i);
                    // Example with 2 ID photos, 3 parking photos and 1 ownership photo: indexes 0
                    // and 1 go to idCardFileUrls, indexes 2 to 4 (i - 2 < 3) to parkingFileUrls,
                    // and index 5 (i - 5 < 1) to ownerFileUrls. For tenants the third branch is
                    // never taken.
                    if (i < idCardPics.size()) {
                        idCardFileUrls.add(fileBean.getFilePath());
                    } else if (i - idCardPics.size() < parkingPics.size()) {
                        parkingFileUrls.add(fileBean.getFilePath());
                    } else if (i - idCardPics.size() - parkingPics.size() < ownershipPics.size() && TextUtils.equals(parkingAscription, "0")) {
                        ownerFileUrls.add(fileBean.getFilePath());
                    }
                }
                HashMap<String, Object> postData = new HashMap<>();
                postData.put("parkingId", parkingId);
                // The phone is read again here, so an edit made while uploading is sent;
                // dateDeadLine, by contrast, was captured before the upload.
                postData.put("phone", tvTelSelector.getText().toString());
                postData.put("parkingAscription", parkingAscription);
                postData.put("idCardFiles", idCardFileUrls);
                postData.put("parkingFiles", parkingFileUrls);
                String key = "expireTime";
                Object value = dateDeadLine;
                // Exactly one of the two keys is posted: owners send "ownerFiles" with the server
                // paths, tenants send "expireTime" with the date text.
                if (TextUtils.equals(parkingAscription, "0")) {
                    key = "ownerFiles";
                    value = ownerFileUrls;
                }
                postData.put(key, value);
                // The reply is handled in showMessage under the "add_park" tag.
                getPresenter().addPark(postData);
            }
        });


    }

    //身份证照片
    public void onIdCardClicked() {
        ActivityNavigator.getInstance().startActivityForResult(this, IdentityCardPicActivity.class, 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields and click handlers defined in AddParkingSpaceActivity_ViewBinding to
        // this activity.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
