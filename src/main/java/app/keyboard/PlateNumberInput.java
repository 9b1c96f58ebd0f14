/*
 * Turns a container into a row of eight input boxes driven by a NumberKeyboard in place of the
 * system soft keyboard. The constructor creates the boxes, tags each with its index and registers
 * itself as the keyboard's key listener. Focusing or clicking a box shows the first panel for box
 * 0 and the second panel for every other box. Each key from the keyboard is written into the
 * focused box before focus moves on, and getNumber joins the texts of all boxes in order.
 */
package app.keyboard;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garrilix.calrovan.customer.R;

import app.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class PlateNumberInput implements View.OnFocusChangeListener, NumberKeyboard.KeyListener, View.OnClickListener {

    /**
     * 输入框集合
     */
    public List<EditText> fields = new ArrayList<>(8);

    /**
     * 键盘
     */
    public NumberKeyboard keyboard;

    /**
     * 当前焦点的输入框
     */
    public EditText focusedField;

    public DensityUtil displayHelper;

    /**
     * 构造器
     *
     * @param activity
     * @param keyboard
     * @param container
     */
    public PlateNumberInput(Activity activity, NumberKeyboard keyboard,
                            LinearLayout container) {
        displayHelper = new DensityUtil(activity);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // Zero width with weight 1 splits the container width equally among the eight boxes.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;

        for (int i = 0; i < 8; i++) {
            EditText field = new EditText(activity);
            // The index tag is how onKey and onClick find the box's position.
            field.setTag(i);
            // Suppresses the system keyboard so the custom panels are used for input.
            field.setShowSoftInputOnFocus(false);
            field.setOnFocusChangeListener(this);
            field.setOnClickListener(this);
            field.setGravity(Gravity.CENTER);
            field.setPadding(0, DensityUtil.dpToPx(8), 0, DensityUtil.dpToPx(12));
            field.setLayoutParams(layoutParams);
            field.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            field.setBackgroundResource(R.drawable.plate_number_selector);
            container.addView(field);
            fields.add(field);
        }

        this.keyboard = keyboard;
        // Replaces any listener the keyboard had, because the keyboard holds a single listener.
        this.keyboard.setKeyListener(this);
    }

    /**
     * 获取车牌号码
     *
     * @return
     */
    public String getNumber() {
        StringBuilder sb = new StringBuilder(8);
        for (EditText field : fields) {
            sb.append(field.getText().toString());
        }
        return sb.toString();
    }

    @Override
    public void onKey(String key) {
        // Requires a box to have gained focus first, since focusedField is set only in
        // onFocusChange.
        Integer position = Integer.valueOf(focusedField.getTag().toString());
        String content = focusedField.getText().toString();
        focusedField.setText(key);
        // 空字符串表示删除键
        if ("".equals(key)) {
            // Delete on an already empty box steps back and clears the previous box, and at index
            // 0 the position is clamped so box 0 clears itself. Example: delete on empty box 3
            // clears box 2 and focuses it, while box 3 holding text is cleared and keeps focus.
            if ("".equals(content)) {
                position--;
                if (position < 0) {
                    position = 0;
                }
                fields.get(position).setText("");
            }
        } else {
            // Any other key advances; from box 7 this gives 8, which equals the box count and
            // hides the keyboard instead of moving focus.
            position++;
        }
        if (position < fields.size()) {
            fields.get(position).requestFocus();
        } else {
            keyboard.hidePanels();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicking a box that already has focus causes no focus change, so this reopens the
        // matching panel after an outside click has hidden it.
        Integer position = Integer.valueOf(focusedField.getTag().toString());
        if (position == 0) {
            keyboard.showFirstPanel();
        } else {
            keyboard.showSecondPanel();
        }
        // Keeps the cursor after the existing text.
        focusedField.setSelection(focusedField.getText().length());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            focusedField = (EditText) v;
            focusedField.setSelection(focusedField.getText().toString().length());
            // Tags are Integers, so comparing their string form with "0" detects the first box.
            if ("0".equals(v.getTag().toString())) {
                keyboard.showFirstPanel();
            } else {
                keyboard.showSecondPanel();
            }
        }
    }
}
