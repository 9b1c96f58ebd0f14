/*
 * Lets a registered household member correct and resubmit a registration. It fills a form from the
 * HouseHolderBean in the launching intent, then collects ID card images, a face photo and, for
 * tenants, lease dates and contract images. Each picker choice sets pickType, and the dialog
 * callbacks turn that into an activity result code (1 and 3 camera, 2 and 4 gallery, 10 face,
 * CHOOSE_REQUEST contract). onActivityResult watermarks and uploads each ID image and keeps the
 * returned server path. onConfirmClicked validates the form, uploads any new contract files, and
 * then calls submitInfo, whose reply goes to onSubmitResult. pickType, photoFile, operateType,
 * memberType and houseId are shared across these steps.
 */
package com.garrilix.calrovan.customer.activity.authentication.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.PhotoActivity;
import com.garrilix.calrovan.customer.bean.EventBusMessage;
import com.garrilix.calrovan.customer.bean.HouseHolderBean;
import com.garrilix.calrovan.customer.bean.PathBean;
import com.garrilix.calrovan.customer.bean.show.FileBean;
import com.garrilix.calrovan.customer.utils.FullyGridLayoutManager;
import com.garrilix.calrovan.customer.views.dialog.PicVideoSelectDialog;
import com.prisato.framework.widget.CustomToolBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import app.examine.MediaAdapter;
import app.base.BaseLoadingActivity;
import app.network2.ApiClient;
import app.network.api.CityApiService;
import app.calrovan.android.core.network.api.upload.file.DailyUploadApi;
import app.util.AppPrefs;
import app.util.BitmapUtil;
import app.util.ClickUtils;
import app.util.DateFormatUtil;
import app.util.DateUtil;
import app.util.ImageLoader;
import app.util.ImageUtils;
import app.util.LoadingDialog;
import app.util.PermissionManager;
import app.util.PickerDialogs;
import app.calrovan.android.core.util.UriUtils;
import app.util.PermissionSettings;
import app.util.EmptyUtils;
import app.util.ToastUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both PicVideoSelectDialog listeners, so the dialog's camera or album choice comes
 * back to onCameraRequested or onGalleryRequested, and each of those reads pickType to decide what
 * to launch.
 */
public class YezhuFixApplyActivity extends BaseLoadingActivity implements PicVideoSelectDialog.GalleryListener, PicVideoSelectDialog.CameraListener{

    /**
     * Used for three calls: fetchCityName decides whether the owner change row is shown, and
     * fetchCityText or fetchCityData sends the form, depending on auditState.
     */
    public CityApiService cityApi;
    public PicVideoSelectDialog picVideoDialog;
    public CustomToolBar toolbar;
    public TextView tvNextInfo;
    public TextView tvRed;
    public TextView tvTitle;
    public TextView tv1;
    public EditText memberEtName;
    public TextView tvWomen;
    public TextView tvMan;
    public TextView tvStar2;
    public RelativeLayout rlPhoto;
    public TextView tvTitleHetong;
    public RecyclerView rlHetong;
    public ImageView ivAbove;
    public ImageView ivBelow;
    public LinearLayout llRenlian;
    public TextView tvOwnerType;
    public LinearLayout llOwnerType;
    public View viewOwnerType;
    public LinearLayout llZuhu;

    public Dialog dialog;

    /**
     * Decoded once in initData and laid over each ID card image, from camera or gallery, before it
     * is shown and uploaded.
     */
    public Bitmap watermark;

    /**
     * Shown before uploads and submits. It is dismissed in the upload callbacks and in
     * onSubmitResult.
     */
    public LoadingDialog progressDialog;
    /**
     * Read from the houseMemberBean intent extra. fillMemberInfo uses it without a null check, so
     * the extra must be present.
     */
    public HouseHolderBean houseHolder;
    public MediaAdapter mediaAdapter;
    /**
     * Contract images: the stored paths from the record plus items returned by the picture
     * selector. The adapter displays this same list, and onConfirmClicked splits it into files to
     * upload and paths to keep.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Stays 0 until a choice is made. selectMale sets 1, selectFemale sets 2, and onConfirmClicked
     * rejects 0.
     */
    public int gender = 0;
    /**
     * Order matters: onRegisterTypeClicked maps position 0 to owner, 1 to family and any other
     * position to tenant.
     */
    public ArrayList<String> registerTypes = new ArrayList<String>() {{
        add("产权人");
        add("产权家属");
        add("租户");
    }};
    /**
     * Index 0 maps to operateType 1 and index 1 to operateType 2. This holds both in
     * onChangeTypeClicked and when setOwnerType matches the label currently shown.
     */
    public ArrayList<String> ownerTypes = new ArrayList<String>() {{
        add("登记信息替换");
        add("房屋交易变更");
    }};

    public int operateType = 0; //操作选择类型（0=无变更；1=错误替换；2=房屋交易变更）
    /**
     * After fillMemberInfo this holds OWNER, FAMILY or TENANT. It is sent as both operatorType and
     * type, and passed to the success screen.
     */
    public String memberType;
    /**
     * Starts from the record and is replaced by the room search result that arrives through the
     * EVENT_BUS_SELECT_ROOM event.
     */
    public String houseId = "";
    /**
     * Sent only when auditState is true.
     */
    public String auditId;
    public String changeType;
    /**
     * Read from the audit_state intent extra, defaulting to false. It chooses the submit endpoint
     * and whether auditId is included.
     */
    public boolean auditState; //审核状态
    /**
     * Caps the contract grid. The gallery asks only for the remaining slots, e.g. with 2 images
     * held it allows 5 - 2 = 3 more.
     */
    public int maxSelectNum = 5;
    public File photoFile; //拍照
    public EditText tvTelSelector;
    public EditText tvIdType;
    public LinearLayout llSelectRoom;
    /**
     * Rebuilt on each confirm from the mediaList entries whose compress path does not start with
     * http.
     */
    public ArrayList<File> filesToUpload = new ArrayList<>();
    public DailyUploadApi dailyUploadApi;
    public TextView tvRoomSelect;
    public TextView tvStartTime;
    public TextView tvEndTime;
    public LinearLayout llNationality;
    public TextView tvNationalitySelect;
    public LinearLayout llRegisterType;
    public TextView tvRegisterType;
    public LinearLayout llChoseIdType;
    public LinearLayout llTel;
    /**
     * Set from the face capture result (request 10). Submitting requires it.
     */
    public String faceBase64;
    /**
     * Starts as the record's stored path, so an unchanged card can be resubmitted. A new front
     * image replaces it with the path returned by its upload.
     */
    public String idCardPositive;
    public String idCardNegative;
    /**
     * Set by openPicSelector. The mapping is 0 to camera 1 or gallery 2, 1 to camera 3 or gallery
     * 4, 2 to face screen 10, and 3 to the picture selector with CHOOSE_REQUEST.
     */
    public int pickType; //0-身份证正面 1-身份证反面 2-人脸  3-租赁合同
    /**
     * Server records from the latest contract upload. Their file paths are added after
     * existingPaths.
     */
    public List<FileBean> uploadedFiles = new ArrayList<>();
    /**
     * Contract images already on the server (http paths). They are sent again as they are, without
     * re-uploading.
     */
    public ArrayList<PathBean> existingPaths = new ArrayList<>();
    @SuppressLint("CheckResult")
    public MediaAdapter.OnAddClickListener addClickListener = () -> {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(permission -> {
            if (permission.granted) {
                openPicSelector(3);
            } else {
                ToastUtils.show("请同意权限申请");
            }
        });
    };

    /**
     * Payload of the room selection event: index 0 is the label shown and index 1 is the house id.
     */
    public List<String> roomInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yezhu_fixapply;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Camera results are handled before the null intent check below, because the camera wrote
        // the image to photoFile through the output extra and may return no data.
        if ((requestCode == 1 || requestCode == 3) && resultCode == RESULT_OK) {
            try {
                // From API 24 the file is read back through the same FileProvider uri that
                // takePhoto gave the camera.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(
                            this, "com.garrilix.calrovan.customer" + ".fileprovider",
                            this.photoFile);
                    Bitmap bitmap = null;
                    // try-with-resources closes the stream. If decoding or compressing fails, the
                    // method returns early, and the outer finally still deletes photoFile.
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        bitmap = ImageUtils.overlay(BitmapUtil.compressBitmap(BitmapFactory.decodeStream(in), 0), watermark);
                    } catch (final Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    if (requestCode == 1) {
                        ivAbove.setImageBitmap(bitmap);
                    }
                    if (requestCode == 3) {
                        ivBelow.setImageBitmap(bitmap);
                    }
                    // The dialog is shown only once the bitmap is ready. The callback dismisses it
                    // first, whether or not the upload succeeded.
                    progressDialog.show();
                    dailyUploadApi.uploadBitmap(bitmap, (daily) -> {
                        progressDialog.dismiss();
                        // A null result means the upload returned nothing. The new image stays on
                        // screen, but the stored path keeps its previous value.
                        if (daily == null) return;
                        if (requestCode == 1) {
                            idCardPositive = daily.getFilePath();
                        } else if (requestCode == 3) {
                            idCardNegative = daily.getFilePath();
                        }
                    });
                } else {
                    // Below API 24 the bitmap is read from photoFile, where the camera wrote it.
                    final Bitmap bitmap = BitmapFactory.decodeFile(this.photoFile.getPath());
                    Bitmap bitmap1 = ImageUtils.overlay(BitmapUtil.compressBitmap(bitmap, 0), watermark);
                    if (requestCode == 1) {
                        ivAbove.setImageBitmap(bitmap1);
                    }
                    if (requestCode == 3) {
                        ivBelow.setImageBitmap(bitmap1);
                    }

                    // Same upload as the API 24 branch. The callback dismisses the dialog on both
                    // the null and the success path.
                    dailyUploadApi.uploadBitmap(bitmap1, (daily) -> {
                        if (daily == null) {
                            progressDialog.dismiss();
                            return;
                        }
                        if (requestCode == 1) {
                            idCardPositive = daily.getFilePath();
                        } else if (requestCode == 3) {
                            idCardNegative = daily.getFilePath();
                        }
                        progressDialog.dismiss();
                    });
                }
            } catch (final Exception e) {
                e.printStackTrace();
                return;
            } finally {
                // photoFile is null when the screen was recreated while the camera was open
                if (this.photoFile != null) this.photoFile.delete();
            }
        }

        // Everything below reads the returned intent, so a null intent ends handling here. Camera
        // codes 1 and 3 have already been processed above.
        if (intent == null) return;
        try {
            // Gallery picks of the ID card, 2 for the front and 4 for the back. The chosen uri is
            // decoded, then compressed, watermarked and uploaded like a camera photo.
            if (requestCode == 2 || requestCode == 4) {
                progressDialog.show();
                Bitmap tempBitmap = UriUtils.getBitmapFromUri(this, intent.getData());
                Bitmap bitmap = ImageUtils.overlay(BitmapUtil.compressBitmap(tempBitmap, 0), watermark);
                if (requestCode == 2) {
                    ivAbove.setImageBitmap(bitmap);
                } else if (requestCode == 4) {
                    ivBelow.setImageBitmap(bitmap);
                }
                dailyUploadApi.uploadBitmap(bitmap, (daily) -> {
                    progressDialog.dismiss();
                    if (daily == null) return;
                    if (requestCode == 2) {
                        idCardPositive = daily.getFilePath();
                    } else if (requestCode == 4) {
                        idCardNegative = daily.getFilePath();
                    }
                });
            }

            // This switch also runs after the gallery block above; codes 2 and 4 match no case
            // here.
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // New picks are added to the existing images rather than replacing them. The
                    // gallery limit in onGalleryRequested is computed from the current size, which
                    // keeps the total within maxSelectNum.
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(intent);
                    mediaList.addAll(medias);
                    mediaAdapter.setMedia(mediaList);
                    mediaAdapter.notifyDataSetChanged();
                    break;
                case 10:
                    // The face capture screen returns its image as a byte array in the data extra.
                    // It is decoded and kept as Base64 for the submit request.
                    byte[] datas = intent.getByteArrayExtra("data");
                    Bitmap bitmap1 = BitmapFactory.decodeByteArray(datas, 0, datas.length);
                    faceBase64 = ImageUtils.bitmapToBase64Copy(bitmap1);
                    tvNationalitySelect.setText("已登记");
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessage msg) {
        switch (msg.getEventType()) {
            case "EVENT_BUS_SELECT_ROOM":
                roomInfo = (ArrayList<String>) msg.getEventObj();
                tvRoomSelect.setText(roomInfo.get(0));
                houseId = roomInfo.get(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // Guarded because EventBus throws when a subscriber that is already registered is
        // registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dailyUploadApi = new DailyUploadApi();
        cityApi = new CityApiService();
        progressDialog = new LoadingDialog(this, R.style.CustomDialog);
        watermark = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_watermask);
        // cityApi and progressDialog are created before this call because fillMemberInfo may reach
        // setOwnerType, which queries cityApi right away. initRecycler then shows the contract
        // images that fillMemberInfo added to mediaList.
        initView();
        initRecycler();
    }

    public final void initView() {
        Intent intent = getIntent();
        houseHolder = (HouseHolderBean) intent.getSerializableExtra("houseMemberBean");
        auditState = intent.getBooleanExtra("audit_state", false);
        fillMemberInfo();
    }

    /**
     * Copies the record into the form and sets up the layout for its member type; empty record
     * fields become empty text. houseId is set first because setOwnerType sends it. Example: an
     * OWNER with changeType CHANGE gets operateType 2 and the second option as its label, until
     * setOwnerType's reply confirms or hides that row.
     */
    public final void fillMemberInfo() {
        houseId = houseHolder.getHouseId();
        auditId = houseHolder.getAuditId();
        tvRoomSelect.setText(TextUtils.isEmpty(houseHolder.getRoomNo()) ? "" : houseHolder.getRoomNo());
        memberType = TextUtils.isEmpty(houseHolder.getMemberType()) ? "" : houseHolder.getMemberType();
        if (TextUtils.equals(memberType, "FAMILY")) {
            tvRegisterType.setText("产权家属");
            setFamilyType();
        } else if (TextUtils.equals(memberType, "OWNER")) {
            tvRegisterType.setText("产权人");
            setOwnerType();
            //填充变更信息
            changeType = TextUtils.isEmpty(houseHolder.getChangeType()) ? "" : houseHolder.getChangeType();
            if (TextUtils.equals(changeType, "ERROR_CHANGE")) {
                operateType = 1;
                tvOwnerType.setText("登记信息替换");
            } else if (TextUtils.equals(changeType, "CHANGE")) {
                operateType = 2;
                tvOwnerType.setText("房屋交易变更");
            } else {
                //登记信息替换和房屋交易变更选项隐藏
                tvOwnerType.setVisibility(View.GONE);
                operateType = 0;
            }
        } else {
            tvRegisterType.setText("租户");
            setTenantType();
            //租赁开始和结束日期
            String leaseStartTime = TextUtils.isEmpty(houseHolder.getLeaseStartTime()) ? "" : houseHolder.getLeaseStartTime();
            tvStartTime.setText(leaseStartTime);
            String leaseEndTime = TextUtils.isEmpty(houseHolder.getLeaseEndTime()) ? "" : houseHolder.getLeaseEndTime();
            tvEndTime.setText(leaseEndTime);
            String leaseContract = TextUtils.isEmpty(houseHolder.getLeaseContract()) ? "" : houseHolder.getLeaseContract();
            // Stored contract paths are a comma-separated list. Each becomes a LocalMedia with the
            // same path and compress path, so onConfirmClicked can tell by its prefix whether it
            // needs uploading.
            if (!TextUtils.isEmpty(leaseContract)) {
                rlPhoto.setVisibility(View.VISIBLE);
                String[] contracts = leaseContract.split(",");
                for (int i = 0; i < contracts.length; i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(contracts[i]);
                    media.setCompressPath(contracts[i]);
                    mediaList.add(media);
                }
            } else {
                rlPhoto.setVisibility(View.GONE);
            }
        }
        String memberName = TextUtils.isEmpty(houseHolder.getMemberName()) ? "" : houseHolder.getMemberName();
        memberEtName.setText(memberName);
        // Gender is stored as text. Any other value leaves gender at 0, and confirm is blocked
        // until a choice is made.
        if ("男".equals(houseHolder.getGender())) {
            selectMale();
        } else if ("女".equals(houseHolder.getGender())) {
            selectFemale();
        }
        String memberPhone = TextUtils.isEmpty(houseHolder.getMemberPhone()) ? "" : houseHolder.getMemberPhone();
        tvTelSelector.setText(memberPhone);
        String idCard = TextUtils.isEmpty(houseHolder.getIdCard()) ? "" : houseHolder.getIdCard();
        tvIdType.setText(idCard);
        //证件照片
        idCardPositive = houseHolder.getIdCardPositive();
        ImageLoader.loadUrl(this, idCardPositive, ivAbove);
        idCardNegative = houseHolder.getIdCardNegative();
        ImageLoader.loadUrl(this, idCardNegative, ivBelow);
    }

    /**
     * Shows contract images in a three-column grid capped at maxSelectNum. Tapping an item opens
     * an external preview only when PictureMimeType.pictureToVideo returns 1 for its type.
     */
    public final void initRecycler() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rlHetong.setLayoutManager(manager);
        mediaAdapter = new MediaAdapter(this, addClickListener);
        mediaAdapter.setMedia(mediaList);
        mediaAdapter.setMaxCount(maxSelectNum);
        rlHetong.setAdapter(mediaAdapter);
        mediaAdapter.setItemClickListener((position, v) -> {
            if (mediaList.size() > 0) {
                int mediaType = PictureMimeType.pictureToVideo(mediaList.get(position).getPictureType());
                if (mediaType == 1) {
                    PictureSelector.create(YezhuFixApplyActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, mediaList);
                }
            }
        });
    }

    /**
     * Sets gender to 1 and gives the man button the highlighted style and the woman button the
     * default style. selectFemale does the reverse with 2.
     */
    public final void selectMale() {
        gender = 1;
        tvMan.setTextColor(getResources().getColor(R.color.bg_census));
        tvMan.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_census_sex));
        tvWomen.setTextColor(getResources().getColor(R.color.bg_census_default));
        tvWomen.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_census_sex_default));
    }

    public final void selectFemale() {
        gender = 2;
        tvWomen.setTextColor(getResources().getColor(R.color.bg_census));
        tvWomen.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_census_sex));
        tvMan.setTextColor(getResources().getColor(R.color.bg_census_default));
        tvMan.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_census_sex_default));
    }

    /**
     * Launches the system camera with photoFile as its output, so the result is read from that
     * file rather than from the returned intent. From API 24 the file is shared through the
     * FileProvider authority with write permission granted, because file uris cannot be passed to
     * other apps there.
     */
    public final void takePhoto(final int requestCode) {
        // Kept in a field because onActivityResult reads the captured image back from this file on
        // API 24+, then deletes it. The name is the current time in milliseconds plus ".jpg".
        this.photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "" + System.currentTimeMillis() + ".jpg");
        final Uri file;
        final Intent it = new Intent("android.media.action.IMAGE_CAPTURE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            it.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            file = FileProvider.getUriForFile(this, "com.garrilix.calrovan.customer" + ".fileprovider", this.photoFile);
        } else {
            file = Uri.fromFile(this.photoFile);
        }
        it.putExtra("output", file);
        startActivityForResult(it, requestCode);
    }

    /**
     * Records which image is being picked and opens the selection dialog with this activity as
     * both listeners. For the face photo (type 2) the album is hidden, so only the camera can be
     * used.
     */
    public final void openPicSelector(int type) {
        pickType = type;
        picVideoDialog = new PicVideoSelectDialog(YezhuFixApplyActivity.this, false);
        picVideoDialog.show();
        picVideoDialog.showTakePhotoOnly();
        picVideoDialog.setGalleryListener(this);
        picVideoDialog.setCameraListener(this);
        if (type == 2) {
            picVideoDialog.hideAlbum();
        }
    }

    /**
     * Unregisters to match the registration in initData, so EventBus no longer holds a reference
     * to this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sends the same parameters to one of two endpoints, chosen by auditState. Both replies go to
     * onSubmitResult.
     */
    public final void submitInfo(TreeMap<String, Object> params) {
        if (auditState) {
            cityApi.fetchCityText(params, (daily) -> onSubmitResult(daily));
        } else {
            cityApi.fetchCityData(params, (daily) -> onSubmitResult(daily));
        }
    }

    /**
     * Family members have no lease section and no change type, so operateType is reset to 0.
     */
    public final void setFamilyType() {
        operateType = 0;
        memberType = "FAMILY";
        llZuhu.setVisibility(View.GONE);
        llOwnerType.setVisibility(View.GONE);
        viewOwnerType.setVisibility(View.GONE);
    }


    /**
     * Hides the tenant section and asks the server, by houseId, whether the change row applies. A
     * reply of true shows the row and sets operateType from the label shown, any other non-empty
     * reply hides it and sets 0, and an empty reply changes nothing.
     */
    public final void setOwnerType() {
        memberType = "OWNER";
        llZuhu.setVisibility(View.GONE);
        cityApi.fetchCityName(houseId, (name) -> {
            if (TextUtils.isEmpty(name)) return;
            if ("true".equals(name)) {
                llOwnerType.setVisibility(View.VISIBLE);
                viewOwnerType.setVisibility(View.VISIBLE);
                // Taking operateType from the label keeps a choice made before the reply arrived.
                // For example, a record loaded as CHANGE keeps operateType 2.
                if (ownerTypes.get(0).equals(tvOwnerType.getText().toString())) {
                    operateType = 1;
                } else if (ownerTypes.get(1).equals(tvOwnerType.getText().toString())) {
                    operateType = 2;
                } else {
                    operateType = 0;
                }
            } else {
                operateType = 0;
                llOwnerType.setVisibility(View.GONE);
                viewOwnerType.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the lease section and clears operateType, since tenants have no change type.
     */
    public final void setTenantType() {
        operateType = 0;
        memberType = "TENANT";
        llZuhu.setVisibility(View.VISIBLE);
        llOwnerType.setVisibility(View.GONE);
        viewOwnerType.setVisibility(View.GONE);
    }

    /**
     * A null reply leaves the user on the form with the dialog closed. Otherwise the success
     * screen opens with memberType as shenfen, and this screen finishes.
     */
    public final void onSubmitResult(String daily) {
        if (!EmptyUtils.isEmpty(progressDialog)) {
            progressDialog.dismiss();
        }
        if (daily == null) return;
        Intent intent = new Intent(YezhuFixApplyActivity.this, YezhuSuccessActivity.class);
        intent.putExtra("shenfen", memberType);
        startActivity(intent);
        finish();
    }

    /**
     * Stores 2 under COMMUNITY_SELECT, then opens the room search screen; the chosen room comes
     * back through Event.
     */
    public void onRoomNoSelected(View view) {
        AppPrefs.put("COMMUNITY_SELECT", 2);
        startActivity(new Intent(this, YezhuRegisterSearchActivity.class));
    }

    public void onManSelected(View view) {
        selectMale();
    }

    public void onWoManSelected(View view) {
        selectFemale();
    }

    /**
     * The date is written as yyyy-MM-dd text, which onConfirmClicked later passes to
     * DateUtil.isDateBefore.
     */
    public void onStartTimeClicked(View view) {
        PickerDialogs.showDateRangePicker(this, new PickerDialogs.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                String startDate = DateFormatUtil.formatDate(date, "yyyy-MM-dd");
                tvStartTime.setText(startDate);
            }
        });
    }

    public void onEndTimeClicked(View view) {
        PickerDialogs.showDateRangePicker(this, new PickerDialogs.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                String endDate = DateFormatUtil.formatDate(date, "yyyy-MM-dd");
                tvEndTime.setText(endDate);
            }
        });
    }

    public void onCardAboveClicked(View view) {
        openPicSelector(0);
    }

    public void onCardBelowClicked(View view) {
        openPicSelector(1);
    }

    public void onFaceRegisterClicked(View view) {
        openPicSelector(2);
    }

    /**
     * Choosing a type also runs that type's layout and operateType setup, so switching to owner
     * calls cityApi again.
     */
    public void onRegisterTypeClicked(View view) {
        PickerDialogs.showOptionPicker(this, registerTypes, new PickerDialogs.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(String value, int position) {
                tvRegisterType.setText(value);
                if (position == 0) {
                    setOwnerType();
                } else if (position == 1) {
                    setFamilyType();
                } else {
                    setTenantType();
                }
            }
        });
    }

    /**
     * Only the first two positions exist, mapping to operateType 1 and 2.
     */
    public void onChangeTypeClicked(View view) {
        PickerDialogs.showOptionPicker(this, ownerTypes, new PickerDialogs.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(String value, int position) {
                tvOwnerType.setText(value);
                if (position == 0) {
                    operateType = 1;
                } else if (position == 1) {
                    operateType = 2;
                }
            }
        });
    }

    /**
     * Checks name, gender, ID number, face photo and both ID images in that order, stopping at the
     * first failure with a toast. It then builds the params and submits; tenants first pass the
     * lease date and contract image checks, while other types submit at once.
     */
    public void onConfirmClicked(View view) {

        // Ignores rapid repeat taps so one tap sequence does not send two requests.
        if (ClickUtils.isFastClick()) return;
        String name = memberEtName.getText().toString();
        if (name.isEmpty()) {
            ToastUtils.show("请输入姓名");
            return;
        }
        // Names shorter than two characters are rejected.
        if (name.length() < 2) {
            ToastUtils.show("姓名应在2-50字符内");
            return;
        }
        //gender 1-男 2-女
        if (gender == 0) {
            ToastUtils.show("请选择性别");
            return;
        }
        //memberPhone
        String memberPhone = tvTelSelector.getText().toString();
        //证件号
        String certificateType = tvIdType.getText().toString();
        if (TextUtils.isEmpty(certificateType)) {
            ToastUtils.show("请输入证件号");
            return;
        }

        if (TextUtils.isEmpty(faceBase64)) {
            ToastUtils.show("请进行人脸拍照");
            return;
        }

        if (TextUtils.isEmpty(idCardNegative) || TextUtils.isEmpty(idCardPositive)) {
            ToastUtils.show("身份证正反面图片不能为空");
            return;
        }
        // The map is filled before the tenant checks so the upload callback can add the lease
        // fields to this same map.
        TreeMap<String, Object> params = ApiClient.getInstance().createParams();
        if (auditState) {
            params.put("auditId", auditId);
        }
        params.put("operatorType", memberType);
        params.put("type", memberType);
        params.put("houseId", houseId);
        // 0 means no change, 1 replaces wrong details and 2 is a property transfer, as set by the
        // owner options.
        params.put("operateType", operateType);
        params.put("name", name);
        params.put("phone", memberPhone);
        params.put("gender", gender);
        // The number typed into tvIdType is sent as idCard, while the certificate type is always
        // ID_CARD.
        params.put("idCard", certificateType);
        params.put("certificateType", "ID_CARD");
        params.put("face", faceBase64);
        params.put("idCardPositive", idCardPositive);
        params.put("idCardNegative", idCardNegative);
        if (TextUtils.equals(memberType, "TENANT")) {
            String leaseStartTime = tvStartTime.getText().toString();
            // The placeholder text is treated the same as no date.
            if (TextUtils.isEmpty(leaseStartTime) || leaseStartTime.equals("请选择")) {
                ToastUtils.show("请选择合同开始时间");
                return;
            }
            String leaseEndTime = tvEndTime.getText().toString();
            if (TextUtils.isEmpty(leaseEndTime) || leaseEndTime.equals("请选择")) {
                ToastUtils.show("请选择合同结束时间");
                return;
            }
            //比较两个日期大小
            boolean isBefore = DateUtil.isDateBefore(leaseStartTime, leaseEndTime);
            // A start date that is not before the end date stops the submit.
            if (!isBefore) {
                ToastUtils.show("合同开始日期需早于合同结束日期");
                return;
            }
            //租赁合同
            filesToUpload.clear(); // 清空之前的文件列表
            existingPaths.clear();
            for (int i = 0; i < mediaList.size(); i++) {
                String path = mediaList.get(i).getCompressPath();
                // An http prefix marks an image already on the server, and anything else is a
                // local file to upload. For example, two stored URLs and one new photo give two
                // kept paths and one upload.
                if (path.startsWith("http")) {
                    // 直接使用已存在的文件路径
                    existingPaths.add(new PathBean(path));
                } else {
                    // 需要上传的新文件
                    File file = new File(path);
                    filesToUpload.add(file);
                }
            }
            if (filesToUpload.size() == 0 && existingPaths.size() == 0) {
                ToastUtils.show("租赁合同图片不能为空");
                return;
            }

            // 显示加载对话框
            progressDialog.show();

            // New files are uploaded first, and the submit happens inside the callback. There,
            // existing paths and then uploaded paths are merged into leaseContract. A null upload
            // result closes the dialog and nothing is submitted.
            if (filesToUpload.size() > 0) {
                dailyUploadApi.upload(filesToUpload, "IMAGE", (files) -> {
                    if (files == null) {
                        progressDialog.dismiss();
                        return;
                    }

                    // 处理上传成功的文件
                    uploadedFiles = files.toJavaList(FileBean.class);

                    // 合并已存在的文件路径和新上传的文件路径
                    List<PathBean> allPaths = new ArrayList<>();
                    allPaths.addAll(existingPaths);

                    for (int i = 0; i < uploadedFiles.size(); i++) {
                        FileBean fileBean = uploadedFiles.get(i);
                        String filePath = fileBean.getFilePath();
                        allPaths.add(new PathBean(filePath));
                    }

                    params.put("leaseStartTime", leaseStartTime);
                    params.put("leaseEndTime", leaseEndTime);
                    params.put("leaseContract", allPaths);
                    submitInfo(params);
                });
            } else {
                // 如果没有新文件需要上传，直接使用已有的文件路径
                params.put("leaseStartTime", leaseStartTime);
                params.put("leaseEndTime", leaseEndTime);
                params.put("leaseContract", existingPaths);
                submitInfo(params);
            }


        } else {
            /**
             * 提交信息
             */
            progressDialog.show();
            submitInfo(params);
        }
    }

    /**
     * Permission request codes checked in onRequestPermissionsResult. They are separate from the
     * activity result codes, even where the numbers match.
     */
    private static final int PERMISSIONS_CODE_FILE = 3;

    private static final int PERMISSIONS_CODE_CAMARA = 4;

    @Override
    public void onCameraRequested() {
        //拍照接口
        if (pickType == 0) {
            takePhoto(1);
        } else if (pickType == 1) {
            takePhoto(3);
        } else if (pickType == 2) {
            //人脸识别
            Intent intent = new Intent(this, PhotoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 10);
        } else if (pickType == 3) {
            PictureSelector.create(YezhuFixApplyActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    public void onGalleryRequested() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT", (Uri) null);
        intent.setType("image/*");
        if (pickType == 0) {
            startActivityForResult(intent, 2);
        } else if (pickType == 1) {
            startActivityForResult(intent, 4);
        } else if (pickType == 3) {
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(maxSelectNum - mediaList.size()).imageSpanCount(4).compress(true).imageFormat(PictureMimeType.PNG).selectionMode(PictureConfig.MULTIPLE).forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            case PERMISSIONS_CODE_FILE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    picVideoDialog.openGallery3();
                } else if (!picVideoDialog.isPermissionGranted() && !PermissionManager.getInstance().shouldShowRationale(this, PERMISSIONS_CODE_FILE)) {
                    PermissionSettings.getInstance().showStorageSettingsDialog(this);
                } else {
                    ToastUtils.show("拒绝了文件的权限");
                }
                break;
            case PERMISSIONS_CODE_CAMARA:
                // Both of the first two requested permissions must be granted before the dialog's
                // camera opens.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    picVideoDialog.openCamera3();
                } else if (!picVideoDialog.isPermissionGranted() && !PermissionManager.getInstance().shouldShowRationale(this, PERMISSIONS_CODE_CAMARA)) {
                    PermissionSettings.getInstance().showCameraSettingsDialog(this);
                } else {
                    ToastUtils.show("拒绝了相机的权限");
                }
                break;
        }
    }
}
