/*
 * Draws the screen under a transparent status bar by pushing the toolbar down by the status bar
 * height, then wires two tiles: one opens the daily registration screen, the other opens a web
 * view screen with a fixed address, a back flag and a title.
 */
package com.garrilix.calrovan.customer.activity.show.home

import android.content.Intent
import android.widget.LinearLayout
import com.garrilix.calrovan.customer.R
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity
import app.base.BaseLoadingActivity
import app.util.StatusBarUtil
import app.util.ActivityNavigator
import kotlinx.android.synthetic.main.activity_epidemic_zone.*

class EpidemicZoneActivity : BaseLoadingActivity() {

    override fun getLayoutId(): Int = R.layout.activity_epidemic_zone

    override fun initData() {
        val statusBarHeight: Int = StatusBarUtil.getStatusBarHeight(this)
        // The cast assumes the toolbar sits in a LinearLayout; any other parent would throw
        // ClassCastException.
        val toolbarLayoutParams = mToolBar.layoutParams as LinearLayout.LayoutParams
        toolbarLayoutParams.topMargin = statusBarHeight
        // The params are assigned again so the new top margin is applied in the next layout pass.
        mToolBar.layoutParams = toolbarLayoutParams
        StatusBarUtil.setLightStatusBar(this, false)
        //设置透明状态栏
        StatusBarUtil.setTransparent(this)

        cl_day_health.setOnClickListener {
            ActivityNavigator.getInstance().startActivity(this,DailyRegistrationActivity::class.java)
        }
        cl_community.setOnClickListener {
            val intent = Intent(this, CalroVanWebViewActivity::class.java)
            // These three extras are the keys the web view screen receives.
            intent.putExtra("WEB_URL","http://portal.example/#/login")
            intent.putExtra("WEB_BACK",true)
            intent.putExtra("WEB_TITLE","社区治理")
            startActivity(intent)
        }
    }


}
