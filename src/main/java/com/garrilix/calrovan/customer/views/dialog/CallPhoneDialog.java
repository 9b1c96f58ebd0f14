/*
 * Bottom-anchored dialog that lists ManagerBean phone entries through PhoneAdapter. Tapping a
 * number stores it in phoneNumber. If CALL_PHONE is granted, it then dials through
 * ClickUtils.callPhone; otherwise it hands the number to the OnPhoneSelectListener. The dialog
 * closes in both cases.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.Manifest;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.ManagerBean;
import com.garrilix.calrovan.customer.component.dialog.BaseDialog;

import app.adapter.PhoneAdapter;
import app.util.ClickUtils;
import app.util.PermissionManager;
import app.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class CallPhoneDialog extends BaseDialog {


    public RecyclerView mListPhone;
    /**
     * The constructor replaces this empty list with the caller's list, which PhoneAdapter then
     * shows unchanged.
     */
    public List<ManagerBean> phoneList = new ArrayList<>();
    public OnPhoneSelectListener callback;
    public Context context;
    public String phoneNumber;

    public CallPhoneDialog(Context context, List<ManagerBean> list, OnPhoneSelectListener callback) {
        super(context);
        this.phoneList = list;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_show_phone;
    }

    @Override
    public void initData() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        PhoneAdapter phoneAdapter = new PhoneAdapter(R.layout.item_phone, phoneList);
        mListPhone.setLayoutManager(new LinearLayoutManager(context));
        mListPhone.setAdapter(phoneAdapter);
        phoneAdapter.setOnPhoneClickListener(new PhoneAdapter.OnPhoneClickListener() {
            @Override
            public void onPhoneClick(String s) {
                // Stored in the field because callPhone reads phoneNumber rather than taking an
                // argument.
                phoneNumber = s;
                final String[] mPermissions = new String[]{Manifest.permission.CALL_PHONE};
                if (PermissionManager.getInstance().hasPermissions(mPermissions)) {
                    callPhone();
                } else {
                    // without the call permission the number goes to the callback
                    if (!EmptyUtils.isEmpty(callback)) {
                        callback.onPhoneSelected(s);
                    }
                }
                // Runs after either branch, so one tap always closes the dialog, even with no
                // callback and no permission.
                dismiss();
            }
        });

    }

    @Override
    public void cancel() {
        dismiss();
    }


    public void callPhone() {
        ClickUtils.callPhone(phoneNumber);
    }

    public interface OnPhoneSelectListener {
        void onPhoneSelected(String phone);
    }

}
