/*
 * Shows notice titles two per page in a ViewFlipper, or a fallback text when the list is empty,
 * and opens a screen when tapped. The constructor inflates the layout and has ButterKnife fill
 * tsNotice and tvNoticePass, which setNotices needs. Each setNotices call rebuilds every page, and
 * flipping starts only when there are more than two notices, meaning more than one page. Which
 * screen a tap opens depends on the visitorMode flag stored by the last setNotices call.
 */
package com.garrilix.calrovan.customer.views.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.authentication.activity.MyHouseDefaultActivity;
import com.garrilix.calrovan.customer.activity.show.home.NoticeActivity;
import com.garrilix.calrovan.customer.bean.home.NoticeBean;

import app.util.ActivityNavigator;
import app.util.ListUtils;
import app.util.StatisticsUtil;

import java.util.List;

public class NoticeView extends LinearLayout {
    public Context context;
    public boolean visitorMode;

    public ViewFlipper tsNotice;
    public TextView tvNoticePass;

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before any setNotices call can happen, so the bound views exist by then.
        initView(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // visitorMode comes from the last setNotices call and is false before the first
                // one.
                if (!visitorMode) {
                    ActivityNavigator.getInstance().startActivity(context, NoticeActivity.class);
                    StatisticsUtil.noticeClick(context);
                } else {
                    ActivityNavigator.getInstance().startActivity(context, MyHouseDefaultActivity.class);
                }
            }
        });
    }

    /**
     * Removes all pages but leaves the flipper's visibility and the fallback text as they were.
     */
    public void clearNotices() {
        tsNotice.removeAllViews();
    }

    public final void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.include_notice, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Fills this view's fields through NoticeView_ViewBinding; until this runs, tsNotice and
        // tvNoticePass are null.
        ButterKnife.bind(this);
    }

    public final void bindNoticeText(TextView textView, NoticeBean notice) {
        String text = notice.getTitle() ;
        textView.setText(text);
    }

    public void setNotices(List<NoticeBean> notices, boolean visitorMode) {
        this.visitorMode = visitorMode;
        tsNotice.setVisibility(GONE);
        // Old pages are removed first, so repeated calls do not append to the previous list.
        tsNotice.removeAllViews();

        // notices must not be null, because isEmpty is called on it directly.
        if (notices.isEmpty()) {
            tsNotice.setVisibility(GONE);
            tvNoticePass.setVisibility(View.VISIBLE);
        } else {
            tsNotice.setVisibility(View.VISIBLE);
            tvNoticePass.setVisibility(GONE);

            // each page shows two notices
            final int size = notices.size();
            for (int i = 0; i < size; i++) {
                NoticeBean notice = notices.get(i);
                View childView = LayoutInflater.from(context).inflate(R.layout.notice_layout, null);
                TextView tvNotice1 = childView.findViewById(R.id.tv_notice_content1);
                bindNoticeText(tvNotice1, notice);
                // The pre-increment takes the next notice for the same page, and the loop's own
                // i++ then moves past it; for example, 5 notices give pages (0,1), (2,3) and (4).
                if (++i < size) {
                    notice = notices.get(i);
                    TextView tvNotice2 = childView.findViewById(R.id.tv_notice_content2);
                    bindNoticeText(tvNotice2, notice);
                } else {
                    // An odd last notice leaves the second slot invisible rather than gone, so
                    // that page keeps its two-row height.
                    childView.findViewById(R.id.ll_notice2).setVisibility(INVISIBLE);
                }
                tsNotice.addView(childView);
            }
        }
        tsNotice.setVisibility(VISIBLE);
        // More than two notices means at least two pages; each page then stays for 8000 ms.
        if (ListUtils.size(notices) > 2) {
            tsNotice.setFlipInterval(8000);
            tsNotice.startFlipping();
        }
    }
}
