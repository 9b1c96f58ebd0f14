/*
 * Shows a matter's progress as a dot-and-line bar with a row of step labels and times beneath it.
 * setMatterDetailBean drives everything. It maps the bean's state to a current dot and a dot
 * count, picks margins and a step label array, and stores the bean and state. It then calls
 * addSteps, which reads both to choose each step's time and appends one equal-width column per
 * step. Finished and unfinished colors come from layout attributes and reach the bar at
 * construction.
 */
package com.garrilix.calrovan.customer.views.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.show.MatterDetailBean;
import com.garrilix.calrovan.customer.constant.MatterEnum;

import app.res.ResStyleable;
import app.util.DateUtil;
import app.util.ListUtils;
import app.util.EmptyUtils;

import java.util.List;

public class MatterProgress extends LinearLayout {
    public Context context;
    public MatterProgressView progressView;
    public LinearLayout progressLayout;
    public String[] steps;
    public int finishColor = 0;
    public int unFinishColor = 0;

    public MatterProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResStyleable.MatterProgressView);
        // Index 0 is the finished color and index 1 the unfinished color; each is 0 when its
        // attribute is absent.
        finishColor = typedArray.getColor(0, 0);
        unFinishColor = typedArray.getColor(1, 0);
        typedArray.recycle();
        initView(context);
    }

    /**
     * Both fields are set by setMatterDetailBean before addSteps runs, since addSteps reads them.
     */
    public MatterDetailBean detailBean;
    public MatterEnum state;

    public final void initView(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_matter_progress, null);
        addView(layout);
        progressView = layout.findViewById(R.id.matterProgress);
        progressLayout = layout.findViewById(R.id.ll_progress);
        // The colors were read in the constructor before initView, so the bar has them before its
        // first draw.
        progressView.setFinishColor(finishColor);
        progressView.setUnFinishColor(unFinishColor);
    }

    public final String formatText(String time) {
        return DateUtil.toDateString(time);
    }

    public final void addStepItem(String text, String time) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView tvTitleView = new TextView(context);
        tvTitleView.setTextColor(context.getResources().getColor(R.color.text_33));
        tvTitleView.setText(text);
        tvTitleView.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView tvTimeView = new TextView(context);
        tvTimeView.setTextColor(context.getResources().getColor(R.color.text_99));
        // An empty time leaves the second line blank instead of passing it to the date formatter.
        if (!TextUtils.isEmpty(time)) {
            tvTimeView.setText(formatText(time));
        }
        tvTimeView.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.addView(tvTitleView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) getResources().getDimension(R.dimen.dime_1dp);
        layout.addView(tvTimeView, params);

        // Zero width with weight 1 gives each step column the same share of the row; four steps
        // take a quarter each.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        progressLayout.addView(layout, layoutParams);
    }

    public final void addSteps(String[] steps) {
        // Old columns are cleared first, so a second call replaces the steps rather than appending
        // to them.
        progressLayout.removeAllViews();
        if (EmptyUtils.isEmpty(steps)) {
            return;
        }
        // The time depends on the step's position. Index 0 takes the creation time. Index 1 takes
        // the assign time, or the modify time when cancelled. Index 2 takes the last handler's
        // handle time. Index 3 takes the modify time when finished, or a close event's settle time
        // when closed. Every other case keeps the empty string.
        for (int i = 0; i < steps.length; i++) {
            String time = "";
            if (i == 0) {//提交
                time = detailBean.getCreateTime();
            }
            if (i == 1) {//待办
                if (state != MatterEnum.CANCEL) {//除了取消
                    time = detailBean.getAssignTime();
                } else {
                    time = detailBean.getModifyTime();
                }
            }
            if (i == 2) {//受理
                List<MatterDetailBean.HandlersBean> handlersBeans = detailBean.getHandlers();
                MatterDetailBean.HandlersBean handlerBean = ListUtils.get(handlersBeans, ListUtils.size(handlersBeans) - 1);
                if (!EmptyUtils.isEmpty(handlerBean)) {
                    time = handlerBean.getHandleTime();
                }
            }
            if (i == 3) {
                if (state != MatterEnum.FINISH) {//除了完成

                    if (state == MatterEnum.CLOSE) {
                        List<MatterDetailBean.EventBean> eventBeans = detailBean.getEvents();
                        if (!EmptyUtils.isEmpty(eventBeans)) {
                            // The loop does not stop at a match, so when several events carry a
                            // close reason the last one's settle time wins.
                            for (int j = 0; j < eventBeans.size(); j++) {
                                MatterDetailBean.EventBean eventBean = ListUtils.get(eventBeans, j);
                                if (!EmptyUtils.isEmpty(eventBean)) {
                                    if (!EmptyUtils.isEmpty(eventBean.getCloseReason())) {//关闭
                                        time = eventBean.getSettleTime();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    time = detailBean.getModifyTime();
                }
            }
            addStepItem(steps[i], time);
        }
    }

    /**
     * 根据事项状态设置进度
     *
     * @param detailBean
     */
    public void setMatterDetailBean(MatterDetailBean detailBean) {
        List<MatterDetailBean.HandlersBean> handlersBeans = detailBean.getHandlers();
        state = MatterEnum.getState(detailBean.getState());
        // States not listed here leave currentPoint unchanged.
        switch (state) {
            case TO_HAND:
            case CANCEL:
                progressView.setCurrentPoint(2);
                break;
            case HANDING:
            case EVALUATE:
                progressView.setCurrentPoint(3);
                break;
            case FINISH:
            case CLOSE:
                progressView.setCurrentPoint(4);
                break;
        }
        // Stored before addSteps, which reads detailBean and state to pick the step times.
        this.detailBean = detailBean;
        LinearLayout.LayoutParams params = (LayoutParams) progressView.getLayoutParams();
        LinearLayout.LayoutParams layoutParams = (LayoutParams) progressLayout.getLayoutParams();
        // A cancelled matter shows two dots with 96dp side margins. Current point 2 draws both
        // dots and the line between them as finished.
        if (state == MatterEnum.CANCEL) {
            progressView.setPointNum(2);
            params.rightMargin = (int) getResources().getDimension(R.dimen.dime_96dp);
            params.leftMargin = (int) getResources().getDimension(R.dimen.dime_96dp);

            layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dime_11dp);
            layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dime_11dp);

            steps = getResources().getStringArray(R.array.matter_cancel_step);
        } else {
            if (state == MatterEnum.CLOSE) {
                // A close without any handler gives three steps; with handlers it gives four.
                // Current point 4 is set for CLOSE, so every dot is drawn finished in both cases.
                if (EmptyUtils.isEmpty(handlersBeans)) {//直接关闭
                    progressView.setPointNum(3);
                    steps = getResources().getStringArray(R.array.matter_close_step);
                } else {
                    progressView.setPointNum(4);
                    steps = getResources().getStringArray(R.array.matter_close_handler_step);//通过处理之后关闭
                }
                params.rightMargin = (int) getResources().getDimension(R.dimen.dime_52dp);
                params.leftMargin = (int) getResources().getDimension(R.dimen.dime_52dp);

                layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dime_12dp);
                layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dime_12dp);
            } else {
                progressView.setPointNum(4);
                params.rightMargin = (int) getResources().getDimension(R.dimen.dime_52dp);
                params.leftMargin = (int) getResources().getDimension(R.dimen.dime_52dp);

                layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dime_12dp);
                layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dime_12dp);
                steps = getResources().getStringArray(R.array.matter_cancel_normal);
            }
        }
        addSteps(steps);
        progressView.setLayoutParams(params);
        // invalidate makes onDraw use the new dot count and current point.
        progressView.invalidate();
    }
}
