// Stand-in for XBanner (com.stx.xhb.androidx.XBanner), not served by the Maven registry here: a ViewPager
// banner that inflates one page layout per model, lets the caller fill it (loadImage), loops and plays
// itself every autoPlayTime ms (paused while touched), and reports clicks and real page positions.
package com.stx.xhb.androidx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * No indicator points or tip text are drawn in this stub. The public XBanner shows a points bar
 * under the pages by default.
 */
public class XBanner extends RelativeLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    /** Pages on each side of the start page when looping. */
    private static final int LOOP_PAGES = 1000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> models = new ArrayList<>();
    private int layoutResource;
    private int autoPlayTime = 5000;
    private boolean playing;
    private XBannerAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, autoPlayTime);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null && !models.isEmpty()) {
                    onPageChangeListener.onPageScrolled(position % models.size(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageChangeListener != null && !models.isEmpty()) {
                    onPageChangeListener.onPageSelected(position % models.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setBannerData(int layoutResource, List<?> models) {
        this.layoutResource = layoutResource;
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        viewPager.setAdapter(new BannerPageAdapter());
        if (this.models.size() > 1) {
            viewPager.setCurrentItem(LOOP_PAGES * this.models.size(), false);
        }
        startAutoPlay();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public void setAutoPalyTime(int autoPlayTime) {
        this.autoPlayTime = autoPlayTime;
        if (playing) {
            startAutoPlay();
        }
    }

    private void startAutoPlay() {
        stopAutoPlay();
        if (models.size() > 1 && isAttachedToWindow()) {
            playing = true;
            handler.postDelayed(autoPlayTask, autoPlayTime);
        }
    }

    private void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(autoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class BannerPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Looping here stops after LOOP_PAGES rounds of the list in either direction from the
            // start page, and a single model gives one page that does not loop. The public XBanner
            // wraps around without end.
            return models.size() > 1 ? models.size() * LOOP_PAGES * 2 : models.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int realPosition = position % models.size();
            final Object model = models.get(realPosition);
            final View view = LayoutInflater.from(getContext()).inflate(layoutResource, container, false);
            if (adapter != null) {
                adapter.loadBanner(XBanner.this, model, view, realPosition);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(XBanner.this, model, view, realPosition);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
