/*
 * Offers three actions on the bundled download QR code image: share it through ShareUtils in two
 * modes or save it to the gallery. Each action first dismisses the dialog handed to the
 * constructor, then this one.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.Window;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.component.dialog.BaseDialog;

import app.util.ImageUtils;
import app.util.ShareUtils;
import app.util.ToastUtils;

/**
 * 分享
 */
public class ShareDialog extends BaseDialog {
    public Context context;
    /**
     * A second dialog supplied by the caller and dismissed before any action runs; it must be
     * non-null or every action throws before doing its work.
     */
    public Dialog dialog;

    public ShareDialog(Context context,Dialog dialog) {
        super(context);
        this.context=context;
        this.dialog=dialog;

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
    }


    public void shareFriend(){
        dialog.dismiss();
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.download_qrcode);
        // shareFriend and shareFriendCircle differ only in this last argument, 0 here and 1 in
        // shareFriendCircle.
        ShareUtils.shareImageToWx(bitmap,context,0);
        this.dismiss();
    }

    public void shareFriendCircle(){
        dialog.dismiss();
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.download_qrcode);
        ShareUtils.shareImageToWx(bitmap,context,1);
        this.dismiss();
    }

    public void saveAlbum(){
        dialog.dismiss();
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.download_qrcode);
        // The success toast appears only when saving reports true; the dialog closes either way.
        if (ImageUtils.saveNamedToGallery(context,bitmap,"门口E站下载码")){
            ToastUtils.show("保存成功");
        }
        this.dismiss();
    }


}
