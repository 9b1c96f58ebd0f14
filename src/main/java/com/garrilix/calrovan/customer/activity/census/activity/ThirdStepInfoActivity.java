/*
 * Collects the third census step, made up of marriage, pregnancy, contraception and fertility
 * answers plus a list of children, adds it to the "params" map from the previous step, and passes
 * it to LastStepInfoActivity. The child slots are fixed views grouped into parallel arrays indexed
 * 0 to 4. childCount marks how many leading slots are shown, and addChild and deleteChild only
 * show or hide the slot at that boundary. Sex choices live in childGender and birth dates in the
 * birth text views, and next() reads only the first childCount slots. A RESULT_OK from the next
 * step is passed upward and closes this one as well.
 */
package com.garrilix.calrovan.customer.activity.census.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

import app.base.BaseLoadingActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Census step 3: marriage and fertility, with up to five children (sex and birth date each).
 * The first child row is always shown; addChild shows the next one, deleteChild hides the last.
 */
public class ThirdStepInfoActivity extends BaseLoadingActivity {

    private static final int REQUEST_NEXT = 1;

    public TextView tvMaritalStatusSelect;
    public LinearLayout llMaritalStatus;
    public View underlineName;
    public TextView tvMarriageChangeSelect;
    public LinearLayout llMarriageChange;
    public View underlineMarriageChange;
    public TextView tvPregnancyStatusSelect;
    public LinearLayout llPregnancyStatus;
    public View underlinePregnancyStatus;
    public TextView tvLastMenstruationSelctor;
    public LinearLayout llLastMenstruation;
    public View underlineLastMenstruation;
    public TextView tvBirthControlStatusSelect;
    public LinearLayout llBirthControlStatus;
    public View underlineBirthControlStatus;
    public TextView tvContraceptiveMethodsSelect;
    public LinearLayout llContraceptiveMethods;
    public View underlineContraceptiveMethods;
    public TextView tvFertilityStatusSelector;
    public LinearLayout llFertilityStatus;
    public View underlineFertilityStatus;
    public TextView tvMan1Child;
    public TextView tvWomen1Child;
    public RelativeLayout rl1Child;
    public View underline1Child;
    public TextView tv1Birth;
    public RelativeLayout rl1Birth;
    public View underline1Birth;
    public TextView tv2delete;
    public View underline2Delete;
    public TextView tvMan2Child;
    public TextView tvWomen2Child;
    public RelativeLayout rl2Child;
    public View underline2Child;
    public TextView tv2Birth;
    public RelativeLayout rl2Birth;
    public View underline2Birth;
    public TextView tv3delete;
    public View underline3Delete;
    public TextView tvMan3Child;
    public TextView tvWomen3Child;
    public RelativeLayout rl3Child;
    public View underline3Child;
    public TextView tv3Birth;
    public RelativeLayout rl3Birth;
    public View underline3Birth;
    public TextView tv4delete;
    public View underline4Delete;
    public TextView tvMan4Child;
    public TextView tvWomen4Child;
    public RelativeLayout rl4Child;
    public View underline4Child;
    public TextView tv4Birth;
    public RelativeLayout rl4Birth;
    public View underline4Birth;
    public TextView tv5delete;
    public View underline5Delete;
    public TextView tvMan5Child;
    public TextView tvWomen5Child;
    public RelativeLayout rl5Child;
    public View underline5Child;
    public TextView tv5Birth;
    public RelativeLayout rl5Birth;
    public View underline5Birth;
    public TextView tvAddChild;
    public LinearLayout llChildren;
    public Button btnNextInfo;
    public FrameLayout flTimer;

    /**
     * The map from the earlier steps; next() adds this step's keys to it before forwarding it.
     */
    private HashMap<String, Object> params;
    /** Per child slot: its rows, its sex buttons and its birth date; slot 0 cannot be deleted. */
    private View[][] childRows;
    /**
     * Index i of manChild, womenChild, birthChild and childGender belongs to the same child slot
     * as childRows[i].
     */
    private TextView[] manChild;
    private TextView[] womenChild;
    private TextView[] birthChild;
    /**
     * Null until a sex button of that slot is tapped, and reset to null when the slot is deleted.
     */
    private final String[] childGender = new String[5];
    /**
     * Number of leading slots shown, from 1 to childRows.length (5); slot 0 always counts.
     */
    private int childCount = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_third_step_info;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        params = (HashMap<String, Object>) getIntent().getSerializableExtra("params");
        if (params == null) {
            params = new HashMap<>();
        }
        // Slot 0 has no delete button or delete underline, so its row holds four views while the
        // other slots hold six.
        childRows = new View[][]{
                {rl1Child, underline1Child, rl1Birth, underline1Birth},
                {tv2delete, underline2Delete, rl2Child, underline2Child, rl2Birth, underline2Birth},
                {tv3delete, underline3Delete, rl3Child, underline3Child, rl3Birth, underline3Birth},
                {tv4delete, underline4Delete, rl4Child, underline4Child, rl4Birth, underline4Birth},
                {tv5delete, underline5Delete, rl5Child, underline5Child, rl5Birth, underline5Birth}};
        manChild = new TextView[]{tvMan1Child, tvMan2Child, tvMan3Child, tvMan4Child, tvMan5Child};
        womenChild = new TextView[]{tvWomen1Child, tvWomen2Child, tvWomen3Child, tvWomen4Child, tvWomen5Child};
        birthChild = new TextView[]{tv1Birth, tv2Birth, tv3Birth, tv4Birth, tv5Birth};
        // Only slot 0 is left visible; since childCount is still 1, each call leaves the add
        // button visible.
        for (int i = 1; i < childRows.length; i++) {
            showChild(i, false);
        }
    }

    @Override
    public void initData() {
        initView();
    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_marital_status_select) {
            choose(tvMaritalStatusSelect, new String[]{"未婚", "初婚", "再婚", "离婚", "丧偶"});
        } else if (id == R.id.tv_marriage_change_select) {
            choose(tvMarriageChangeSelect, new String[]{"无变化", "结婚", "离婚", "再婚", "丧偶"});
        } else if (id == R.id.tv_pregnancy_status_select) {
            choose(tvPregnancyStatusSelect, new String[]{"未怀孕", "怀孕"});
        } else if (id == R.id.tv_last_menstruation_selctor) {
            pickDate(tvLastMenstruationSelctor);
        } else if (id == R.id.tv_birth_control_status_select) {
            choose(tvBirthControlStatusSelect, new String[]{"未避孕", "已避孕"});
        } else if (id == R.id.tv_contraceptive_methods_select) {
            choose(tvContraceptiveMethodsSelect, new String[]{"宫内节育器", "皮下埋植", "口服避孕药", "避孕套", "绝育", "其他"});
        } else if (id == R.id.tv_fertility_status_selector) {
            choose(tvFertilityStatusSelector, new String[]{"未生育", "已生育"});
        } else if (id == R.id.btn_next_info) {
            next();
        } else {
            // Any other click is matched by identity against the child slots. A birth view opens
            // the date picker. A sex button records "男" or "女" for that slot and marks only the
            // tapped button selected, so the two buttons behave as a pair.
            for (int i = 0; i < birthChild.length; i++) {
                if (view == birthChild[i]) {
                    pickDate(birthChild[i]);
                } else if (view == manChild[i] || view == womenChild[i]) {
                    childGender[i] = view == manChild[i] ? "男" : "女";
                    manChild[i].setSelected(view == manChild[i]);
                    womenChild[i].setSelected(view == womenChild[i]);
                }
            }
        }
    }

    public void addChild() {
        // Post-increment: with childCount 2, slot 2 is shown and the count is already 3 when
        // showChild checks it, so the add button hides only once the fifth slot appears. At 5 the
        // call does nothing.
        if (childCount < childRows.length) {
            showChild(childCount++, true);
        }
    }

    public void deleteChild() {
        if (childCount > 1) {
            // Pre-decrement: with childCount 3, slot 2 is hidden and the count is already 2 when
            // showChild runs, which makes the add button visible again.
            int i = --childCount;
            showChild(i, false);
            // The slot is cleared so that adding it again later starts blank rather than with the
            // removed child's sex and date.
            childGender[i] = null;
            manChild[i].setSelected(false);
            womenChild[i].setSelected(false);
            birthChild[i].setText("");
        }
    }

    public void preStep() {
        finish();
    }

    private void showChild(int index, boolean visible) {
        for (View v : childRows[index]) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // Relies on childCount already holding its new value, as addChild and deleteChild arrange
        // before calling.
        tvAddChild.setVisibility(childCount < childRows.length ? View.VISIBLE : View.GONE);
    }

    private void next() {
        params.put("maritalStatus", tvMaritalStatusSelect.getText().toString());
        params.put("marriageChange", tvMarriageChangeSelect.getText().toString());
        params.put("pregnancyStatus", tvPregnancyStatusSelect.getText().toString());
        params.put("lastMenstruation", tvLastMenstruationSelctor.getText().toString());
        params.put("birthControlStatus", tvBirthControlStatusSelect.getText().toString());
        params.put("contraceptiveMethods", tvContraceptiveMethodsSelect.getText().toString());
        params.put("fertilityStatus", tvFertilityStatusSelector.getText().toString());
        // One map per shown slot, in slot order. "gender" is null for a slot whose sex was never
        // chosen, and "birth" is empty when no date was picked.
        ArrayList<HashMap<String, String>> children = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            HashMap<String, String> child = new HashMap<>();
            child.put("gender", childGender[i]);
            child.put("birth", birthChild[i].getText().toString());
            children.add(child);
        }
        params.put("children", children);
        Intent intent = new Intent(this, LastStepInfoActivity.class);
        intent.putExtra("params", params);
        startActivityForResult(intent, REQUEST_NEXT);
    }

    private void choose(final TextView target, final String[] items) {
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> target.setText(items[which])).show();
    }

    private void pickDate(final TextView target) {
        Calendar now = Calendar.getInstance();
        // DatePickerDialog months are zero-based, so month 2 and day 5 become "-03-05" after the
        // +1. The dialog opens on today's date.
        new DatePickerDialog(this, (picker, year, month, day) ->
                target.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As in the previous step, success further along closes this step with RESULT_OK too.
        if (requestCode == REQUEST_NEXT && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
