/*
 * Fills the five view fields of a PicVideoSelectDialog from its layout. Unlike the other bindings
 * it sets no listeners, because the dialog's initWindow attaches its own. unbind therefore only
 * nulls those fields and the target, and throws if called a second time.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class PicVideoSelectDialog_ViewBinding implements Unbinder {
    public PicVideoSelectDialog target;

    public PicVideoSelectDialog_ViewBinding(PicVideoSelectDialog picVideoSelectDialog, View view) {
        this.target = picVideoSelectDialog;
        // Every lookup throws if its id is missing or the view has the wrong type, so after
        // binding each field is non-null, which initWindow relies on.
        picVideoSelectDialog.mTvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        picVideoSelectDialog.mTvAlbum = Utils.findRequiredViewAsType(view, R.id.tv_album, "field 'mTvAlbum'", TextView.class);
        picVideoSelectDialog.mLlTakePic = Utils.findRequiredViewAsType(view, R.id.ll_takePic, "field 'mLlTakePic'", LinearLayout.class);
        picVideoSelectDialog.mTvTakePhoto = Utils.findRequiredViewAsType(view, R.id.tv_take_photo, "field 'mTvTakePhoto'", TextView.class);
        picVideoSelectDialog.mTvTakePicSubTitle = Utils.findRequiredViewAsType(view, R.id.tv_takePic_subTitle, "field 'mTvTakePicSubTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PicVideoSelectDialog picVideoSelectDialog = this.target;
        if (picVideoSelectDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this, running initWindow on the same dialog would fail on the null views.
        picVideoSelectDialog.mTvCancel = null;
        picVideoSelectDialog.mTvAlbum = null;
        picVideoSelectDialog.mLlTakePic = null;
        picVideoSelectDialog.mTvTakePhoto = null;
        picVideoSelectDialog.mTvTakePicSubTitle = null;
    }
}
