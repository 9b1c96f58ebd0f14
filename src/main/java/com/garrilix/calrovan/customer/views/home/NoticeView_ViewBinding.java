/*
 * Fills NoticeView's ViewFlipper and fallback TextView from the given source view and nulls them
 * on unbind. A second unbind throws because target is already null.
 */
package com.garrilix.calrovan.customer.views.home;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.Utils;

public class NoticeView_ViewBinding implements Unbinder {
    public NoticeView target;

    public NoticeView_ViewBinding(NoticeView target, View source) {
        this.target = target;

        // Both ids must exist in source with the stated types, or findRequiredViewAsType throws.
        target.tsNotice = Utils.findRequiredViewAsType(source, R.id.ts_notice, "field 'tsNotice'", ViewFlipper.class);
        target.tvNoticePass = Utils.findRequiredViewAsType(source, R.id.tv_notice_pass, "field 'tvNoticePass'", TextView.class);
    }

    @Override
    public void unbind() {
        NoticeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tsNotice = null;
        target.tvNoticePass = null;
    }
}
