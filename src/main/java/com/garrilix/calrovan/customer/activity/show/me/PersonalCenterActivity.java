/*
 * Shows and edits the signed-in user's profile screen: avatar, sex, name, masked phone and whether
 * a face record exists. Values are read from the user stored in AppPrefs and refreshed from the
 * server on start. Clicks wired in by the view binding open dialogs or other activities. Photos
 * come back through onActivityResult keyed by request code: codes 2 and 1001 feed the avatar path
 * (resize, save to file, multipart upload, avatar update), and codes 4, 5 and 10 feed the face
 * path (resize or decode, Base64, register, reload user info). Permission answers arrive in
 * onRequestPermissionsResult, which uses the shared fromCamera flag to pick which camera flow to
 * resume, and saveUser is the common sink that merges server fields into the stored user and
 * updates the face label.
 */
package com.garrilix.calrovan.customer.activity.show.me;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.PhotoActivity;
import com.garrilix.calrovan.customer.activity.authentication.activity.MyHouseDefaultActivity;
import com.garrilix.calrovan.customer.activitymvp.login.CancelAccountDescActivity;
import com.garrilix.calrovan.customer.activitymvp.login.ChangePhoneActivity;
import com.garrilix.calrovan.customer.activitymvp.login.ChangePwdActivity;
import com.garrilix.calrovan.customer.base.MyApplication;
import com.garrilix.calrovan.customer.bean.login.User;
import com.garrilix.calrovan.customer.bean.show.FileBean;
import com.garrilix.calrovan.customer.component.dialog.TipsDialog;
import com.garrilix.calrovan.customer.component.dialog.TwoChooseDialog;
import com.garrilix.calrovan.customer.views.dialog.PicVideoSelectDialog;

import app.lib.common.util.StringUtils;
import app.base.BaseLoadingActivity;
import app.main.common.core.mvp.presenter.face.FacePresenter;
import app.main.common.core.mvp.presenter.user.info.SexReporter;
import app.main.common.core.mvp.presenter.user.info.UploadPresenter;
import app.network2.ApiClient;
import app.util.ActivityNavigator;
import app.util.AppPrefs;
import app.util.CacheCleaner;
import app.util.ImageUtils;
import app.util.PermissionManager;
import app.util.PhoneCallHelper;
import app.util.ServiceLocator;
import app.util.ClickListener;
import app.util.PermissionSettings;
import app.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalCenterActivity extends BaseLoadingActivity implements PicVideoSelectDialog.CameraListener {


    /**
     * Assigned by PersonalCenterActivity_ViewBinding, which also makes the avatar image the click
     * target for openAvatar.
     */
    public ImageView ivPersonalImage;
    public TextView tvSex;
    public TextView tvUserName;
    public TextView tvMyPhone;
    public TextView tvFaceState;

    /**
     * Set true by showTakePhotoDialog and false by openFaceDialog; after a camera grant under
     * permission code 4, onRequestPermissionsResult reads it to reopen either the avatar camera or
     * the chooser's camera.
     */
    public boolean fromCamera = false;
    public PicVideoSelectDialog picVideoDialog;
    public Dialog takePhotoDialog;
    public UploadPresenter uploadPresenter;
    /**
     * Target file for the system camera; onActivityResult codes 2 and 5 rebuild the image URI from
     * this field because the photo is written to the file rather than read from the result intent.
     */
    public File cameraFile;
    /**
     * Server path of the last uploaded avatar, set by submitAvatar and then stored and displayed
     * by onAvatarUpdated when the update reply is non-null.
     */
    public String filePath;
    public TwoChooseDialog sexDialog;
    public FacePresenter facePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    public void initData() {
        uploadPresenter = new UploadPresenter();
        facePresenter = new FacePresenter();
        // Shows the cached avatar, or the default drawable when none is stored, cropped to a
        // circle before any server data arrives.
        String avatar = AppPrefs.getAvatar();
        if (StringUtils.isEmpty(avatar)) {
            Glide.with(this).load(R.mipmap.ic_headportraitdefault_my).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivPersonalImage);
        } else {
            Glide.with(this).load(avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivPersonalImage);
        }
        tvUserName.setText(AppPrefs.getUsername());
        // The server reply goes through saveUser, which merges it into the stored user and
        // refreshes the face-state label.
        facePresenter.getUserInfo(user -> {
            saveUser(user);
        });
    }

    /**
     * Handles the four ids that the view binding routes here; any other id falls through with no
     * action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_sex:
                showSexDialog();
                break;
            case R.id.ll_user_name:
                ActivityNavigator.getInstance().startActivity(PersonalCenterActivity.this, NickNameActivity.class);
                break;
            case R.id.ll_cancel_account:
                ActivityNavigator.getInstance().startActivity(PersonalCenterActivity.this, CancelAccountDescActivity.class);
                break;
        }
    }

    public void jumpPhone() {
        ActivityNavigator.getInstance().startActivity(this, ChangePhoneActivity.class);
    }

    /**
     * Shows the chooser, calls hideAlbum on it and registers this activity as its CameraListener,
     * so a camera choice lands in onCameraRequested.
     */
    public final void showPicVideoDialog() {
        picVideoDialog = new PicVideoSelectDialog(this);
        picVideoDialog.show();
        picVideoDialog.hideAlbum();
        picVideoDialog.setCameraListener(this);
    }

    @Override
    public void onCameraRequested() {
        // PhotoActivity answers under request code 10, and onActivityResult expects its intent to
        // carry the picture as a byte array extra named data.
        Intent intent = new Intent(PersonalCenterActivity.this, PhotoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 10);
    }

    public void openAvatar() {
        // Camera results come back with request code 2 and album results with 1001;
        // onActivityResult hands both to cropImage.
        showTakePhotoDialog(2, 1001);
    }


    /**
     * The dialog is created once and reused, with listeners reassigned on each show. Each choice
     * sends the code "1" (男) or "2" (女) to the server, stores the same number locally and updates
     * the label; onResume maps these numbers back to text.
     */
    public final void showSexDialog() {
        if (sexDialog == null) {
            sexDialog = new TwoChooseDialog(this);
        }
        sexDialog.show();
        sexDialog.setLeftText("男");
        sexDialog.setRightText("女");
        SexReporter sexReporter = new SexReporter();
        sexDialog.setLeftClickListener(v -> {
            sexReporter.updateSex("1", null);
            AppPrefs.setSex(1);
            tvSex.setText("男");
            sexDialog.dismiss();
        });
        sexDialog.setRightClickListener(v -> {
            sexReporter.updateSex("2", null);
            AppPrefs.setSex(2);
            tvSex.setText("女");
            sexDialog.dismiss();
        });
    }

    /**
     * Re-fetches user info after a registration call; only when the server now reports a non-empty
     * faceId is the user saved and a success toast shown, otherwise nothing visible happens.
     */
    public final void registerFace() {
        facePresenter.getUserInfo(user -> {
            if (user != null && !StringUtils.isEmpty(user.getFaceId())) {
                saveUser(user);
                ToastUtils.show("登记成功");
            }
        });
    }

    public File savedFile;

    /**
     * Writes the bitmap into the external storage root as bitName plus ".jpg", overwriting any
     * file of that name, and keeps the File in savedFile for cropImage. Returns the absolute path,
     * or null when opening or writing the stream throws IOException.
     */
    public String saveBitmap(String bitName, Bitmap mBitmap) {
        File file = new File(Environment.getExternalStorageDirectory().getPath());
        if (!file.exists()) {
            file.mkdir();
        }
        bitName += ".jpg";
        savedFile = new File(file, bitName);
        try (FileOutputStream fos = new FileOutputStream(savedFile)) {
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            return savedFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Starts the system picker limited to image MIME types; the chosen item's URI comes back in
     * the result intent's data.
     */
    public final void openGallery2(int requestCode) {
        Intent album = new Intent(Intent.ACTION_PICK);
        album.setType("image/*");
        startActivityForResult(album, requestCode);
    }

    /**
     * Builds a bottom-anchored, full-width sheet with take-photo, pick-from-album and cancel rows.
     * Each row dismisses the sheet after acting; when permissions are missing, a row requests them
     * instead, and the flow resumes in onRequestPermissionsResult under code 4 (camera plus
     * storage) or 3 (storage).
     */
    public void showTakePhotoDialog(int cameraRequestCode, int albumRequestCode) {
        // Marks the avatar flow so that a later camera grant reopens this camera rather than the
        // face chooser's.
        fromCamera = true;
        takePhotoDialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.takephoto_dialog, null);
        takePhotoDialog.setContentView(inflate);
        Window window = takePhotoDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        takePhotoDialog.show();
        takePhotoDialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storage is requested alongside the camera because the photo is written into
                // cameraFile on external storage.
                String[] cameraPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                boolean permissionsGranted = PermissionManager.getInstance().hasPermissions(cameraPermissions);
                if (permissionsGranted) {
                    openCamera2(2);
                } else {
                    // Runtime requests are only made on API level 23 and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(cameraPermissions, 4);
                    }
                }
                takePhotoDialog.dismiss();
            }
        });
        takePhotoDialog.findViewById(R.id.tv_take_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] galleryPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                boolean permissionsGranted = PermissionManager.getInstance().hasPermissions(galleryPermissions);
                if (permissionsGranted) {
                    openGallery2(1001);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(galleryPermissions, 3);
                    }
                }
                takePhotoDialog.dismiss();
            }
        });
        takePhotoDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhotoDialog.dismiss();
            }
        });
    }

    @SuppressLint("CheckResult")
    public final void cropImage(Uri uri) {
        // Loads the image at a 400 by 400 target size, writes it via saveBitmap and uploads it as
        // multipart field "file" with a fileType part of "IMAGE"; the server's JSON reply goes to
        // submitAvatar.
        RequestOptions options = new RequestOptions();
        options.override(400, 400);
        Glide.with(this).asBitmap().load(uri).apply(options).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                // If the bitmap could not be written, the upload is skipped with no message.
                if (saveBitmap("crop", resource) == null) {
                    return;
                }
                // savedFile was just set by the successful saveBitmap call, so it names the file
                // to send.
                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), savedFile);
                String sizeInfo = "image size: " + savedFile.length() / 1024;
                RequestBody typeBody = RequestBody.create(MediaType.parse("fileType"), "IMAGE");
                MultipartBody.Part file = MultipartBody.Part.createFormData("file", savedFile.getName(), fileBody);
                uploadPresenter.upload(file, typeBody, s -> {
                    submitAvatar(s);
                });
            }
        });
    }

    public final void openCamera2(int requestCode) {
        // Each call creates a new timestamp-named file in the external storage root and asks the
        // camera app to write its full-size photo there.
        cameraFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            camera.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this, "com.garrilix.calrovan.customer.fileprovider", cameraFile);
        } else {
            uri = Uri.fromFile(cameraFile);
        }
        camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(camera, requestCode);
    }


    /**
     * Estimates the decoded byte count of a Base64 string. Text from the first '=' on is dropped,
     * unless '=' is the first character; the result is then length minus two for every full group
     * of eight characters. Example: 16 characters give 16 - (16/8)*2 = 12, and 10 characters give
     * 10 - 2 = 8.
     */
    public static Integer getBase64Size(String tempStr) {
        Integer equalIndex = tempStr.indexOf("=");
        String str = tempStr;
        if (str.indexOf("=") > 0) {
            str = str.substring(0, equalIndex);
        }
        Integer strLength = str.length();
        System.out.println("imageBase64Str Length = " + strLength);
        Integer size = strLength - (strLength / 8) * 2;
        return size;
    }

    public final void uploadPickedImage(Uri uri) {
        // Face path for picked or captured images: loads the image at a 400 by 400 target size,
        // converts it to Base64 and sends it for face registration. On any reply, registerFace
        // re-reads user info to confirm that a faceId now exists.
        RequestOptions options = new RequestOptions().override(400, 400);
        Glide.with(this)
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        String base64 = ImageUtils.bitmapToBase64Copy(resource);
                        facePresenter.register(base64, user -> {
                            PersonalCenterActivity.this.registerFace();
                        });
                    }
                });
    }

    /**
     * Writes the bitmap as full-quality JPEG to bitmapName.jpg in a DCIM/Camera folder resolved
     * from a relative path, creating folders as needed. Returns true once compression into the
     * file stream ran and false if the file could not be opened; an IOException from createNewFile
     * propagates to the caller, while flush and close failures are only printed.
     */
    public boolean saveJpegToCamera(Bitmap bitmap, String bitmapName) throws IOException {
        boolean saved = false;
        FileOutputStream foStream = null;
        File file = null;
        File folder = new File("./sdcard/DCIM/Camera/");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        file = new File("./sdcard/DCIM/Camera/" + bitmapName + ".jpg");

        boolean newFile = file.createNewFile();
        try {
            foStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, foStream);
            saved = true;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int len = baos.toByteArray().length / 1024;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return saved;
        }
        try {
            foStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            foStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return saved;
    }

    public final void updateFaceState(User user) {
        // An empty or missing faceId selects the no-face text; any other value selects the exists
        // text.
        if (StringUtils.isEmpty(user.getFaceId())) {
            tvFaceState.setText(R.string.personal_center_no_face);
        } else {
            tvFaceState.setText(R.string.personal_center_exist_face);
        }
    }

    /**
     * Merges five server fields (faceId, avatar, phone, username, sex) into the stored user rather
     * than replacing it, so its other stored fields survive, then persists it and updates the face
     * label. It dereferences AppPrefs.getUser() without a check, so a stored user must already
     * exist.
     */
    public final void saveUser(User user) {
        User user1 = AppPrefs.getUser();
        user1.setFaceId(user.getFaceId());
        user1.setAvatar(user.getAvatar());
        user1.setPhone(user.getPhone());
        user1.setUsername(user.getUsername());
        user1.setSex(user.getSex());
        AppPrefs.putUser(user1);
        updateFaceState(user1);
    }

    public void openAddress() {
        openWebPage("member/address/addresslist");

    }

    public void openFaceDialog() {
        // Clearing fromCamera first makes a later camera grant reopen the chooser's camera. With a
        // stored faceId the chooser opens; without one, the user goes to MyHouseDefaultActivity
        // instead.
        fromCamera = false;
        if (!StringUtils.isEmpty(AppPrefs.getFaceId())) {
            showPicVideoDialog();
        } else {
            startActivity(new Intent(this, MyHouseDefaultActivity.class));
        }
    }


    public void toChangePassword() {
        startActivity(new Intent(PersonalCenterActivity.this, ChangePwdActivity.class));
    }


    /**
     * Parses the upload reply into a FileBean and sends its filePath, fileType and id to the
     * avatar update call, added to the base request params from ApiClient. filePath is kept in the
     * field for onAvatarUpdated. An empty reply does nothing.
     */
    public void submitAvatar(String jsonStr) {
        if (!StringUtils.isEmpty(jsonStr)) {
            FileBean fb = ServiceLocator.getService(jsonStr, FileBean.class);
            filePath = fb.getFilePath();
            TreeMap map = ApiClient.getInstance().createParams();
            map.put("filePath", filePath);
            map.put("fileType", fb.getFileType());
            map.put("id", fb.getId());
            uploadPresenter.updateAvatar(map, this::onAvatarUpdated);
            takePhotoDialog.dismiss();
        }
    }

    public void onAvatarUpdated(String str) {
        // A non-null reply counts as success: the new path is stored and shown circle-cropped,
        // while null shows a retry message.
        if (str != null) {
            AppPrefs.setAvatar(filePath);
            RequestOptions options = RequestOptions.bitmapTransform(
                    new CircleCrop()
            );
            Glide.with(this).load(filePath).apply(options).into(ivPersonalImage);
            ToastUtils.show("更换成功");
        } else {
            ToastUtils.show("更换失败，请稍后重试");
        }
    }

    /**
     * 格式化单位
     */
    public static String formatSize(long size) {
        String unit = "B";
        BigDecimal div = new BigDecimal(size);
        // Divides to one decimal place with rounding mode 1 (round down); only values above 1 MB
        // use MB. Example: 1536000 bytes gives 1.46, cut to 1.4, so "1.4MB". 1048576 gives 1.0,
        // which is not above 1, so it falls to KB as "1024.0KB"; 500 bytes gives "0.4KB".
        float size_mb = div.divide(new BigDecimal(1024 * 1024), 1, 1).floatValue();
        if (size_mb > 1) {
            unit = "MB";
            return size_mb + unit;
        } else {
            float size_kb = div.divide(new BigDecimal(1024), 1, 1).floatValue();
            unit = "KB";
            return size_kb + unit;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        // Codes 2, 4, 5 and 1001 act only on RESULT_OK, while code 10 runs whenever an intent
        // comes back, whatever the result code.
        switch (requestCode) {
            // Codes 4 and 5 feed face registration: 4 reads the picked URI from the intent, and 5
            // rebuilds the camera file's URI.
            case 4:
                if (resultCode == RESULT_OK) {
                    uri = data.getData();
                    uploadPickedImage(uri);
                }
                break;
            case 5:
                if (resultCode == RESULT_OK) {
                    uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                            FileProvider.getUriForFile(this, "com.garrilix.calrovan.customer.fileprovider", cameraFile) :
                            Uri.fromFile(cameraFile);
                    uploadPickedImage(uri);
                }
                break;
            // Codes 1001 and 2 are the avatar album and camera results, and both go to cropImage.
            case 1001:
                if (resultCode == RESULT_OK) {
                    uri = data.getData();
                    cropImage(uri);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                            FileProvider.getUriForFile(this, "com.garrilix.calrovan.customer.fileprovider", cameraFile) :
                            Uri.fromFile(cameraFile);
                    cropImage(uri);
                }
                break;
            // Result of PhotoActivity: the bytes are decoded, Base64-encoded, also saved as
            // photo_bmp.jpg and sent for registration. A null reply stops there; otherwise
            // registerFace confirms the new face record.
            case 10:
                if (data != null) {
                    byte[] bis = data.getByteArrayExtra("data");
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
                    String base64 = ImageUtils.bitmapToBase64Copy(bitmap);

                    String originString = formatSize(getBase64Size(base64));

                    boolean newFile = false;
                    try {
                        newFile = saveJpegToCamera(bitmap, "photo_bmp");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    facePresenter.register(base64, aVoid -> {
                        if (aVoid == null) {
                            return;
                        }
                        // success
                        registerFace();
                    });
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // These permission codes are separate from activity request codes: 4 covers camera plus
        // storage, and 3 covers storage only. On denial, the settings dialog is offered when
        // PermissionManager says no rationale should be shown; otherwise a toast reports the
        // denial. The toast alone is used when picVideoDialog exists and reports its permission as
        // granted.
        switch (requestCode) {
            case 4:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // fromCamera tells which flow asked: the avatar sheet resumes openCamera2, and
                    // the face chooser resumes its own camera.
                    if (fromCamera) {
                        openCamera2(2);
                    } else {
                        picVideoDialog.openCamera3();
                    }
                } else {
                    // the pic/video dialog only exists after the face dialog was opened
                    if (picVideoDialog == null || !picVideoDialog.isPermissionGranted()) {
                        if (!PermissionManager.getInstance().shouldShowRationale(this, 4)) {
                            PermissionSettings.getInstance().showCameraSettingsDialog(this);
                        } else {
                            ToastUtils.show("拒绝了相机的权限");
                        }
                    } else {
                        ToastUtils.show("拒绝了相机的权限");
                    }
                }
                break;
            case 3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery2(1001);
                } else {
                    if (picVideoDialog == null || !picVideoDialog.isPermissionGranted()) {
                        if (!PermissionManager.getInstance().shouldShowRationale(this, 3)) {
                            PermissionSettings.getInstance().showStorageSettingsDialog(this);
                        } else {
                            ToastUtils.show("拒绝了文件的权限");
                        }
                    } else {
                        ToastUtils.show("拒绝了文件的权限");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored user each time the screen returns, so the labels reflect changes
        // saved in the meantime.
        User user = AppPrefs.getUser();
        if (user != null) {
            if (user.getSex() != null) {
                // Sex values 1 and 2 match the codes stored by showSexDialog, and any other value
                // shows 未知. The name is refreshed here only when sex is non-null.
                tvSex.setText(user.getSex() == 1 ? "男" : (user.getSex() == 2 ? "女" : "未知"));
                tvUserName.setText(user.getUsername());
            }
        }
        if (user == null) {
            return;
        }
        // The phone is shown masked through PhoneCallHelper.maskString with arguments 3 and 6.
        tvMyPhone.setText(PhoneCallHelper.maskString(user.getPhone(), 3, 6));
        String avatar = user.getAvatar();
        if (StringUtils.isEmpty(avatar)) {
            Glide.with(this).load(R.mipmap.ic_headportraitdefault_my).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivPersonalImage);
        } else {
            Glide.with(this).load(avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivPersonalImage);
        }

        updateFaceState(user);
    }

    public void onTvLogOutClicked() {
        // Asks for confirmation first; confirming clears cached data through CacheCleaner, closes
        // the dialog and shows a toast through the application.
        TipsDialog tipsDialog = new TipsDialog(this, "确定退出当前账号?");
        tipsDialog.show();
        tipsDialog.setConfirmListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                CacheCleaner.clearAll(PersonalCenterActivity.this);
                tipsDialog.dismiss();
                MyApplication.getInstance2().showToast("");
            }
        });
    }
}
