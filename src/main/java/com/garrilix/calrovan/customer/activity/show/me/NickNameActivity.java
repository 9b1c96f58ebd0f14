/*
 * Lets the user change their nickname. initData fills the field with the stored username. save
 * sends the trimmed name through MapRequest under "nickname". A non-null result writes the name
 * into the stored user, shows success and finishes with RESULT_OK.
 */
package com.garrilix.calrovan.customer.activity.show.me;

import android.text.TextUtils;
import android.widget.EditText;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.login.User;

import app.base.BaseLoadingActivity;
import app.calrovan.request.MapRequest;
import app.util.AppPrefs;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits the nickname. On success the stored user takes the new name, which PersonalCenterActivity
 * shows again in onResume.
 */
public class NickNameActivity extends BaseLoadingActivity {

    public EditText etNickName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nick_name;
    }

    @Override
    public void initData() {
        etNickName = findViewById(R.id.et_nickName);
        String username = AppPrefs.getUsername();
        if (!TextUtils.isEmpty(username)) {
            etNickName.setText(username);
            // Puts the cursor after the existing name so typing appends to it.
            etNickName.setSelection(username.length());
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    public void save() {
        // Trimmed, so a name made only of spaces counts as empty and is refused.
        String name = etNickName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入昵称");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("nickname", name);
        showLoading();
        new MapRequest().load(params, result -> {
            hideLoading();
            // A null result counts as failure; the stored user keeps the old name and the screen
            // stays open for another try.
            if (result == null) {
                ToastUtils.show("修改失败");
                return;
            }
            User user = AppPrefs.getUser();
            // Without a stored user, only the server's copy of the name changes.
            if (user != null) {
                user.setUsername(name);
                AppPrefs.putUser(user);
            }
            ToastUtils.show("修改成功");
            setResult(RESULT_OK);
            finish();
        });
    }
}
