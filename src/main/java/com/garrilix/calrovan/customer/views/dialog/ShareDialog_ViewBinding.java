/*
 * Wires three views of the share dialog layout to shareFriend, shareFriendCircle and saveAlbum
 * through debouncing click listeners, keeping each view so unbind can detach it. No fields of the
 * dialog itself are set, so unbind only clears the listeners and its own references, and a second
 * unbind throws IllegalStateException.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 分享
 */
public class ShareDialog_ViewBinding implements Unbinder {
    public ShareDialog target;
    public View shareFriendView;
    public View shareFriendCircleView;
    public View saveAlbumView;

    public ShareDialog_ViewBinding(ShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the layout lacks this id, so all
        // three ids must exist in the share layout.
        view = Utils.findRequiredView(source, R.id.ll_share_friend, "method 'shareFriend'");
        shareFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.shareFriend();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_friend_circle, "method 'shareFriendCircle'");
        shareFriendCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.shareFriendCircle();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save_to_album, "method 'saveAlbum'");
        saveAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.saveAlbum();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the null check above reject any later unbind call.
        target = null;

        // The anonymous listeners capture the dialog, so removing them releases it from these
        // views.
        shareFriendView.setOnClickListener(null);
        shareFriendView = null;
        shareFriendCircleView.setOnClickListener(null);
        shareFriendCircleView = null;
        saveAlbumView.setOnClickListener(null);
        saveAlbumView = null;
    }
}
