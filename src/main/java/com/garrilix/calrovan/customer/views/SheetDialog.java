/*
 * Builds a bottom-anchored action sheet on a Dialog. The constructor inflates the layout and
 * creates the dialog right away. addItems gathers rows, and show rebuilds the row views from that
 * list before showing. Tapping a row passes its text to that row's listener and dismisses the
 * dialog, and so does tapping cancel without a callback.
 */
package com.garrilix.calrovan.customer.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog底部菜单
 */
public class SheetDialog {

    public Context context;
    public Dialog dialog;
    public TextView cancelView;
    public LinearLayout contentLayout;
    public ScrollView scrollView;
    /**
     * Stays null until the first addItems call. Later calls append, and duplicates are kept.
     */
    public List<SheetItem> items;
    public Display display;

    /**
     * Each name is a hex color string for Color.parseColor. setName changes the shared enum
     * constant for every user.
     */
    public enum SheetItemColor {
        /** blue */ Blue("#037BFF"),
        /** red */  Red("#FD4A2E"),
        /** grey */ GRAY("#8F8F8F");

        public String name;
        SheetItemColor(String name) { this.name = name; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }

    public SheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Used for the sheet's minimum width and for the half-screen cap on long lists.
        display = windowManager.getDefaultDisplay();
        buildView();
    }

    public final SheetDialog buildView() {
        //获得dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_view_actionsheet, null);
        //设置dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());
        scrollView = view.findViewById(R.id.sLayout_content);
        contentLayout= view.findViewById(R.id.lLayout_content);
        TextView txtView =  view.findViewById(R.id.txt_title);
        cancelView = view.findViewById(R.id.txt_cancel);
        //取消监听
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is assigned below this listener, but the click only comes after the
                // dialog is built.
                dialog.dismiss();
            }
        });
        //定义dialog
        dialog = new Dialog(context, R.style.SheetDialogStyle);
        dialog.setContentView(view);
        //获得dialog布局窗口
        Window dialogWindow = dialog.getWindow();
        // Bottom-left with x = 0 and y = 0 pins the sheet to the bottom edge, and the minimum
        // width makes it full width.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        //获得dialog布局样式
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;//设置x坐标
        lp.y = 0;//设置y坐标
        dialogWindow.setAttributes(lp);
        return this;
    }

    //添加dialog内容
    public SheetDialog addItems(List<String> items, OnSheetItemClickListener onSheetItemClickListener) {
        if (null == this.items) this.items = new ArrayList<>();
        for (String text : items) {
            this.items.add(new SheetItem(text, SheetItemColor.Blue, onSheetItemClickListener));
        }
        return this;
    }

    public final void createItemViews() {
        if (null != items && items.size() > 0) {
            int size = items.size();
            // Seven or more rows cap the scroll area at half the screen. For example, a
            // 1920px-tall display gives 960px.
            if (size >= 7) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                params.height = display.getHeight() / 2;;  //高度设置为屏幕的二分之一
                scrollView.setLayoutParams(params);
            }

            //添加分割线和Button
            for (int i = 1; i <= size; i++) {
                final SheetItem item = items.get(i - 1);
                final String text = item.text;
                final SheetItemColor color = item.color;
                final OnSheetItemClickListener listener = item.listener;
                TextView textView = new TextView(context);
                textView.setText(text);
                textView.setTextSize(18);
                textView.setGravity(Gravity.CENTER);
                // A null color falls back to Blue.
                textView.setTextColor(Color.parseColor(null == color ? SheetItemColor.Blue.getName() : color.getName()));
                //根据密度进行转换
                float density = context.getResources().getDisplayMetrics().density;
                // 45 * density + 0.5f 四舍五入
                int height = (int) (45 * density + 0.5f);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                textView.setLayoutParams(params);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(item.getText());//回调接口，实行监听
                        dialog.dismiss();
                    }
                });
                // 设置分割线
                View line = new View(context);
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                line.setLayoutParams(lineParams);
                line.setBackgroundColor(Color.parseColor(SheetItemColor.GRAY.getName()));
                contentLayout.addView(textView);
                contentLayout.addView(line);
            }
        }
    }

    public void show() {
        // Clearing first lets show be called again without duplicating rows.
        contentLayout.removeAllViews();
        createItemViews();
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(String text);
    }

    /**
     * Non-static, so each item keeps a reference to its enclosing SheetDialog.
     */
    public class SheetItem {
        public String text;
        public SheetItemColor color;
        public OnSheetItemClickListener listener;

        public SheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }

        public String getText() {
            return text;
        }
    }
}
