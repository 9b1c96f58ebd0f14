/*
 * Shows an "empty data" placeholder: a logo image above a title. The constructor reads the styled
 * attributes into public fields and then calls initView. initView inflates the layout and applies
 * each value only when it differs from its unset default, so unset attributes keep the layout's
 * own look.
 */
package com.garrilix.calrovan.customer.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

import app.res.ResStyleable;
import app.util.EmptyUtils;

/**
 * 空数据提示
 */
public class EmptyDataView extends LinearLayout {

    /**
     * Both views are null until initView runs.
     */
    public ImageView logoView;
    public TextView titleView;
    public int logoResId;
    public String titleText;
    public int topMargin;
    public int bottomMargin;
    public int titleTextSize;
    public int titleColor;
    public int logoHeight;
    public int logoWidth;

    public EmptyDataView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The indices below must follow the attribute order in ResStyleable.EmptyDataView. A default
        // of 0 means "not set" for every field.
        TypedArray array = context.obtainStyledAttributes(attrs, ResStyleable.EmptyDataView);
        // Leaving an attribute out leaves its field at 0, or at null for titleText.
        logoResId = array.getResourceId(0, 0);
        titleText = array.getString(7);
        titleTextSize = array.getDimensionPixelOffset(6, 0);
        titleColor = array.getColor(5, 0);
        topMargin = array.getDimensionPixelOffset(3, 0);
        logoWidth = array.getDimensionPixelOffset(4, 0);
        logoHeight = array.getDimensionPixelOffset(1, 0);
        bottomMargin = array.getDimensionPixelOffset(2, 0);
        array.recycle();

        initView(context);
    }

    public final void initView(Context context) {
        setOrientation(HORIZONTAL);
        // The layout is inflated with a null root, so the layout root's own layout_ attributes are
        // dropped. That is why it is added with explicit MATCH_PARENT/WRAP_CONTENT, centered
        // params.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_empty_data, null);
        logoView = contentView.findViewById(R.id.im_logo);
        titleView = contentView.findViewById(R.id.tv_title);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(contentView, params);

        // The logo is set as the background, not the image source, so it scales to the view's
        // bounds.
        if (logoResId > 0) {
            logoView.setBackgroundResource(logoResId);
        }
        if (!EmptyUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        /** logoLayout */
        LayoutParams logoParams = (LayoutParams) logoView.getLayoutParams();
        if (topMargin > 0) {
            logoParams.topMargin = topMargin;
        }
        if (bottomMargin > 0) {
            logoParams.bottomMargin = bottomMargin;
        }
        // Width and height are applied only together. If only one is given, the layout's own size
        // is kept.
        if (logoHeight > 0 && logoWidth > 0) {
            logoParams.width = logoWidth;
            logoParams.height = logoHeight;
        }
        logoView.setLayoutParams(logoParams);

        if (titleTextSize > 0) {
            // The size is already in pixels from getDimensionPixelOffset, so the PX unit keeps it
            // from being scaled a second time.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
        // 不透明颜色的 int 值为负数，0 表示未设置
        if (titleColor != 0) {
            titleView.setTextColor(titleColor);
        }
    }


}
