/*
 * Draws a row of text tabs in a RecyclerView, with an underline view that slides under the
 * selected tab. Style attributes read in the constructor set the colors, the text sizes, whether
 * the line shows, and the layout. layoutType 0 gives equal-width grid cells; any other value gives
 * a horizontal list that scrolls the chosen tab toward the centre. setTabs supplies the titles,
 * then waits for the first layout pass to learn the width, places the line, reports the starting
 * tab and calls setIndex. setIndex and tab clicks both update mIndex, which convert reads to style
 * the selected item.
 */
package com.garrilix.calrovan.customer.views.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.utils.CenterLayoutManager;

import app.lib.base.utils.AnimUtils;
import app.util.EmptyUtils;
import app.util.LogUtils;
import app.res.ResStyleable;
import app.util.ListUtils;
import app.decor.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeTabLayout extends LinearLayout {
    public Context context ;

    public View lineView ;
    public RecyclerView recyclerView;

    // 默认的文本大小
    public int tabTextSize;
    // 选择文本大小
    public int selectedTextSize = 0 ;
    // 选择文本颜色
    public int selectedTextColor;
    // 正常文本颜色
    public int normalTextColor ;

    // 是否隐藏下划线
    public boolean hideLine;
    // 布局样式
    public int layoutType;
    // 线框的背景资源文件
    public int lineBackgroundRes ;

    /**
     * Created in initAttributes around the initial empty titles list; setIndex later hands it the
     * list from setTabs through setNewData.
     */
    public TabAdapter adapter ;
    // item之间的间隔
    public SpacingItemDecoration spaceDecoration = new SpacingItemDecoration(0, getResources().getDimensionPixelOffset(R.dimen.dime_6dp));
    // 容器宽度
    public int containerWidth;
    // 项目宽度
    public int itemWidth;

    /**
     * Optional: every place that calls it checks it for null first.
     */
    public TabCallback tabCallback ;

    /**
     * setTabs replaces this field with the list it is given, without copying it; setIndex and the
     * adapter then read that same list.
     */
    public List<String> titles = new ArrayList<>() ;

    public HomeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(context, attrs) ;
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        new LinearLayoutManager(context);
        // The indexes below must match the attribute order of ResStyleable.HomeTabLayout. A missing
        // attribute reads as 0, and a text size of 0 leaves the item layout's own size.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResStyleable.HomeTabLayout);
        // Unset colors read as 0, which is fully transparent.
        normalTextColor = typedArray.getColor(2, 0) ;
        selectedTextColor = typedArray.getColor(3 , 0) ;
        lineBackgroundRes = typedArray.getResourceId(0, 0) ;
        // getDimensionPixelOffset truncates to whole pixels, while getDimensionPixelSize rounds
        // and gives at least 1 px for any non-zero size.
        tabTextSize = typedArray.getDimensionPixelOffset(5 , 0);
        selectedTextSize = typedArray.getDimensionPixelSize(4, 0);
        hideLine = typedArray.getBoolean(1, false);
        layoutType = typedArray.getInt(6 , 0);
        typedArray.recycle();

        // Inflated with no parent, so the root's layout params from the XML are dropped and
        // replaced by the MATCH_PARENT params below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tab , null);
        addView(view , new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        recyclerView = view.findViewById(R.id.rcv);
        lineView = view.findViewById(R.id.view_line);
        // Without a line attribute the resource id is 0, which removes any background.
        lineView.setBackgroundResource(lineBackgroundRes);

        if (hideLine){
            lineView.setVisibility(GONE);
        } else {
            lineView.setVisibility(VISIBLE);
        }
        // The item layout is fixed here from layoutType, and convert branches on the same value,
        // so the two must agree.
        adapter = layoutType == 0 ? new TabAdapter(R.layout.item_tab, titles) : new TabAdapter(R.layout.item_server_tab, titles);
        recyclerView.setAdapter(adapter) ;
    }

    /**
     * tabs must not be empty: grid mode needs a span count of at least 1, and the layout listener
     * divides by the list's size.
     */
    public void setTabs(List<String> tabs, int index) {
        this.titles = tabs;
        // Removed on every call, so repeated calls leave at most one copy of the spacing
        // decoration.
        recyclerView.removeItemDecoration(spaceDecoration);
        if (layoutType == 0){
            // One span per tab puts all tabs in a single row of equal cells; for example, 4 tabs
            // across 1080 px give 270 px each.
            recyclerView.setLayoutManager(new GridLayoutManager(context, tabs.size()));
        } else {
            recyclerView.addItemDecoration(spaceDecoration);
            recyclerView.setLayoutManager(new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)) ;
        }

        // Width is 0 before layout, so placement waits for the global layout pass; the listener
        // removes itself, so it runs once for each setTabs call.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // mIndex takes the starting index before setIndex runs below, so that call shifts
                // the line by zero tab widths.
                mIndex = index ;
                AnimUtils.translateX(lineView , 0 ,0 ,0) ;
                containerWidth = getWidth() ;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lineView.getLayoutParams();
                LogUtils.d("HomeTabLayout" , "params:" + params.width + "height:" + params.height + "---" + getHeight());
                // Centres the line in the first cell using integer division; for example, a 1080
                // px container, 4 tabs and a 60 px line give (270 - 60) / 2 = 105 px.
                params.leftMargin = (containerWidth / tabs.size() - lineView.getWidth()) / 2;
                lineView.setLayoutParams(params);
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Reports the starting tab once the layout is known; here titles is the same list
                // as tabs.
                if (!EmptyUtils.isEmpty(tabCallback) && ListUtils.size(titles) > 0){
                    tabCallback.onTabSelected(index , titles.get(index));
                }
                setIndex(index);
            }
        });
    }

    /**
     * Slides the line by whole tab widths from mIndex to index, records index, scrolls the list
     * layout, and rebinds every item so convert restyles both the old and the new selection.
     */
    public void setIndex(final int index){
        LogUtils.d("HomeTabLayout", "index:" + index + "mIndex:" + mIndex);
        // Before setTabs' layout pass sets containerWidth, calls are ignored and mIndex stays
        // unchanged.
        if (containerWidth <= 0) return;
        // Integer division leaves any remainder unused; for example, 1000 px over 3 tabs gives 333
        // px.
        itemWidth = containerWidth / titles.size() ;
        LogUtils.d("HomeTabLayout", itemWidth + "---");
        // The move is relative: going from tab 1 to tab 3 with 270 px items adds 270 * 2 = 540 px
        // to the current translation, so mIndex must match where the line sits.
        AnimUtils.translateX(lineView , lineView.getTranslationX() , lineView.getTranslationX()
                + itemWidth * (index - mIndex) , 0);

        this.mIndex = index ;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // Only the non-grid layout uses CenterLayoutManager, so grid tabs never scroll here.
        if (!EmptyUtils.isEmpty(layoutManager) && layoutManager instanceof CenterLayoutManager){
            ((CenterLayoutManager)layoutManager).smoothScrollToPosition(recyclerView , new RecyclerView.State() , index) ;
        }
        // RecyclerView does not allow adapter changes during a layout pass, so when one is in
        // progress the refresh is posted to run after it.
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapter.setNewData(titles);
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            adapter.setNewData(titles);
            adapter.notifyDataSetChanged();
        }
    }

    public void setmTabCallback(TabCallback tabCallback){
        this.tabCallback = tabCallback ;
    }

    public class TabAdapter extends BaseQuickAdapter<String , TabAdapter.ViewHold>{

        public TabAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(ViewHold ViewHold, String item) {
            // Grid items take the computed width only once setIndex has set itemWidth; until then
            // they keep the item layout's own width.
            if (layoutType == 0){
                if (itemWidth > 0){
                    ViewHold.itemView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth , ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            TextView title = ViewHold.getView(R.id.tv_title);
            if (tabTextSize > 0){
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            }

            // The position comes from looking up the title, not from the holder, and is captured
            // for the click handler below.
            final int position = ListUtils.indexOf(mData, item);
            int style = Typeface.NORMAL ;
            if (mIndex == position) {
                if (layoutType == 0){
                    ViewHold.setTextColor(R.id.tv_title, selectedTextColor);
                } else {
                    // The list layout uses fixed white and grey colors plus background drawables;
                    // the styled colors apply only to layout 0.
                    ViewHold.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.white));
                    ViewHold.setBackgroundRes(R.id.tv_title, R.drawable.bg_item_server_tab_selected);
                    // Only the list layout enlarges the selected title; the grid uses tabTextSize
                    // for all tabs.
                    if (selectedTextSize > 0){
                        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                    }
                }
                style = Typeface.BOLD;
            }else {
                if (layoutType == 0){
                    ViewHold.setTextColor(R.id.tv_title, normalTextColor) ;
                } else {
                    ViewHold.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.text_999999)) ;
                    ViewHold.setBackgroundRes(R.id.tv_title, R.drawable.bg_item_server_tab_normal);
                }
            }
            title.setTypeface(Typeface.defaultFromStyle(style));
            ViewHold.setText(R.id.tv_title, item);

            ViewHold.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click first moves the line and restyles the tabs, then passes the captured
                    // position and title to the callback.
                    setIndex(position);
                    if (!EmptyUtils.isEmpty(tabCallback)) {
                        tabCallback.onTabSelected(position, item);
                    }
                }
            });
        }

        public class ViewHold extends BaseViewHolder {

            public ViewHold(View view) {
                super(view);
            }
        }
    }

    // 当前选中项目
    public int mIndex;

    /**
     * Receives the position and title of the chosen tab, both after setTabs' first layout and on
     * each click.
     */
    public interface TabCallback {
        void onTabSelected(int index, String value);
    }
}
