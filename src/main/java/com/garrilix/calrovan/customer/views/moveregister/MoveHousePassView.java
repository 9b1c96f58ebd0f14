/*
 * A pass-slip view for a move-house record. The constructors inflate the layout and bind the
 * public view fields through ButterKnife, which uses MoveHousePassView_ViewBinding. setMoveInfo
 * then fills those fields from a MoveHouseInfo. saveScreenshot renders the whole scroll content
 * into a bitmap, writes it to the image directory and reports the outcome to an optional callback.
 * Binding must happen before either call, and the view must be laid out before a screenshot,
 * because the capture uses measured sizes.
 */
package com.garrilix.calrovan.customer.views.moveregister;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.moveregister.MoveHouseBean;

import app.util.AppPrefs;
import app.image.util.ImageUtil;

public class MoveHousePassView extends RelativeLayout {
    public TextView mTvVillage;
    public TextView mTvRoomNumber;
    public TextView mTvOwnerName;
    public TextView mTvOwnerIdNumber;
    public TextView mTvMoveDate;
    public TextView mTvMoveType;
    public TextView mTvRegisterName;
    public TextView mTvRegisterIdNumber;
    public TextView mTvCarNumber;
    public TextView mTvPassThings;
    public TextView mTvAuditStart;
    public TextView mTvAuditManager;
    public TableRow mTrAuditManager;
    public TextView mTvAuditCharge;
    public TableRow mTrAuditCharge;
    public TextView mTvAuditDirector;
    public TableRow mTrAuditDirector;
    public ScrollView mScrollview;

    /**
     * The context given to the constructor, kept so initView can inflate with it.
     */
    public Context mHostContext;

    /**
     * Optional listener; while null, saveScreenshot still saves but reports nothing.
     */
    public SaveBitmapCallback saveCallback;

    public MoveHousePassView(Context context) {
        super(context);
        mHostContext = context;
        initView();
    }

    public MoveHousePassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHostContext = context;
        initView();
    }

    /**
     * Inflates with attachToRoot true, so the layout's children go directly under this
     * RelativeLayout; bind then fills every view field, and setMoveInfo and captureScrollContent
     * dereference those fields.
     */
    public final void initView() {
        LayoutInflater.from(mHostContext).inflate(R.layout.move_house_pass, this, true);
        ButterKnife.bind(this);
    }

    /**
     * 去除时间后面的秒
     */
    public String trimSeconds(String manager){
        if(TextUtils.isEmpty(manager)){
            return "";
        }
        // Drops the last three characters, so "10:30:15" becomes "10:30"; it assumes a ":ss"
        // suffix, and a non-empty string shorter than three characters makes substring throw.
        String newString = manager.substring(0,manager.length() - 3);
        return newString;
    }

    public void saveScreenshot() {
        // The file is named by the current time in milliseconds, giving each save a new name under
        // ImageUtil's image directory.
        String fileName = ImageUtil.getImageDir() + "/" + System.currentTimeMillis() + ".jpg";
        boolean flag = ImageUtil.saveBitmapAndNotify(captureScrollContent(), fileName);
        if (saveCallback != null) {
            if (flag) {
                saveCallback.onCompleted();
            } else {
                saveCallback.onFailed();
            }
        }
    }

    /**
     * Sums the heights of all scroll-view children to get the full content height, not just the
     * visible viewport, then draws the scroll view into a bitmap of that size; a zero width or
     * height makes createBitmap throw.
     */
    public final Bitmap captureScrollContent() {
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < mScrollview.getChildCount(); i++) {
            h += mScrollview.getChildAt(i).getHeight();
            // RGB_565 has no alpha, so transparent areas would come out black; painting children
            // white gives a solid background, and the white stays on the views afterwards.
            mScrollview.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(mScrollview.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        mScrollview.draw(canvas);
        return bitmap;
    }

    /**
     * A null info leaves every field unchanged. Move type 0 shows the move_out text and any other
     * value shows move_in. An audit row is shown only when its user name is non-empty, and the
     * charge row is shown only for move type 0. For example, type 1 with a charge name set still
     * hides that row.
     */
    public void setMoveInfo(MoveHouseBean.MoveHouseInfo moveHouseInfo) {
        if (moveHouseInfo != null) {
            mTvVillage.setText(AppPrefs.getVillageName());
            mTvRoomNumber.setText(moveHouseInfo.getHouseName());
            mTvOwnerName.setText(moveHouseInfo.getProprietorName());
            mTvOwnerIdNumber.setText(moveHouseInfo.getProprietorIdCard());
            mTvMoveDate.setText(moveHouseInfo.getMoveTime());
            mTvMoveType.setText(moveHouseInfo.getMoveType() == 0 ? getResources().getString(R.string.move_out) : getResources().getString(R.string.move_in));
            mTvRegisterName.setText(moveHouseInfo.getBidName());
            mTvRegisterIdNumber.setText(moveHouseInfo.getBidIdCard());
            mTvCarNumber.setText(moveHouseInfo.getPlateNumber());
            mTvPassThings.setText(moveHouseInfo.getReleaseGoods());
            // The start line is the registrant name plus the apply time without seconds, such as a
            // name followed by "10:30".
            mTvAuditStart.setText(moveHouseInfo.getBidName() + " " +trimSeconds(moveHouseInfo.getApplyTime()));
            if (!TextUtils.isEmpty(moveHouseInfo.getManagerUserName())) {
                mTrAuditManager.setVisibility(VISIBLE);
                mTvAuditManager.setText(moveHouseInfo.getManagerUserName()+" "+getResources().getString(R.string.move_accept) + "\n" +trimSeconds(moveHouseInfo.getManagerTime()));
            } else {
                mTrAuditManager.setVisibility(GONE);
            }
            if (moveHouseInfo.getMoveType() == 0 &&
                    !TextUtils.isEmpty(moveHouseInfo.getChargeUserName())) {
                mTrAuditCharge.setVisibility(VISIBLE);
                mTvAuditCharge.setText(moveHouseInfo.getChargeUserName()+" "+getResources().getString(R.string.move_accept) + "\n" + trimSeconds(moveHouseInfo.getChargeTime()));
            } else {
                mTrAuditCharge.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(moveHouseInfo.getDirectorUserName())) {
                mTrAuditDirector.setVisibility(VISIBLE);
                mTvAuditDirector.setText(moveHouseInfo.getDirectorUserName()+" "+getResources().getString(R.string.move_accept) + "\n" + trimSeconds(moveHouseInfo.getDirectorTime()));
            } else {
                mTrAuditDirector.setVisibility(GONE);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns reporting off.
     */
    public void setSaveBitmapCallback(SaveBitmapCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    /**
     * Invoked synchronously on the thread that called saveScreenshot: onCompleted when the save
     * returns true, onFailed otherwise.
     */
    public interface SaveBitmapCallback {
        void onCompleted();

        void onFailed();
    }
}
