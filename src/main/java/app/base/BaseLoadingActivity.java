/*
 * Base screen that inflates the subclass layout, binds views, forwards pull-to-refresh to an
 * overridable onRefresh, styles the status bar and builds a modal loading dialog before handing
 * off to the subclass's initData. showLoading and hideLoading act on that dialog, so they only
 * work once onCreate has created it. Launches and finishes that go through this class run without
 * a transition animation, and resume and pause are reported to the analytics agent.
 */
package app.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.prisato.framework.widget.CustomToolBar;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import app.util.StatusBarUtil;
import app.util.NavigationBarAdjuster;
import app.util.LoadingDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * Description:具有加载遮罩动画的activity
 */

public abstract class BaseLoadingActivity extends AppCompatActivity {
    public Unbinder unbinder;
    public CustomToolBar toolbar;

    public SmartRefreshLayout refreshLayout;

    public LoadingDialog loadingDialog;

    public void showLoading(){
        // loadingDialog stays null until onCreate calls initLoadingDialog, so this must not be
        // called earlier.
        loadingDialog.show();
    }

    public void hideLoading(){
        // Skips dismissing while the activity is finishing; onDestroy dismisses a dialog that is
        // still showing at that point.
        if (loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }


    public abstract int getLayoutId();

    public abstract void initData();


    public final void initLoadingDialog(){
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Every key event is consumed, back included, and outside touches are disabled
                // below, so only hideLoading can close the dialog.
                return true;
            }
        });
        loadingDialog.setCanceledOnTouchOutside(false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding and lookups, since both search the inflated view
        // tree.
        setContentView(getLayoutId());
        NavigationBarAdjuster.attach(this);
        unbinder = ButterKnife.bind(this);

        toolbar = findViewById(R.id.toolbar);

        refreshLayout = findViewById(com.garrilix.calrovan.customer.R.id.smart_refresh_layout);
        // The refresh layout is optional; when the layout has one, its pull gesture calls this
        // activity's onRefresh.
        if(refreshLayout!=null){
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    BaseLoadingActivity.this.onRefresh();
                }
            });
        }

        StatusBarUtil.setLightStatusBar(this, true);
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setFullScreen(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));

        // The dialog is created before initData so subclasses may call showLoading from it.
        initLoadingDialog();
        initData();
    }

    /** Subclasses that override it call it from their initData. */
    public void initView() {
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        unbinder.unbind();
    }

    public void onRefresh(){
        //do nothing
    }

    public void openWebPage(String param) {
        Intent intent = new Intent(BaseLoadingActivity.this, CalroVanWebViewActivity.class);
        // The argument is appended after the "#/" fragment marker and passed under the WEB_URL
        // extra.
        intent.putExtra("WEB_URL", "https://mall.example/#/"+param);
        startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation resources cancel the closing transition.
        overridePendingTransition(0, 0);
    }


    @Override
    public Resources getResources() {
        // Sets the exclusion flag on every resource request so screen adaptation ignores the
        // system font scale.
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        return super.getResources();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A font scale other than 1 applies that flag again before the configuration change is
        // handled.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(0, 0);
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
