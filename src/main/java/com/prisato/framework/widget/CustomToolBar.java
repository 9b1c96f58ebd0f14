package com.prisato.framework.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * The screens' title bar: a back button on the left, the title in the middle and an optional
 * text action on the right (hidden until given a title). The back button finishes the hosting
 * activity unless another listener is set. In XML the title can be given as app:title, and the
 * right-hand action's word as app:rightTitle.
 */
public class CustomToolBar extends RelativeLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final ImageView backView;
    private final TextView titleView;
    private final TextView rightTitleView;

    public CustomToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(12);

        backView = new ImageView(context);
        backView.setImageDrawable(AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        backView.setPadding(pad, pad, pad, pad);
        backView.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backParams.addRule(ALIGN_PARENT_START);
        addView(backView, backParams);

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightTitleView = new TextView(context);
        rightTitleView.setTextColor(Color.BLACK);
        rightTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTitleView.setGravity(Gravity.CENTER);
        rightTitleView.setPadding(pad, 0, pad, 0);
        rightTitleView.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(rightTitleView, rightParams);

        if (attrs != null) {
            String title = attrText(context, attrs, "title");
            if (title != null) {
                setTitle(title);
            }
            String rightTitle = attrText(context, attrs, "rightTitle");
            if (rightTitle != null) {
                setRightTitle(rightTitle);
            }
        }
    }

    /** The text an app: attribute gives, as a string resource or a literal; null when absent. */
    private static String attrText(Context context, AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(APP_NS, name, 0);
        return res != 0 ? context.getString(res) : attrs.getAttributeValue(APP_NS, name);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Also shows the right-hand action. */
    public void setRightTitle(String title) {
        rightTitleView.setText(title);
        rightTitleView.setVisibility(VISIBLE);
    }

    public void setRightTitleColor(int color) {
        rightTitleView.setTextColor(color);
    }

    public void setRightTitleVisibility(boolean visible) {
        rightTitleView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTvTitleClick(View.OnClickListener listener) {
        rightTitleView.setOnClickListener(listener);
    }

    public void setBackClick(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }
}
