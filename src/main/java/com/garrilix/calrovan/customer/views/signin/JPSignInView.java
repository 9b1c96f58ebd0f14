/*
 * Home-screen sign-in panel. It inflates its own layout, binds the child views, and lists daily
 * sign-in entries in a seven-column grid. The list passed to the adapter is created once in
 * initView. setSignInData later refills that same list object and notifies the adapter, so
 * initView must run first. Taps on an entry and on the close icon are forwarded to the callback
 * set by the host, if one is set.
 */
package com.garrilix.calrovan.customer.views.signin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.signin.adapter.DailySignInAdapter;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.signin.JPSignInData;

import java.util.ArrayList;

// 首页签到视图
public class JPSignInView extends LinearLayout implements DailySignInAdapter.OnSignInClickListener {

    public TextView mTvSignInTitle;
    public ImageView mIvSignInClose;
    public RecyclerView mRlSignIn;

    public DailySignInAdapter adapter;
    public ArrayList<JPSignInData.DailySignInfo> dataList;
    public Context context;
    public SignInViewCallback callback;

    public JPSignInView(Context context) {
        super(context);
        // Context is stored before initView because initView reads it for inflation, the layout
        // manager and later string lookups.
        this.context = context;
        initView();
    }

    public JPSignInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_home_sign_in, this, true);
        // Binding must follow inflation, because the bound fields are looked up among the children
        // that were just attached to this view.
        ButterKnife.bind(this);

        //初始化布局管理器
        dataList = new ArrayList<>();
        // Seven columns per row, so entries eight and beyond wrap to a new row.
        mRlSignIn.setLayoutManager(new GridLayoutManager(context, 7));
        adapter = new DailySignInAdapter(R.layout.item_sign_in_layout, dataList);
        adapter.setListener(this);
        mRlSignIn.setAdapter(adapter);
    }

    @Override
    public void onSignInClick(int position) {
        if (callback != null) {
            // Passes the adapter position through unchanged, although the interface names the
            // parameter day.
            callback.onItemClick(position);
        }
    }

    public void setSignInData(ArrayList<JPSignInData.DailySignInfo> data, int day) {
        //显示标题
        String stringSignDay = context.getString(R.string.sign_in_title);
        // The day count fills the placeholder in the title string resource; for example, day 3
        // gives that text with 3 substituted.
        mTvSignInTitle.setText(String.format(stringSignDay, day));
        //显示每日签到
        if (null != dataList) {
            dataList.clear();
        }
        // A null data list throws here, because addAll needs a collection.
        dataList.addAll(data);
        notifyAdapterChanged();
    }

    public final void notifyAdapterChanged() {
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Invoked by the generated binding when the close icon is clicked.
     */
    public void onClick() {
        if (callback != null) {
            callback.onCloseClick();
        }
    }

    public void setSignInViewCallback(SignInViewCallback callback) {
        this.callback = callback;
    }

    public interface SignInViewCallback {
        void onItemClick(int day);

        void onCloseClick();
    }
}
