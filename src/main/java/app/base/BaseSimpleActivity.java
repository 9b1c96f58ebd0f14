/*
 * Base screen with the same setup order as the loading variant but without a dialog: it inflates
 * the subclass layout, binds views, forwards pull-to-refresh to onRefresh, applies a translucent
 * status bar and then calls initData. Its getResources resets any non-default font scale so text
 * ignores the system font size setting.
 */
package app.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.appcompat.app.AppCompatActivity;

import com.prisato.framework.widget.CustomToolBar;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.StatusBarUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * @description 基础界面
 */

public abstract class BaseSimpleActivity extends AppCompatActivity {
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initData();

    public CustomToolBar toolbar;

    public SmartRefreshLayout refreshLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding and the lookups below need the inflated layout, so they follow setContentView;
        // toolbar and refreshLayout are null when the layout lacks those ids.
        unbinder = ButterKnife.bind(this);

        toolbar = findViewById(R.id.toolbar);

        refreshLayout = findViewById(com.garrilix.calrovan.customer.R.id.smart_refresh_layout);
        if(refreshLayout!=null){
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    BaseSimpleActivity.this.onRefresh();
                }
            });
        }

        StatusBarUtil.setLightStatusBar(this, false);
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setFullScreen(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(com.garrilix.calrovan.customer.R.color.translucent));

        // initData runs last, after views, toolbar and refresh wiring are in place.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public void onRefresh(){
        //do nothing
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Example: a system font scale of 1.3 replaces the configuration with defaults, whose font
        // scale is 1, and that configuration is written back into these resources.
        if (resources.getConfiguration().fontScale != 1) {
            //重置为默认配置，忽略系统字体缩放
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return resources;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here applies that reset before the change is handled.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
