/*
 * Binds each notice's tag, title, text and creation time. The tag's text colour and background are
 * built from the notice's hex tagColor.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.show.NoticeBean;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    public NoticeAdapter(int layoutResId, List<NoticeBean> list) {
        super(layoutResId, list);
    }

    @Override
    public void convert(BaseViewHolder holder, NoticeBean data) {
        holder.setText(R.id.tv_tag,data.getTag());
        holder.setText(R.id.tv_title,data.getTitle());
        holder.setText(R.id.tv_content,data.getText());
        holder.setText(R.id.tv_create_time,data.getCreateTime());
        TextView view =holder.getView(R.id.tv_tag);
        // tagColor must be hex digits without "#", and Color.parseColor throws
        // IllegalArgumentException otherwise. For the background, "33" is added as the alpha, so
        // "FF0000" gives the same red at about 20% opacity.
        view.setTextColor(Color.parseColor("#"+data.getTagColor()));
        view.setBackgroundColor(Color.parseColor("#33"+data.getTagColor()));
    }
}
