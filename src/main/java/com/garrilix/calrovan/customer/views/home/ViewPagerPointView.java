/*
 * Draws a page indicator: a rounded background track with one dot that slides along it. setMax
 * resets the dot to the start and works out how far it moves per page. setSelectIndex then moves
 * it by that step times the number of pages between the new index and the last one.
 */
package com.garrilix.calrovan.customer.views.home;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garrilix.calrovan.customer.R;

import app.lib.base.utils.AnimUtils;
import app.util.LogUtils;

public class ViewPagerPointView extends LinearLayout {
    public Context context ;
    public ImageView dotView ;

    // 所有的点数
    public int num ;
    // 选择的位置
    public int selectedIndex = 0 ;
    // 运动轨迹的长度
    public int trackWidth ;
    /**
     * Distance in px the dot moves for one page; it stays 0 until setMax is given at least two
     * pages.
     */
    public float moveItem ;

    public ViewPagerPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setBackgroundResource(R.drawable.app_shape_solid_e2e2e2_3radius);
        dotView = new ImageView(this.context);
        dotView.setBackgroundResource(R.drawable.app_shape_solid_main_radius3);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dot is re-added on every draw, so it stays a square sized to the view's current
        // height.
        removeAllViews();
        addView(dotView , new LayoutParams(getHeight(), getHeight()));
    }

    public void setMax(int num){
        selectedIndex = 0 ;
        // With zero pages, num and moveItem keep their old values, but selectedIndex is still
        // reset to 0.
        if (num == 0) return;
        this.num = num ;

        trackWidth = getResources().getDimensionPixelOffset(R.dimen.dime_30dp) ;
        LogUtils.d("ViewPagerPointView" , "mNum" + this.num + "---");
        // Step per page, in px. For example, if 30dp is 30 px and 5dp is 5 px, 6 pages give 25 / 5
        // = 5. A single page has nothing to move along, so its step is 0.
        moveItem = this.num > 1 ? (float)(trackWidth - getResources().getDimensionPixelOffset(R.dimen.dime_5dp)) / (this.num - 1) : 0f ;
        LogUtils.d("ViewPagerPointView" , "moveItem" + moveItem + "----" + getResources().getDimensionPixelOffset(R.dimen.dime_5dp));
        AnimUtils.translateX(dotView , 0f , 0f , 100);
    }

    public void setSelectIndex(int index){
        LogUtils.d("ViewPagerPointView" , "moveItem" + moveItem);
        // The move is relative: with a 5 px step, going from page 1 to page 4 adds 15 px to the
        // current translation.
        AnimUtils.translateX(dotView , dotView.getTranslationX() , dotView.getTranslationX() + moveItem * (index - selectedIndex) , 100);
        selectedIndex = index ;
    }
}
