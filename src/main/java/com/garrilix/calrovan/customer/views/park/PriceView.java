/*
 * Shows a price with a unit text on each side, styled from three layout attributes. The
 * constructor reads color, size and unit before initView, because initView applies them while
 * building the inflated text views.
 */
package com.garrilix.calrovan.customer.views.park;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

import app.res.ResStyleable;
import app.util.EmptyUtils;
import app.util.LogUtils;

/**
 * 带单位的价格
 */
public class PriceView extends LinearLayout {
    public TextView priceView;
    public TextView rightUnitView;
    public TextView unitLeftView;
    public int textColor;//text的颜色
    public int textSize;
    public String unit;


    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResStyleable.PriceView);
        // Indices 0, 1 and 2 follow the PriceView styleable order. Color and size default to 0,
        // which initView treats as not given.
        textColor = typedArray.getColor(0, 0);
        textSize = typedArray.getDimensionPixelOffset(1, 0);
        unit = typedArray.getString(2);
        // Android requires the TypedArray to be recycled once its values are read.
        typedArray.recycle();
        initView(context);
    }

    public void hideUnitLeft() {
        unitLeftView.setVisibility(GONE);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_price, null);
        priceView = view.findViewById(R.id.tv_price);
        rightUnitView = view.findViewById(R.id.tv_right_unit);
        unitLeftView = view.findViewById(R.id.tv_unit_left);
        LogUtils.d("PriceView", textColor + "mTextColor");
        if (textColor != 0) {
            priceView.setTextColor(textColor);
            // Color goes to the price and the left unit; the size below goes to the price and the
            // right unit.
            unitLeftView.setTextColor(textColor);
        }
        if (textSize != 0) {
            // Size is applied in raw pixels because it was read with getDimensionPixelOffset.
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            rightUnitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (!EmptyUtils.isEmpty(unit)) {
            rightUnitView.setText(unit);
        }
        addView(view);
    }

    public void setPrice(double price) {
        // Uses Java's double formatting, so 12.5 shows as "12.5" and 3 shows as "3.0".
        priceView.setText(price + "");
    }

    public void setTitle(String title) {
        // Puts arbitrary text in the price slot in place of a number.
        priceView.setText(title);
    }
}
