/*
 * Collects a plate number and hands it to the stall screen, then closes itself with RESULT_OK once
 * that screen reports success. initData builds the plate keyboard and the plate input over two
 * layout containers, and wires the "next" button to choseStall. choseStall checks the length of
 * the typed plate before it starts the stall screen for a result.
 */
package com.garrilix.calrovan.customer.activity.show.home;

import android.content.Intent;
import android.widget.LinearLayout;

import com.garrilix.calrovan.customer.R;

import app.base.BaseLoadingActivity;
import app.keyboard.NumberKeyboard;
import app.keyboard.PlateNumberInput;
import app.util.ToastUtils;

/**
 * Adds a car: the plate number is typed on the plate keyboard, then CarAddChoseStallActivity
 * registers the car on the parking space tapped there.
 */
public class CarAddActivity extends BaseLoadingActivity {

    /**
     * Request code matched in onActivityResult, so only the stall screen's result can close this
     * screen.
     */
    private static final int REQUEST_STALL = 1;

    public LinearLayout llPlate;
    public LinearLayout llKeyboard;

    public NumberKeyboard keyboard;
    public PlateNumberInput plateInput;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_add;
    }

    @Override
    public void initData() {
        llPlate = findViewById(R.id.ll_plate);
        llKeyboard = findViewById(R.id.ll_keyboard);
        keyboard = new NumberKeyboard(this, llKeyboard);
        plateInput = new PlateNumberInput(this, keyboard, llPlate);
        findViewById(R.id.tv_next).setOnClickListener(v -> choseStall());
    }

    public final void choseStall() {
        String plateNumber = plateInput.getNumber();
        // Seven characters for an ordinary plate, eight for a new-energy one.
        if (plateNumber.length() < 7) {
            ToastUtils.show("请输入完整的车牌号");
            return;
        }
        // Hides the keyboard panels so they are not left open over this screen when the user comes
        // back to it.
        keyboard.hidePanels();
        startActivityForResult(new Intent(this, CarAddChoseStallActivity.class).putExtra("plateNumber", plateNumber), REQUEST_STALL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled stall choice leaves this screen open with the typed plate, so the user can
        // pick again.
        if (requestCode == REQUEST_STALL && resultCode == RESULT_OK) {
            ToastUtils.show("添加成功");
            // RESULT_OK is passed up so the screen that opened this one knows a car was added.
            setResult(RESULT_OK);
            finish();
        }
    }
}
