/*
 * Supplies the pull-to-refresh header for a SmartRefreshLayout: a single text view whose caption
 * follows the refresh state. The layout reports state changes to onStateChanged, which shows the
 * pull, release and loading captions. It calls onFinish at the end, which shows the success or
 * failure caption. As a header creator, it hands back this same instance each time.
 */
package app.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class RefreshHeader extends SimpleComponent implements com.scwang.smart.refresh.layout.api.RefreshHeader, com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator {

    /**
     * The captions are static, so replacing one changes it for every header instance.
     */
    public static String pullDownText = "下拉可以刷新";
    public static String refreshingText = "正在加载...";
    public static String releaseText = "释放立即刷新";
    public static String finishText = "刷新完成";
    public static String failedText = "刷新失败";

    public TextView titleView;

    public RefreshHeader(Context context) {
        this(context, null);
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout to the header itself, so findViewById on
        // the result searches the header's children.
        View inflate = layoutInflater.inflate(R.layout.refresh_header_layout, this);
        titleView = inflate.findViewById(R.id.tv_title);
    }

    @Override
    public int onFinish(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, boolean success) {
        if (success) {
            titleView.setText(finishText);
        } else {
            titleView.setText(failedText);
        }
        super.onFinish(refreshLayout, success);
        // The refresh layout takes the returned number as the time, in milliseconds, to keep the
        // finished caption before closing. The value from super is not used.
        return 500;
    }

    @Override
    public com.scwang.smart.refresh.layout.api.RefreshHeader createRefreshHeader(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // A view may have only one parent, so the header is detached from any previous refresh
        // layout before being returned for reuse.
        ViewGroup parent = (ViewGroup) this.getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        return this;
    }

    @Override
    public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed, including the finish states, leave the caption as it is; onFinish
        // sets the finish text.
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                titleView.setText(pullDownText);
                break;
            case ReleaseToRefresh:
                titleView.setText(releaseText);
                break;
            case Refreshing:
                titleView.setText(refreshingText);
                break;
        }

    }
}
