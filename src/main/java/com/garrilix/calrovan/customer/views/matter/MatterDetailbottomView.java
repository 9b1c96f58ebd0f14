/*
 * Shows the urge count and a rating-and-comment panel for a matter, with behaviour that depends on
 * its state. setData shows the panel only for FINISH and EVALUATE. FINISH shows the saved star
 * rating and comment read-only. EVALUATE leaves the panel editable and reveals the comment button.
 * A TextWatcher keeps tvCharCount in step with the text box. MatterDetailbottomView_ViewBinding
 * routes taps on confirm and comment to confirmClick and startComment, which hand off to the
 * BottomCallback. The callback can then read the entered values through getContent and getRating.
 */
package com.garrilix.calrovan.customer.views.matter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.show.MatterDetailBean;
import com.garrilix.calrovan.customer.constant.MatterEnum;

import app.util.EmptyUtils;

public class MatterDetailbottomView extends LinearLayout {

    public RatingBar ratingBar;

    public EditText etContent;

    public LinearLayout llJudge;

    public TextView tvCharCount;

    public TextView tvCount;

    public TextView tvConfirm;

    public TextView tvComment;

    public BottomCallback bottomCallback;

    public MatterDetailbottomView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Applies the same locks as the FINISH branch of setData, but fills in no data.
     */
    public void showReadOnly() {
        tvConfirm.setVisibility(GONE);
        ratingBar.setIsIndicator(true);
        etContent.setEnabled(false);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_matter_detail_bottom, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Binding must happen before the listener below, because it assigns etContent and
        // tvCharCount.
        ButterKnife.bind(this);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including programmatic setText calls, so the count follows
                // whatever the box holds.
                tvCharCount.setText("" + s.length());
            }
        });

        ratingBar.setIsIndicator(false);
    }

    public void confirmClick() {
        if (bottomCallback != null) {
            bottomCallback.onConfirm();
        }
    }

    public String getContent() {
        return etContent.getText().toString();
    }

    public float getRating() {
        return ratingBar.getRating();
    }

    public void setData(MatterDetailBean bean) {
        // The urge count is set here for every state, unlike the top view, which shows it only for
        // some states.
        tvCount.setText(getResources().getString(R.string.urging_count, bean.getUrge()));
        MatterEnum matterEnum = MatterEnum.getState(bean.getState());
        if (matterEnum == MatterEnum.FINISH || matterEnum == MatterEnum.EVALUATE) {
            llJudge.setVisibility(VISIBLE);
            // Starts editable, for EVALUATE. The FINISH branch below overrides this to read-only.
            ratingBar.setIsIndicator(false);

            // 待得分已结束，查看
            if (matterEnum == MatterEnum.FINISH) {
                tvConfirm.setVisibility(GONE);
                ratingBar.setIsIndicator(true);
                etContent.setEnabled(false);
                ratingBar.setRating(bean.getStar());
                String comment = bean.getComment();
                if (!EmptyUtils.isEmpty(comment)) {
                    // setText already triggers the watcher, so the explicit count only repeats the
                    // same length.
                    etContent.setText(comment);
                    tvCharCount.setText("" + comment.length());
                } else {
                    etContent.setText(comment);
                    // Setting empty text makes the watcher write "0", and this line then replaces
                    // it with blank text. So an empty saved comment shows no count rather than
                    // zero.
                    tvCharCount.setText("");
                }
            }

        } else {
            // Outside FINISH and EVALUATE the rating is locked and the whole panel is hidden.
            ratingBar.setIsIndicator(true);
            llJudge.setVisibility(GONE);
        }

        if (matterEnum == MatterEnum.EVALUATE) {
            tvComment.setVisibility(VISIBLE);
        } else {
            tvComment.setVisibility(GONE);
        }
    }

    public void setmBottomCallBack(BottomCallback bottomCallback) {
        this.bottomCallback = bottomCallback;
    }

    public void startComment() {
        if (bottomCallback != null) {
            bottomCallback.onComment();
        }
    }

    public interface BottomCallback {
        void onConfirm();

        void onComment();
    }
}
