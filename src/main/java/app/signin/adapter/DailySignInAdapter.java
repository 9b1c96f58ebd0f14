/*
 * Binds one day card per sign-in record. The title is the day number from the adapter position; an
 * unsigned day (clocked 0) shows its base score and any bonus and is styled as future or today,
 * and only the today card is clickable, reporting integral plus bonus to OnSignInClickListener; a
 * signed day (clocked 1) shows the base score with a done mark.
 */
package app.signin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.signin.JPSignInData;

import java.util.List;

public class DailySignInAdapter extends BaseQuickAdapter<JPSignInData.DailySignInfo, BaseViewHolder> {

    /**
     * These view fields are overwritten in each convert call, so they hold the views of the most
     * recently bound row only.
     */
    public View contentLayout;
    public TextView tvTitle, tvScore, tvScoreAdd,tvSignIn;
    public ImageView ivDone;
    public View parentBg, scoreBg;

    public interface OnSignInClickListener{
        void onSignInClick(int num);
    }

    public OnSignInClickListener listener;

    public void setListener(OnSignInClickListener listener) {
        this.listener = listener;
    }

    public DailySignInAdapter(int layoutResId, List<JPSignInData.DailySignInfo> data) {
        super(layoutResId, data);
    }
    @Override
    public void convert(BaseViewHolder helper, final JPSignInData.DailySignInfo item) {
        contentLayout = helper.getView(R.id.ll_sign_content);
        tvTitle = helper.getView(R.id.tv_sign_in_item_title);
        tvScore = helper.getView(R.id.tv_sign_in_item_score);
        tvScoreAdd = helper.getView(R.id.tv_sign_in_item_score_add);
        ivDone = helper.getView(R.id.iv_sign_in_item_done);
        parentBg = helper.getView(R.id.rl_sign_in_item_parent_bg);
        scoreBg = helper.getView(R.id.rl_sign_in_item_score_bg);
        tvSignIn = helper.getView(R.id.tv_item_sign_in);
        int score = item.getIntegral();
        int scoreAdd = item.getExtIntegral();


        // Position 0 shows "1天", position 6 shows "7天".
        tvTitle.setText((helper.getAdapterPosition()+1)+"天");
        // Clears a listener that a recycled row may still carry from an earlier today binding.
        contentLayout.setOnClickListener(null);

        // A clocked value other than 0 or 1 matches no case, leaving the card's views as a
        // recycled row left them, apart from the title and click listener.
        switch (item.getClocked()){
            case 0:
                //未签到
                tvScore.setText(score + "");


                // The bonus label appears only for a positive bonus, e.g. 5 shows "+5".
                if (scoreAdd > 0) {
                    tvScoreAdd.setVisibility(View.VISIBLE);
                    tvScoreAdd.setText("+" + scoreAdd);
                } else {
                    tvScoreAdd.setVisibility(View.GONE);
                }

                // 0 marks a future day; any other value is treated as today.
                switch (item.getIsToday()) {
                    case 0:
                        //未来的几天
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_F6833D));
                        parentBg.setBackgroundResource(R.drawable.bg_parent_sign_future);
                        scoreBg.setBackgroundResource(R.mipmap.bg_score_sign_future);
                        tvSignIn.setVisibility(View.GONE);
                        break;
                    default:
                        //今天
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_FA5151));
                        parentBg.setBackgroundResource(R.mipmap.bg_parent_sign_today);
                        scoreBg.setBackgroundResource(R.mipmap.bg_score_sign_today);
                        tvSignIn.setVisibility(View.VISIBLE);
                        tvTitle.setText("今天");

                        contentLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The sum is read from the item at tap time, e.g. integral 10 and
                                // bonus 5 report 15.
                                int num=item.getIntegral()+item.getExtIntegral();
                                if(listener!=null){
                                    listener.onSignInClick(num);
                                }
                            }
                        });
                        break;
                }


                ivDone.setVisibility(View.GONE);
                break;
            // Signed days show only the base score; unlike the unsigned branch, the title becomes
            // "今天" only when isToday is exactly 1.
            case 1:
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_999999));
                tvScore.setText(item.getIntegral()+"");
                parentBg.setBackgroundResource(R.mipmap.bg_parent_singed);
                scoreBg.setBackgroundResource(R.mipmap.bg_score_signed);
                tvScoreAdd.setVisibility(View.GONE);
                tvSignIn.setVisibility(View.GONE);
                ivDone.setVisibility(View.VISIBLE);
                if(item.getIsToday()==1){
                    tvTitle.setText("今天");
                }
                break;
        }

    }
}
