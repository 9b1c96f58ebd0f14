/*
 * Final census step. It receives the answers of the earlier steps in the "params" extra and adds
 * this page's answers to that same map. It then sends the whole map through
 * CensusApi.submitCensus. Selector fields are filled from fixed option dialogs or a date picker,
 * and the only-child answer is a two-way toggle. On success the step returns RESULT_OK, which
 * OwnerInfoActivity treats as a signal to close as well.
 */
package com.garrilix.calrovan.customer.activity.census.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

import app.base.BaseLoadingActivity;
import app.census.api.CensusApi;
import app.util.ToastUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Census step 4: political outlook, work and the remaining questions; the button submits the
 * whole form gathered over the four steps.
 */
public class LastStepInfoActivity extends BaseLoadingActivity {

    public TextView tvPoliticalOutlookSelector;
    public EditText etLocation;
    public LinearLayout llLocation;
    public View underlineLocation;
    public TextView tvTimeJoiningSelector;
    public LinearLayout llTimeJoining;
    public View underlineTimeJoining;
    public TextView tvEmploymentRetirementSelector;
    public EditText etCompanyName;
    public LinearLayout llCompanyName;
    public View underlineEmployerName;
    public TextView tvTrue;
    public TextView tvFalse;
    public View underlineOnly;
    public EditText etCertificateNum;
    public TextView tvVeteransSelect;
    public TextView tvReturnedOverseasSelect;
    public Button btnNextInfo;
    public FrameLayout flTimer;

    /**
     * The accumulated answers of all steps; this step writes its own keys into it before sending.
     */
    private HashMap<String, Object> params;
    /**
     * A Boolean rather than a boolean, so it stays null until one of the two options is tapped,
     * and null is what gets submitted then.
     */
    private Boolean onlyChild;

    @Override
    public int getLayoutId() {
        return R.layout.activity_last_step_info;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        // Falls back to an empty map, in which case only this page's answers are submitted.
        params = (HashMap<String, Object>) getIntent().getSerializableExtra("params");
        if (params == null) {
            params = new HashMap<>();
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_political_outlook_selector) {
            choose(tvPoliticalOutlookSelector, new String[]{"中共党员", "中共预备党员", "共青团员", "民主党派", "群众"});
        } else if (id == R.id.tv_time_joining_selector) {
            pickDate(tvTimeJoiningSelector);
        } else if (id == R.id.tv_employment_retirement_selector) {
            choose(tvEmploymentRetirementSelector, new String[]{"在职", "退休", "无业", "学生"});
        } else if (id == R.id.tv_true || id == R.id.tv_false) {
            // The two options are exclusive: tapping either sets onlyChild and selects exactly
            // that view.
            onlyChild = id == R.id.tv_true;
            tvTrue.setSelected(onlyChild);
            tvFalse.setSelected(!onlyChild);
        } else if (id == R.id.tv_veterans_select) {
            choose(tvVeteransSelect, new String[]{"是", "否"});
        } else if (id == R.id.tv_returned_overseas_select) {
            choose(tvReturnedOverseasSelect, new String[]{"是", "否"});
        } else if (id == R.id.btn_next_info) {
            submit();
        }
    }

    /**
     * Closes without a result, so the earlier step stays open with its answers.
     */
    public void preStep() {
        finish();
    }

    private void submit() {
        // Selectors never chosen send whatever text they currently show; any key an earlier step
        // used with the same name is overwritten here.
        params.put("politicalOutlook", tvPoliticalOutlookSelector.getText().toString());
        params.put("location", etLocation.getText().toString().trim());
        params.put("timeJoining", tvTimeJoiningSelector.getText().toString());
        params.put("employmentRetirement", tvEmploymentRetirementSelector.getText().toString());
        params.put("companyName", etCompanyName.getText().toString().trim());
        params.put("onlyChild", onlyChild);
        params.put("certificateNum", etCertificateNum.getText().toString().trim());
        params.put("veterans", tvVeteransSelect.getText().toString());
        params.put("returnedOverseas", tvReturnedOverseasSelect.getText().toString());
        // Disabled while the request runs so a second tap cannot submit twice; it is re-enabled on
        // any answer.
        btnNextInfo.setEnabled(false);
        showLoading();
        new CensusApi().submitCensus(params, new CensusApi.ResultCallback() {
            @Override
            public void onResult(Object result) {
                hideLoading();
                btnNextInfo.setEnabled(true);
                // A null answer counts as failure: the page stays open with its answers for
                // another try.
                if (result == null) {
                    ToastUtils.show("提交失败");
                    return;
                }
                ToastUtils.show("提交成功");
                // RESULT_OK tells the caller the census was stored, so it can close too.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void choose(final TextView target, final String[] items) {
        // which is the index of the tapped option, so the chosen text is copied verbatim into the
        // field.
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> target.setText(items[which])).show();
    }

    private void pickDate(final TextView target) {
        Calendar now = Calendar.getInstance();
        // The picker's month is 0-based, hence +1; month index 0 with day 5 is written as "01" and
        // "05". The picker opens on today.
        new DatePickerDialog(this, (picker, year, month, day) ->
                target.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }
}
