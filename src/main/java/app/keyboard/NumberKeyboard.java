/*
 * Builds two custom key panels inside a given container and reports each key press to one listener
 * as the pressed view's tag string. The constructor creates both panels hidden, lays their keys
 * out in rows of ten with a backspace key appended to the last row, and makes a click on the
 * activity's content view hide them. showFirstPanel and showSecondPanel each leave exactly one
 * panel visible. The listener set through setKeyListener receives a key when the finger goes down.
 */
package app.keyboard;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

public class NumberKeyboard implements View.OnTouchListener, View.OnClickListener {

    /**
     * 第一个键盘
     */
    public LinearLayout firstPanel;

    /**
     * 第一个键盘的键位
     */
    public String[] firstKeys = new String[]{
            "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", ""};

    /**
     * 第二个键盘
     */
    public LinearLayout secondPanel;

    /**
     * 第二个键盘的键位
     */
    public String[] secondKeys = new String[]{
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", ""};

    /**
     * 构造器
     *
     * @param activity
     * @param container
     */
    public NumberKeyboard(Activity activity, LinearLayout container) {

        container.setLongClickable(true);

        firstPanel = new LinearLayout(activity);
        firstPanel.setBackgroundResource(R.color.home_line_1);

        secondPanel = new LinearLayout(activity);
        secondPanel.setBackgroundResource(R.color.home_line_1);

        // Each call adds its panel to the container, so the first panel is added before the
        // second.
        buildKeyPanel(activity, container, firstPanel, firstKeys);
        buildKeyPanel(activity, container, secondPanel, secondKeys);

        // Clicks that reach the activity's root content view hide both panels through onClick.
        activity.getWindow().getDecorView().findViewById(android.R.id.content).setOnClickListener(this);
    }

    public void hidePanels() {
        firstPanel.setVisibility(View.GONE);
        secondPanel.setVisibility(View.GONE);
    }

    public void buildKeyPanel(Activity activity, LinearLayout container, LinearLayout panel, String[] keys) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);

        // Fits ten keys and their 8 px left margins across the screen width; for example, a 1080
        // px wide screen gives (1080 - 8) / 10 - 8 = 99 px per key.
        int keyWidth = (screenSize.x - 8) / 10 - 8;

        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setVisibility(View.GONE);

        // Row height adds the keys' 8 px top and bottom margins to the key size.
        LinearLayout.LayoutParams rowParama = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, keyWidth + 16);
        rowParama.setMargins(0, 10, 0, 10);

        LinearLayout.LayoutParams keyParam = new LinearLayout.LayoutParams(keyWidth, keyWidth);
        keyParam.setMargins(8, 8, 0, 8);

        LinearLayout row = null;
        // A new row starts at every index divisible by ten, so row always points at the row being
        // filled.
        for (int i = 0; i < keys.length; i++) {
            if (i % 10 == 0) {
                row = new LinearLayout(activity);
                row.setLayoutParams(rowParama);
                row.setGravity(Gravity.CENTER_VERTICAL);
                panel.addView(row);
            }

            TextView key = new TextView(activity);
            // The tag, not the text, is what onTouch sends to the listener.
            key.setTag(keys[i]);
            key.setText(keys[i]);
            key.setLayoutParams(keyParam);
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            key.setGravity(Gravity.CENTER);
            key.setBackgroundResource(R.drawable.keyboard);
            key.setLongClickable(true);
            key.setOnTouchListener(this);
            key.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            row.addView(key);
        }

        // Side padding of one fifth of the key width, 19 px for a 99 px key, insets the delete
        // icon.
        int padding = keyWidth / 5;

        // 删除键，标记为空字符串
        ImageView backspace = new ImageView(activity);
        backspace.setTag("");
        backspace.setLayoutParams(keyParam);
        backspace.setImageResource(R.drawable.ic_del);
        backspace.setBackgroundResource(R.drawable.keyboard);
        backspace.setPadding(padding, 0, padding, 0);
        backspace.setLongClickable(true);
        backspace.setOnTouchListener(this);
        // Appended to the last row the loop created, so keys must be non-empty or row is still
        // null here.
        row.addView(backspace);

        container.addView(panel);
    }

    public KeyListener keyListener;

    /**
     * 设置按键监听
     *
     * @param keyListener
     */
    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    /**
     * 展示第二个键盘
     */
    public void showSecondPanel() {
        firstPanel.setVisibility(View.GONE);
        secondPanel.setVisibility(View.VISIBLE);
    }

    /**
     * 展示第一个键盘
     */
    public void showFirstPanel() {
        firstPanel.setVisibility(View.VISIBLE);
        secondPanel.setVisibility(View.GONE);
    }

    /**
     * 点按非键盘区域隐藏键盘
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        hidePanels();
    }

    /**
     * 监听按键按下事件
     *
     * @param v
     * @param event
     * @return
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Reacts on finger down rather than on release, so a key fires as soon as it is pressed,
        // once per touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.getTag();
            // With no listener set, presses are ignored.
            if (keyListener != null) {
                String key = v.getTag().toString();
                keyListener.onKey(key);
            }
        }
        // Returning false leaves the event unconsumed, so the view's default touch handling still
        // runs.
        return false;
    }

    /**
     * Receives the tag string of the pressed key view.
     */
    public interface KeyListener {
        void onKey(String key);
    }
}
