/*
 * Builds and refreshes the home screen from many independent server results. initData wires up
 * views, location, the push receiver and pull-to-refresh, then either looks up the nearest
 * community for a visitor with no community or calls loadHomeData. loadHomeData fires the
 * presenter requests; each result comes back through showMessage under a string tag, and each
 * failure through showError, which resets that section to empty. The fields cityCode, areaCode,
 * communityId and orgId are the request parameters; the location lookup, the default community and
 * the community picker each update them and then reload. Push messages are kept as a JSON list in
 * preferences under "jp_message_auditid", and the message card shows one entry of that list.
 */
package com.garrilix.calrovan.customer.fragmentmvp.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.aiui.AiuiActivity;
import com.garrilix.calrovan.customer.activity.authentication.activity.MyHouseDefaultActivity;
import com.garrilix.calrovan.customer.activity.authentication.activity.YezhuRegisterSearchActivity;
import com.garrilix.calrovan.customer.activity.census.bean.CommunityBean;
import com.garrilix.calrovan.customer.activity.community.VisitorSelectCommunityActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.activitymvp.home.HomeMenuActivity;
import com.garrilix.calrovan.customer.base.MyApplication;
import com.garrilix.calrovan.customer.bean.EventBusMessage;
import com.garrilix.calrovan.customer.bean.ManagerBean;
import com.garrilix.calrovan.customer.bean.SplashBean;
import com.garrilix.calrovan.customer.bean.home.BannerBean;
import com.garrilix.calrovan.customer.bean.home.HomeBean;
import com.garrilix.calrovan.customer.bean.home.HomeCenterBean;
import com.garrilix.calrovan.customer.bean.home.HomeContentBean;
import com.garrilix.calrovan.customer.bean.home.HomeLifeData;
import com.garrilix.calrovan.customer.bean.home.KillSaleBean;
import com.garrilix.calrovan.customer.bean.home.LifeCommunityBean;
import com.garrilix.calrovan.customer.bean.home.MenuBean;
import com.garrilix.calrovan.customer.bean.home.NoticeBean;
import com.garrilix.calrovan.customer.bean.login.Community;
import com.garrilix.calrovan.customer.bean.login.CouponBean;
import com.garrilix.calrovan.customer.bean.login.User;
import com.garrilix.calrovan.customer.bean.push.JPushBean;
import com.garrilix.calrovan.customer.bean.show.CommunityServeBean;
import com.garrilix.calrovan.customer.bean.show.LogoBean;
import com.garrilix.calrovan.customer.bean.show.MessageDetailBean;
import com.garrilix.calrovan.customer.bean.signin.JPSignInData;
import com.garrilix.calrovan.customer.constantenum.UserType;
import com.garrilix.calrovan.customer.jpush.ViewUseJPushMsgReceiver;
import com.garrilix.calrovan.customer.views.EmptyDataView;
import com.garrilix.calrovan.customer.views.dialog.AdvDialog;
import com.garrilix.calrovan.customer.views.dialog.CallPhoneDialog;
import com.garrilix.calrovan.customer.views.dialog.CouponDialog;
import com.garrilix.calrovan.customer.views.dialog.HomeMoreFunctionDialog;
import com.garrilix.calrovan.customer.views.home.Banner;
import com.garrilix.calrovan.customer.views.home.HomeCenterView;
import com.garrilix.calrovan.customer.views.home.HomeScrollView;
import com.garrilix.calrovan.customer.views.home.HomeTabLayout;
import com.garrilix.calrovan.customer.views.home.NoticeView;
import com.garrilix.calrovan.customer.views.home.ViewPagerPointView;
import com.garrilix.calrovan.customer.views.signin.JPSignInView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base2.BaseApplication;
import app.base2.BaseMvpFragment;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.util.EmptyUtils;
import app.util.GsonUtils;
import app.util.ImageLoader;
import app.util.LogUtils;
import app.util.PermissionSettings;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.home.ButtonListAdapter;
import app.home.ContentPagerAdapter;
import app.home.ServiceAdapter;
import app.location.LocationForwarder;
import com.customer.app.core.presenter.common.LocationPresenter;
import app.home.api.HomePresenter;
import app.util.ActivityNavigator;
import app.util.AppPrefs;
import app.util.ListUtils;
import com.customer.app.core.util.MenuStore;
import app.util.PermissionManager;
import app.util.ActivityRouter;
import app.util.StatisticsUtil;
import app.util.StatusBarUtil;
import app.util.UrlUtils;
import app.decor.SpacingItemDecoration;
import app.util.ClickListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页
 */
public class HomeFragment extends BaseMvpFragment<IBaseView, HomePresenter> implements LocationForwarder.LocationCallback {
	private static final String TAG = "HomeFragment";
	public TextView mTvCommunityName;
	public Banner mBanner1;
	public NoticeView mNoticeView;
	public RecyclerView mRcvCommunityService;
	public LinearLayout mLlCommunityService;
	public Banner mBanner2;
	public ViewPager mHomeLifeView;
	public ViewPagerPointView mPointLifeView;
	public Banner mBanner3;
	public ViewPager mHomeCommunityFunny;
	public ImageView mImBottom;
	public HomeScrollView mScrollView;
	public HomeCenterView mHomeCenterView;
	public HomeTabLayout mTabFavoriteTop;
	public LinearLayout mLlLifeService;
	public RecyclerView mRcvFunction;
	public LinearLayout mLlContain;
	public SmartRefreshLayout mSmartRefreshLayout;
	public LinearLayout mLlMyCommunity;
	public RecyclerView mRcvLifeService;
	public LinearLayout mRlCommunityLife;
	public RelativeLayout mRlTitle;
	public ViewPagerPointView mPointFunnyView;
	public EmptyDataView mEmptyDataView;
	public ImageView mImAdd;
	public ImageView mImAiui;
	public LinearLayout mRlTop;
	public LinearLayout mLlTab;
	public JPSignInView mSignInView;

	public LinearLayout mLlPointFunny;
	public LinearLayout mLlPointLife;
	public LinearLayout mLlInterestCircle;
	/**
	 * Attached in initData and detached in onDestroyView; each location fix is reported through
	 * it.
	 */
	public LocationPresenter locationHelper;
	public String cityName;
	public String areaCode;
	/**
	 * Cleared by showRegisterDialog, and showMessage checks it, so the register dialog opens at
	 * most once per fragment instance however often home data reloads.
	 */
	public boolean registerDialogEnabled = true;
	/**
	 * Shared by the logout and register dialogs; dismissDialog closes the current one before
	 * another replaces it.
	 */
	public Dialog dialog;
	/**
	 * Starting city code, overwritten by a location result, the default community or the community
	 * picker before the next loadHomeData.
	 */
	public String cityCode = "3502";
	/**
	 * Filled from the "MANAGER" section and cleared by loadHomeData; showMoreFunction reads it to
	 * offer contact numbers.
	 */
	public List<ManagerBean> managers = new ArrayList<>();
	public List<LifeCommunityBean> lifeCommunityList = new ArrayList<>();
	public String latitude;
	public String longitude;
	public boolean visitorMode;
	public List<HomeLifeData.HomeLifeInfo> lifeDataList = new ArrayList<>();
	public RelativeLayout faceMsgView;
	public TextView tvRole;
	/**
	 * Set by markNeedReload and checked in onResume; loadHomeData clears it, so one pending reload
	 * runs once.
	 */
	public boolean needReload;
	public TextView tvMessageTitle;
	public TextView tvMessageContent;
	public TextView tvMessageGo;

	/**
	 * Day the user tapped, kept until the sign-in data arrives so the success toast can name it;
	 * -1 means no toast is pending.
	 */
	public int pendingSignInDay = -1;
	/**
	 * Set when a sign-in succeeds and cleared when the next sign-in data arrives, so the tab
	 * refresh and centre reload run once per sign-in.
	 */
	public boolean signInPending = false;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_home_new;
	}

	@Override
	public void initData() {
		// The base setup runs first because everything below uses the bound views and the
		// presenter.
		super.initData();

		locationHelper = new LocationPresenter();
		locationHelper.attachView(this);

		// Coupons from login are shown once: the list is emptied and the user saved again, so a
		// later initData finds nothing to show.
		User user = AppPrefs.getUser();
		if (!EmptyUtils.isEmpty(user)) {
			List<CouponBean> couponList = user.getCouponList();
			if (ListUtils.size(couponList) > 0) {
				CouponDialog couponDialog = new CouponDialog(getContext(), couponList);
				couponDialog.show();
				//弹窗后置空
				user.setCouponList(new ArrayList<>());
				AppPrefs.putUser(user);
			}
		}
		areaCode = AppPrefs.getAreaCode();
		String community = "";
		// With no current community, orgId stays unset and the name stays empty, and that empty
		// name sends a visitor down the location path below.
		Community communityData = MyApplication.getInstance2().getCommunity();
		if (!EmptyUtils.isEmpty(communityData)) {
			orgId = communityData.getOrgId();
			community = communityData.getName();
		}
		showLoading();
		//AI 按钮
		ImageLoader.load(R.mipmap.ic_home_voice, mImAiui);

		// Width of one of two side-by-side cards: screen width minus two 8dp margins and one 6dp
		// gap, halved. At 1080px and 3x density: (1080 - 48 - 18) / 2 = 507 by integer division.
		itemWidth = (ScreenUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.dime_8dp) * 2 - getResources().getDimensionPixelOffset(R.dimen.dime_6dp)) / 2;
		// Shows a stored message right away, before any network result.
		refreshFaceMessage();

		//社区推送
		registerPushReceiver();


		// Pull-to-refresh reruns the whole load; the "TYPE_HOME_DATA" result or error ends the
		// refresh animation.
		mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				showLoading();
				loadHomeData();
			}
		});

		//设置状态栏是黑色字体
		StatusBarUtil.setLightStatusBar(getActivity(), true);
		//最上层布局留出上方空间来显示状态栏
		StatusBarUtil.addStatusBarPadding(getActivity(), mRlTop);
		StatusBarUtil.addStatusBarPadding(getActivity(), mSmartRefreshLayout);

		mRcvLifeService.setLayoutManager(new GridLayoutManager(getContext(), 4));
		//一排显示4个半
		int decoration = (int) ((ScreenUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.dime_8dp) * 2 - (int) (getResources().getDimensionPixelOffset(R.dimen.dime_67dp) * 4.5)) / 4.5);
		// Spacing is chosen so that 4.5 buttons of 67dp fit in a row. At 1080px and 3x: 67dp = 201px, times 4.5 = 904 after the cast, and (1080 - 48
		// - 904) / 4.5 = 28 after truncation. Each side of an item then gets 14px.
		mRcvFunction.addItemDecoration(new SpacingItemDecoration(decoration / 2, decoration / 2));
		mRcvLifeService.addItemDecoration(new SpacingItemDecoration(decoration / 2, decoration / 2));
		// The community-service row uses a fixed 4dp gap on each side instead of the computed
		// spacing.
		mRcvCommunityService.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dime_4dp),
				getResources().getDimensionPixelOffset(R.dimen.dime_4dp)));
		// The menus are grids of four a row, so every entry shows (and binds) at once.
		mRcvFunction.setLayoutManager(new GridLayoutManager(getContext(), 4));

		// Both must exist before requestLocation, which is called a few lines below and uses them
		// straight away.
		locationListener = new LocationForwarder(this);
		locationManager = (LocationManager) getActivity().getSystemService(getActivity().LOCATION_SERVICE);

		communityId = AppPrefs.getCommunityId();

		// Read once here; visitorMode then decides dialogs, the AI button and menu redirects for
		// the rest of the fragment's life.
		visitorMode = AppPrefs.getBoolean("IS_VISITOR");
		//游客且没有选中的小区时定位获取
		if (visitorMode && EmptyUtils.isEmpty(community)) {
			requestLocation();
		} else {
			//显示已经选中的小区
			mTvCommunityName.setText(community);
			//加载首页数据
			loadHomeData();
		}
		// The copy of the tab strip in mLlTab shows once the centre view's tabs scroll up under
		// the title bar (40dp plus the status bar), and the AI button shows only at scroll
		// position 0 for non-visitors.
		mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				if (mHomeCenterView.getTabTopScreen() < getResources().getDimensionPixelOffset(R.dimen.dime_40dp) + ScreenUtils.getStatusBarHeight()) {
					mLlTab.setVisibility(View.VISIBLE);
				} else {
					mLlTab.setVisibility(View.INVISIBLE);
				}
				if (!visitorMode) {
					mImAiui.setVisibility(scrollY == 0 ? View.VISIBLE : View.GONE);
				}
			}
		});

		// The result comes back as "type_home_adv" and opens the ad dialog only when it has an
		// image URL.
		getPresenter().loadHomeAdv();

		mSignInView.setSignInViewCallback(new JPSignInView.SignInViewCallback() {
			@Override
			public void onCloseClick() {
				String stationCode = AppPrefs.getStationCode();
				String channel = "2";
				// A successful close comes back as "type_close_sign_in", which hides the sign-in
				// view.
				getPresenter().closeSignIn(stationCode, channel);
			}

			@Override
			public void onItemClick(int day) {
				// 暂存点击的天数，签到成功后用于提示
				pendingSignInDay = day;
				String stationCode = AppPrefs.getStationCode();
				String channel = "2";
				// Success arrives as "type_sign_in"; failure reaches showError, which drops
				// pendingSignInDay so no toast appears later.
				getPresenter().signIn(stationCode, channel);
			}
		});
	}

	/**
	 * 保存并展示首页下发的消息
	 */
	public final void handleJPushMessage(String content) {
		// Empty content hides the card, and refreshFaceMessage shows it again if the stored list
		// still holds a message.
		if (EmptyUtils.isEmpty(content)) {
			faceMsgView.setVisibility(View.GONE);
			refreshFaceMessage();
		} else {
			// Unparseable or null JSON returns here, leaving the card and the stored list
			// unchanged.
			final MessageDetailBean messageBean = JSON.parseObject(content, MessageDetailBean.class);
			if (messageBean == null) {
				return;
			}
			// The new message goes at the end of the stored list, but the card shows the head.
			// With [A] stored and B arriving, the list becomes [A, B] and A stays on screen.
			List<MessageDetailBean> messageList = GsonUtils.toObject(AppPrefs.getString("jp_message_auditid"), new TypeToken<List<MessageDetailBean>>() {
			});
			if (messageList != null) {
				messageList.add(messageBean);
			} else if (messageList == null) {
				messageList = new ArrayList<>();
				messageList.add(0, messageBean);
			}
			AppPrefs.putString("jp_message_auditid", GsonUtils.toJson(messageList));
			if (messageList.size() > 0) {
				showMessageDetail(messageList.get(0));
			}
		}
	}

	/**
	 * One CommunityLifeFragment per item, each given its item, index and the card width; an empty
	 * list builds no pages and hides the section.
	 */
	public final void showLifeCommunity(List<LifeCommunityBean> lifeCommunityList) {
		List<Fragment> mFragments = new ArrayList<>();
		for (int i = 0; i < ListUtils.size(lifeCommunityList); i++) {
			Fragment fragment = new CommunityLifeFragment();
			Bundle bundle = new Bundle();
			bundle.putParcelable("data", lifeCommunityList.get(i));
			bundle.putInt("width", itemWidth);
			bundle.putInt("position", i);
			fragment.setArguments(bundle);
			mFragments.add(fragment);
		}

		// The page dots appear only when there is more than one page to swipe between.
		if (ListUtils.size(lifeCommunityList) > 1) {
			mLlPointLife.setVisibility(View.VISIBLE);
		} else {
			mLlPointLife.setVisibility(View.GONE);
		}
		mPointLifeView.setMax(ListUtils.size(lifeCommunityList));
		//左右滑动
		mHomeLifeView.removeOnPageChangeListener(lifeCommunityPageListener);
		mHomeLifeView.addOnPageChangeListener(lifeCommunityPageListener);
		ContentPagerAdapter mPagerAdapter = new ContentPagerAdapter(getChildFragmentManager(), mFragments);
		mHomeLifeView.setAdapter(mPagerAdapter);
		// Keeps every page alive, so swiping never rebuilds a child fragment.
		mHomeLifeView.setOffscreenPageLimit(ListUtils.size(lifeCommunityList));

		if (EmptyUtils.isEmpty(lifeCommunityList)) {
			mRlCommunityLife.setVisibility(View.GONE);
		} else {
			mRlCommunityLife.setVisibility(View.VISIBLE);
		}

		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mHomeLifeView.getLayoutParams();
		lp.width = itemWidth;
		// Height keeps a 166:160 ratio to the width; 507px wide gives 507 * 160 / 166 = 488px by
		// integer division.
		lp.height = lp.width * 160 / (166);
		mHomeLifeView.setLayoutParams(lp);
		LinearLayout.LayoutParams keep = (LinearLayout.LayoutParams) mRlCommunityLife.getLayoutParams();
		// The outer container is 3dp wider than the pager.
		keep.width = itemWidth + getResources().getDimensionPixelOffset(R.dimen.dime_3dp);
		mRlCommunityLife.setLayoutParams(keep);
	}

	/**
	 * Keeps the dot indicator in step with the selected page; the other two callbacks do nothing.
	 */
	public ViewPager.OnPageChangeListener lifeCommunityPageListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float v, int i1) {
		}

		@Override
		public void onPageSelected(int position) {
			mPointLifeView.setSelectIndex(position);
		}

		@Override
		public void onPageScrollStateChanged(int i) {

		}
	};
	/**
	 * Set once in initData; both pagers and their child fragments use it as the card width.
	 */
	public int itemWidth;

	/**
	 * 保存当前城市
	 *
	 * @param cityCode 城市编码
	 */
	public final void saveCity(String cityCode) {
		// A Community is created when none is set, so the chosen city is kept even before any
		// community is picked.
		Community community1 = MyApplication.getInstance2().getCommunity();
		if (EmptyUtils.isEmpty(community1)) {
			community1 = new Community();
		}
		community1.setCity(cityCode);
		MyApplication.getInstance2().setCommunity(community1);
		// Saves the cityName field, not the parameter, so callers must set cityName before
		// calling; both callers in this class do.
		AppPrefs.saveCityName(cityName);
	}

	/**
	 * 生活服务
	 */
	public final void showLifeServiceMenu(List<MenuBean> menuList) {
		if (EmptyUtils.isEmpty(menuList)) {
			mLlLifeService.setVisibility(View.GONE);
		} else {
			mLlLifeService.setVisibility(View.VISIBLE);
		}
		// Status badges are hidden for life-service buttons.
		ButtonListAdapter buttonListAdapter = new ButtonListAdapter(menuList, getContext());
		buttonListAdapter.hideStatusViews();
		mRcvLifeService.setAdapter(buttonListAdapter);
		buttonListAdapter.setClickListener(new ButtonListAdapter.ButtonClickListener() {
			@Override
			public void onItemClicked(String url, int id) {

				// The adapter's id is used as an index into menuList; a missing or disabled entry
				// gives a toast instead of opening the URL.
				MenuBean listBean = ListUtils.get(menuList, id);
				if (listBean != null && listBean.isUsable()) {
					UrlUtils.open(getContext(), url, null);
				} else {
					ToastUtils.show(BaseApplication.getInstance().getString(R.string.unable_use_function));
				}
				//首页功能点击率：点击功能名称
				StatisticsUtil.categoryClick(getActivity(), listBean.getTitle());
			}

			@Override
			public void onAllClicked() {
			}

		});
	}

	@Override
	public HomePresenter createPresenter() {
		return new HomePresenter();
	}

	/**
	 * Usable entries come first and disabled ones after, each in their original order, then an
	 * "all" entry goes last. For [A(off), B, C(off)] the adapter gets [B, A, C, 全部].
	 */
	public final void showFunctionMenu(final List<MenuBean> menuList) {
		List<MenuBean> usableList = new ArrayList<>();
		for (MenuBean menuBean : menuList) {
			if (menuBean.isUsable()) {
				usableList.add(menuBean);
			}
		}
		for (MenuBean menuBean : menuList) {
			if (!menuBean.isUsable()) {
				usableList.add(menuBean);
			}
		}

		final MenuBean allMenu = new MenuBean();
		allMenu.setTitle("全部");
		usableList.add(allMenu);

		final ButtonListAdapter buttonListAdapter = new ButtonListAdapter(usableList, getContext());

		buttonListAdapter.setClickListener(new ButtonListAdapter.ButtonClickListener() {
			@Override
			public void onItemClicked(String url, int id) {
				// Visitors are sent to the house screen and nothing else happens.
				if (checkVisitorAndOpenHouse()) return;

				// The index refers to the reordered usableList, not to menuList.
				MenuBean listBean = ListUtils.get(usableList, id);
				if (listBean != null && listBean.isUsable()) {
					UrlUtils.open(getContext(), url, null);
				} else {
					//提示当前无权访问
					ToastUtils.show(BaseApplication.getInstance().getString(R.string.unable_use_function));
				}

				//首页--物业服务点击量：点击功能名称
				StatisticsUtil.propertyClick(getActivity(), listBean.getTitle());
			}

			@Override
			public void onAllClicked() {
				if (checkVisitorAndOpenHouse()) return;

				StatisticsUtil.propertyClick(getActivity(), allMenu.getTitle());
				Bundle bundle = new Bundle();
				// The menu screen gets the list in its original order, without the added "all"
				// entry.
				bundle.putParcelableArrayList("home_menu", (ArrayList<? extends Parcelable>) menuList);
				ActivityNavigator.getInstance().startActivityWithExtras(getContext(), HomeMenuActivity.class, bundle);
			}
		});
		mRcvFunction.setAdapter(buttonListAdapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The AI button is restored only when the page is at or near the top (within 4px),
		// matching the scroll listener.
		if (mScrollView.getScrollY() <= 4) {
			if (visitorMode) {
				mImAiui.setVisibility(View.GONE);
			} else {
				mImAiui.setVisibility(View.VISIBLE);
			}
		}
		// Reload requested through markNeedReload while the fragment was away.
		if (needReload) {
			loadHomeData();
		}
		// A hidden fragment still gets onResume; counting only when visible keeps the pageStart
		// and pageEnd calls paired with onShown and onHidden.
		if (!isHidden()) {
			LogUtils.d(TAG, "onResume");
			StatisticsUtil.pageStart("Home_Browse");
			//首页浏览统计
			StatisticsUtil.browse(getActivity());
		}
	}

	public void markNeedReload() {
		needReload = true;
	}

	@Override
	public void onPause() {
		super.onPause();
		if (!isHidden()) {
			LogUtils.d(TAG, "onPause");
			StatisticsUtil.pageEnd("Home_Browse");
		}
	}

	@Override
	public void onHidden() {
		super.onHidden();
		LogUtils.d(TAG, "onHide");
		StatisticsUtil.pageEnd("Home_Browse");
	}

	@Override
	public void onShown() {
		super.onShown();
		LogUtils.d(TAG, "onShow:");
		StatisticsUtil.pageStart("Home_Browse");
	}

	public LocationManager locationManager;
	public LocationForwarder locationListener;

	public void requestLocation() {
		// Location is tried only when both the GPS and network providers are on; otherwise the
		// fixed default city is used at once.
		boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION};
		if (gps && network) {
			if (PermissionManager.getInstance().hasPermissions(permissions)) {
				// Updates every 3000 ms with no minimum distance; onLocationChanged stops them at
				// the first fix.
				locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 0, locationListener);
				locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 0, locationListener);
			} else {
				// Kept for the permission callback, which for codes 0 and 1 combines this flag
				// with a fresh check to choose between a toast and a settings dialog.
				permissionRationaleShown = PermissionManager.getInstance().shouldShowRationale(getActivity(), 2);
				requestPermissions(permissions, 2);
			}
		} else {
			useDefaultCommunity();
			ToastUtils.show("系统检测到未开启GPS定位服务,请开启");
		}
	}

	/**
	 * Fallback used when providers are off, location permission is denied, or the
	 * nearest-community lookup fails or returns nothing.
	 */
	public final void useDefaultCommunity() {
		// cityName is set before saveCity because saveCity stores that field.
		cityName = "厦门市";
		mTvCommunityName.setText(cityName);
		cityCode = "3502";
		areaCode = "350203";
		saveCity(cityCode);
		//加载首页数据
		loadHomeData();
	}

	@Override
	public void onLocationChanged(Location location) {
		// Stopping at the first fix means one nearest-community lookup per request, even though
		// two providers were registered.
		locationManager.removeUpdates(locationListener);
		latitude = location.getLatitude() + "";
		longitude = location.getLongitude() + "";
		// The result returns as "TYPE_NEAREST_COMMUNITY" in showMessage, or in showError on
		// failure.
		getPresenter().loadNearestCommunity(latitude + "", longitude + "");
		locationHelper.reportLocation(latitude, longitude);
	}

	/**
	 * Request code 1; the granted branch here matches the one in onRequestPermissionsResult.
	 */
	public void clickAiui() {
		String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
		if (PermissionManager.getInstance().hasPermissions(permissions)) {
			startActivity(new Intent(getActivity(), AiuiActivity.class));
			mImAiui.setVisibility(View.GONE);
			StatisticsUtil.ensurePhone();
		} else {
			permissionRationaleShown = PermissionManager.getInstance().shouldShowRationale(getActivity(), 1);
			requestPermissions(permissions, 1);
		}
	}

	/**
	 * Drops the head of the stored message list and reloads; the card is then set by the "MESSAGE"
	 * section of the new home data. With [A, B] stored, B is left.
	 */
	public void closeCMsg() {
		String cMsg = AppPrefs.getString("jp_message_auditid");
		if (!TextUtils.isEmpty(cMsg)) {
			List<MessageDetailBean> messageList = (ArrayList<MessageDetailBean>) JSON.parseArray(cMsg, MessageDetailBean.class);
			int size = messageList.size();
			if (size != 0) {
				messageList.remove(0);
			}
			loadHomeData();
			AppPrefs.putString("jp_message_auditid", JSON.toJSONString(messageList));
		} else {
			// With nothing stored, the card is only hidden.
			faceMsgView.setVisibility(View.GONE);
		}
	}

	public void communityFunnyMore() {
		Intent intent = new Intent(getActivity(), CalroVanWebViewActivity.class);
		intent.putExtra("WEB_URL", "https://mall.example/#/interest");
		startActivity(intent);
		StatisticsUtil.funCircleMoreClick(getActivity());
	}

	/**
	 * 社区活动查看更多
	 */
	public void communityLifeMore() {
		// The communityId query value is the current community's orgId and is left empty when
		// there is none; areaCode is added only when the community has one.
		StringBuilder url = new StringBuilder();
		Community mCurrentCommunity = MyApplication.getInstance2().getCommunity();
		url.append("https://community.example/#/");
		url.append("more?communityId=");
		if (!EmptyUtils.isEmpty(mCurrentCommunity)) {
			url.append(mCurrentCommunity.getOrgId());
		}
		url.append("&token=");
		url.append(AppPrefs.getToken());
		url.append("&cityCode=");
		url.append(TextUtils.isEmpty(cityCode) ? "" : cityCode);
		url.append("&userId=");
		url.append(!TextUtils.isEmpty(AppPrefs.getUserId()) ? AppPrefs.getUserId() : "");
		url.append("&launchArea=3");
		if (!EmptyUtils.isEmpty(mCurrentCommunity) && !EmptyUtils.isEmpty(mCurrentCommunity.getAreaCode())) {
			url.append("&" + "areaCode=" + mCurrentCommunity.getAreaCode());
		}
		Intent intent = new Intent(getActivity(), CalroVanWebViewActivity.class);
		intent.putExtra("WEB_URL", url.toString());
		startActivity(intent);

		//我的小区--查看更多点击率：
		StatisticsUtil.myCommunityMoreClick(getActivity());
	}

	public final void updateMyCommunityVisibility() {
		// The "my community" block shows while either the activity list or the life-data list has
		// items; call it after either list changes.
		if (ListUtils.size(lifeCommunityList) > 0 || ListUtils.size(lifeDataList) > 0) {
			mLlMyCommunity.setVisibility(View.VISIBLE);
		} else {
			mLlMyCommunity.setVisibility(View.GONE);
		}
	}

	/**
	 * The caller must pass a non-null list, because size() is called on it; showError passes the
	 * cleared list for that reason.
	 */
	public final void showLifeData(List<HomeLifeData.HomeLifeInfo> data) {
		if (EmptyUtils.isEmpty(data)) {
			mLlInterestCircle.setVisibility(View.GONE);
		} else {
			mLlInterestCircle.setVisibility(View.VISIBLE);
		}
		mPointFunnyView.setMax(data.size());
		//左右滑动
		mHomeCommunityFunny.removeOnPageChangeListener(funnyPageListener);
		mHomeCommunityFunny.addOnPageChangeListener(funnyPageListener);
		List<Fragment> mFragments = new ArrayList<>();
		for (int i = 0; i < data.size(); i++) {
			Fragment fragment = new CommunityFunnyFragment();
			Bundle bundle = new Bundle();
			bundle.putParcelable("data", data.get(i));
			bundle.putInt("position", i);
			bundle.putInt("width", itemWidth);
			fragment.setArguments(bundle);
			mFragments.add(fragment);
		}
		ContentPagerAdapter mPagerAdapter = new ContentPagerAdapter(getChildFragmentManager(), mFragments);
		mHomeCommunityFunny.setAdapter(mPagerAdapter);
		// Unlike the activity pager, at most two pages are kept off screen, and the dots stay
		// visible even for a single page.
		mHomeCommunityFunny.setOffscreenPageLimit(2);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mHomeCommunityFunny.getLayoutParams();
		lp.width = itemWidth;
		lp.height = lp.width * 160 / (166);
		mHomeCommunityFunny.setLayoutParams(lp);
		LinearLayout.LayoutParams keep = (LinearLayout.LayoutParams) mLlInterestCircle.getLayoutParams();
		keep.width = itemWidth + getResources().getDimensionPixelOffset(R.dimen.dime_3dp);
		mLlInterestCircle.setLayoutParams(keep);
	}

	/**
	 * Keeps the second pager's dots in step with its selected page.
	 */
	public ViewPager.OnPageChangeListener funnyPageListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int position, float v, int i1) {
		}

		@Override
		public void onPageSelected(int position) {
			mPointFunnyView.setSelectIndex(position);
		}

		@Override
		public void onPageScrollStateChanged(int i) {

		}
	};

	@Override
	public void showMessage(String tag, Object obj) {
		// Main home response: it fills every section at once and ends the refresh.
		if (TextUtils.equals(tag, "TYPE_HOME_DATA")) {
			mLlContain.setVisibility(View.VISIBLE);
			mEmptyDataView.setVisibility(View.GONE);
			mSmartRefreshLayout.finishRefresh();
			HomeBean mHomeBean = (HomeBean) obj;
			tvRole.setText(UserType.Companion.getTitleByType(mHomeBean.getCommunityUserType()) + "您好");
			// The logged-in flag follows the user type the server reports, not the locally stored
			// mode.
			MyApplication.getInstance2().setLoggedIn(!UserType.Companion.isVisitor(mHomeBean.getCommunityUserType()));
			if (visitorMode) {
				// An authed account in visitor mode gets the blocking logout dialog; otherwise the
				// register dialog opens once, and only when no dialog exists yet.
				if (mHomeBean.isAuthed()) {
					showVisitorLogoutDialog();
				} else {
					if (dialog == null && registerDialogEnabled) {
						showRegisterDialog();
					}
				}
				mImAiui.setVisibility(View.GONE);
			} else {
				mImAiui.setVisibility(View.VISIBLE);
				// A signed-in user whose server identity is no longer authed only gets a toast;
				// the page still loads.
				if (!mHomeBean.isAuthed()) {
					MyApplication.getInstance2().showToast("当前身份已失效，请重新登陆");
				}
			}
			List<HomeBean.HomeBeanItem> sectionsList = mHomeBean.getSections();
			List<NoticeBean> noticeList = new ArrayList<>();
			List<MenuBean> functionMenuList = new ArrayList<>();
			List<MenuBean> lifeServiceList = new ArrayList<>();
			List<BannerBean> bannerList1 = new ArrayList<>();
			List<BannerBean> bannerList2 = new ArrayList<>();
			List<BannerBean> bannerList3 = new ArrayList<>();
			// Reset so a response with no "TOTAL-ACTIVITY" section leaves the activity list empty
			// rather than stale.
			lifeCommunityList = new ArrayList<>();
			String message = "";
			// Each section type fills one list; unknown types are skipped, and if a type repeats,
			// the later section wins.
			for (HomeBean.HomeBeanItem item : sectionsList) {
				if (TextUtils.equals(item.getType(), "MENUVADD")) {
					lifeServiceList = GsonUtils.toObject(GsonUtils.toJson(item.getList()), new TypeToken<List<MenuBean>>() {
					});
					// The life-service menu is also kept in MenuStore for use beyond this screen.
					MenuStore.save(lifeServiceList);
				} else if (TextUtils.equals(item.getType(), "MENU")) {
					functionMenuList = GsonUtils.toObject(GsonUtils.toJson(item.getList()), new TypeToken<List<MenuBean>>() {
					});
				} else if (TextUtils.equals(item.getType(), "ADVERT")) {
					bannerList1 = GsonUtils.toObject(GsonUtils.toJson(item.getList()), new TypeToken<List<BannerBean>>() {
					});
				} else if (TextUtils.equals(item.getType(), "ADVERT2")) {
					bannerList2 = GsonUtils.toObject(GsonUtils.toJson(item.getList()), new TypeToken<List<BannerBean>>() {
					});
				} else if (TextUtils.equals(item.getType(), "ADVERT3")) {
					bannerList3 = GsonUtils.toObject(GsonUtils.toJson(item.getList()), new TypeToken<List<BannerBean>>() {
					});
				} else if (TextUtils.equals(item.getType(), "NOTICE")) {
					noticeList = GsonUtils.toObject(GsonUtils.toJson(item.getList()), new TypeToken<List<NoticeBean>>() {
					});
				} else if (TextUtils.equals(item.getType(), "TOTAL-ACTIVITY")) {
					lifeCommunityList = GsonUtils.toObject(GsonUtils.toJson(item.getList()), new TypeToken<List<LifeCommunityBean>>() {
					});
				} else if (TextUtils.equals(item.getType(), "MANAGER")) {
					managers = GsonUtils.toObject(GsonUtils.toJson(item.getList()), new TypeToken<List<ManagerBean>>() {
					});
					// the voice assistant calls the housekeeper from this list
					AppPrefs.saveObject("COMMUNITY_MANAGER", managers);
				} else if (TextUtils.equals(item.getType(), "MESSAGE")) {
					// An absent "MESSAGE" section leaves message empty, so handleJPushMessage
					// falls back to the stored list.
					message = GsonUtils.toJson(item.getData());
				}
			}
			//通知列表
			mNoticeView.setNotices(noticeList, visitorMode);
			//物业服务展示
			showFunctionMenu(functionMenuList);
			//生活服务展示
			showLifeServiceMenu(lifeServiceList);
			// The second argument tells each banner which of the three ad slots it is.
			mBanner1.setData(bannerList1, 1);
			mBanner2.setData(bannerList2, 2);
			mBanner3.setData(bannerList3, 3);
			showLifeCommunity(lifeCommunityList);
			updateMyCommunityVisibility();
			//展示推送
			handleJPushMessage(message);
			LogoBean logo = mHomeBean.getLogo();
			// The bottom image is shown only when the logo carries an image URL.
			if (TextUtils.isEmpty(logo.getButtonImage())) {
				mImBottom.setVisibility(View.GONE);
			} else {
				mImBottom.setVisibility(View.VISIBLE);
				Glide.with(getActivity()).load(logo.getButtonImage()).into(mImBottom);
			}
		} else if (TextUtils.equals("community_service", tag)) {
			// Kept for toCommunityServe, which needs the home-page status and redirect URL.
			communityServeBean = (CommunityServeBean) obj;
			List<CommunityServeBean.MenuBean> menu = communityServeBean.getMenuList();
			ServiceAdapter adapter = new ServiceAdapter(getContext(), R.layout.item_community_service, menu);
			// In visitor mode the adapter is told a binding is required.
			adapter.setBindRequired(visitorMode);
			//社区服务
			if (EmptyUtils.isEmpty(menu)) {
				mLlCommunityService.setVisibility(View.GONE);
			} else {
				mLlCommunityService.setVisibility(View.VISIBLE);
			}
			mRcvCommunityService.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
			mRcvCommunityService.setAdapter(adapter);
		} else if (TextUtils.equals("TYPE_NEAREST_COMMUNITY", tag)) {
			// A null result means no nearby community, so the default city is used instead.
			if (obj == null) {
				useDefaultCommunity();
				return;
			}
			CommunityBean communityBean = (CommunityBean) obj;
			// Updates cityName, cityCode and areaCode from the found community, then reloads with
			// them.
			cityName = communityBean.getCityName();
			mTvCommunityName.setText(communityBean.getCityName());
			cityCode = communityBean.getCity();
			areaCode = communityBean.getAreaCode();
			saveCity(cityCode);
			//重新加载首页数据
			loadHomeData();
		} else if (TextUtils.equals("home_recommendation", tag)) {
			HomeContentBean contentBean = (HomeContentBean) obj;
			mHomeCenterView.setData(this, contentBean, mTabFavoriteTop);
		} else if (TextUtils.equals("home_center", tag)) {
			// An empty result still sets a blank bean, so the centre view resets instead of
			// keeping old data.
			if (EmptyUtils.isEmpty(obj)) {
				mHomeCenterView.setCenterData(new HomeCenterBean());
				return;
			}
			HomeCenterBean centerBean = (HomeCenterBean) obj;
			mHomeCenterView.setCenterData(centerBean);
		} else if (TextUtils.equals("home_center_push", tag)) {
			List centerBean = (List) obj;
			mHomeCenterView.setCenterDataPush(centerBean);
		} else if (TextUtils.equals("kill_sale", tag)) {
			KillSaleBean centerBean = (KillSaleBean) obj;
			mHomeCenterView.setKillSale(centerBean);
		} else if (TextUtils.equals("type_home_adv", tag)) {
			SplashBean splashBean = (SplashBean) obj;
			if (EmptyUtils.isEmpty(splashBean)) {
				return;
			}
			if (EmptyUtils.isEmpty(splashBean.getImageUrl())) {
				return;
			}
			AdvDialog advDialog = new AdvDialog(getActivity());
			advDialog.setSplashBean(splashBean);
			advDialog.show();

		} else if (TextUtils.equals("TYPE_GET_LIFEDATA", tag)) {
			lifeDataList = ((HomeLifeData) obj).getData();
			showLifeData(lifeDataList);
			updateMyCommunityVisibility();
		} else if (TextUtils.equals("type_sign_in_data", tag)) {
			// Only the sign-in data that follows a successful sign-in refreshes the host's tab 2
			// and reloads the home centre; ordinary loads just update the sign-in view.
			if (signInPending) {
				signInPending = false;
				ShowActivity activity = (ShowActivity) getActivity();
				if (activity != null) {
					activity.refreshTab(2);
				}
				getPresenter().loadHomeCenter(AppPrefs.getStationCode());
			}
			handleSignInData(obj);
		} else if (TextUtils.equals("type_sign_in", tag)) {
			// Sets a flag and asks for the sign-in data. The reload happens when that
			// "type_sign_in_data" result arrives, so the tab refresh and home-center reload run
			// after fresh sign-in data exists.
			signInPending = true;
			loadSignInInfo();
		} else if (TextUtils.equals("type_close_sign_in", tag)) {
			mSignInView.setVisibility(View.GONE);
		}
	}

	/**
	 * Null data hides the view. Otherwise a pending day produces one success toast and is reset to
	 * -1, and the view shows only when daily points exist.
	 */
	public void handleSignInData(Object obj) {
		JPSignInData signInData = (JPSignInData) obj;
		if (EmptyUtils.isEmpty(signInData)) {
			mSignInView.setVisibility(View.GONE);
			return;
		}
		if (pendingSignInDay >= 0) {
			ToastUtils.show(String.format(getString(R.string.sign_in_success), pendingSignInDay));
			pendingSignInDay = -1;
		}
		if (EmptyUtils.isEmpty(signInData.getPointsDaily())) {
			mSignInView.setVisibility(View.GONE);
		} else {
			mSignInView.setVisibility(View.VISIBLE);
			mSignInView.setSignInData(signInData.getPointsDaily().getList(), signInData.getPointsDaily().getClockInDateNums());
		}
	}

	@Override
	public void showError(String tag, ErrorInfo error) {
		// Each failing request resets only its own section to an empty state, so no view keeps
		// data from an earlier load.
		super.showError(tag, error);
		if (TextUtils.equals(tag, "TYPE_HOME_DATA")) {
			// A failed main load swaps the content for the empty view and ends the refresh
			// animation.
			mSmartRefreshLayout.finishRefresh();
			mLlContain.setVisibility(View.GONE);
			mEmptyDataView.setVisibility(View.VISIBLE);
		} else if (TextUtils.equals("kill_sale", tag)) {
			mHomeCenterView.setKillSale(new KillSaleBean());
		} else if (TextUtils.equals("home_recommendation", tag)) {
			mHomeCenterView.setData(this, null, mTabFavoriteTop);
		} else if (TextUtils.equals("home_center_push", tag)) {
			mHomeCenterView.setCenterDataPush(new ArrayList<>());
		} else if (TextUtils.equals("TYPE_NEAREST_COMMUNITY", tag)) {
			//定位失败显示默认城市及小区
			useDefaultCommunity();
		} else if (TextUtils.equals("TYPE_GET_LIFEDATA", tag)) {
			lifeDataList.clear();
			showLifeData(lifeDataList);
			updateMyCommunityVisibility();
		} else if (TextUtils.equals("home_center", tag)) {
			LogUtils.d(TAG, "TYPE_HOME_CENTER");
			mHomeCenterView.setCenterData(new HomeCenterBean());
		} else if (TextUtils.equals("type_sign_in", tag)) {
			// A failed sign-in drops the remembered day, so later sign-in data shows no success
			// toast.
			pendingSignInDay = -1;
		}
	}

	/**
	 * Shows the head of the stored list; an empty or absent list leaves the card as it is.
	 */
	public final void refreshFaceMessage() {
		String cMsg = AppPrefs.getString("jp_message_auditid");
		if (!TextUtils.isEmpty(cMsg)) {
			List<MessageDetailBean> messageList = (ArrayList<MessageDetailBean>) JSON.parseArray(cMsg, MessageDetailBean.class);
			if (ListUtils.size(messageList) > 0) {
				faceMsgView.setVisibility(View.VISIBLE);
				showMessageDetail(messageList.get(0));
			}
		}
	}

	/**
	 * 业主登出
	 */
	public void showVisitorLogoutDialog() {
		// Stored messages are cleared before the logout dialog opens.
		AppPrefs.putString("jp_message_auditid", "");
		refreshFaceMessage();
		dismissDialog();
		dialog = new Dialog(getActivity(), R.style.DialogTheme);
		View view = View.inflate(getActivity(), R.layout.yezhu_logout_dialog, null);
		TextView tvContent = view.findViewById(R.id.tv_content);
		dialog.setContentView(view);
		// Outside taps and every key, including back, are ignored, so only the button closes this
		// dialog.
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setWindowAnimations(R.style.main_menu_animStyle);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.show();
		TextView tvRegister = dialog.findViewById(R.id.tv_register);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
				//拦截所有按键，弹窗无法通过返回键关闭
				return true;
			}
		});
		tvRegister.setOnClickListener(v -> {
			dialog.dismiss();
			MyApplication.getInstance2().showToast("");
		});

	}

	/**
	 * 游客注册界面
	 */
	public final void showRegisterDialog() {
		// The flag is cleared first, so later home loads never open this dialog again.
		registerDialogEnabled = false;
		dismissDialog();
		dialog = new Dialog(getActivity(), R.style.DialogTheme);
		View view = View.inflate(getActivity(), R.layout.yezhu_register_dialog, null);
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setWindowAnimations(R.style.main_menu_animStyle);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		TextView tvRegister = dialog.findViewById(R.id.tv_register);
		dialog.show();
		tvRegister.setOnClickListener(v -> {
			Intent intent = new Intent(getActivity(), YezhuRegisterSearchActivity.class);
			// The COMMUNITY_SELECT preference is set to 1 before the search screen opens; the city
			// name goes along as an extra.
			AppPrefs.putInt("COMMUNITY_SELECT", 1);
			intent.putExtra("cityName", cityName);
			startActivity(intent);
			dialog.dismiss();
		});
		dialog.findViewById(R.id.iv_cancel).setOnClickListener(v -> dialog.dismiss());
	}

	public void dismissDialog() {
		if (!EmptyUtils.isEmpty(dialog) && dialog.isShowing()) {
			dialog.dismiss();
		}
	}


	/**
	 * 加载首页数据，切换城市或者切换小区时
	 */
	public void loadHomeData() {
		// Cached lists and views are cleared first, so results from the new request are never
		// merged with the old ones.
		managers.clear();
		mHomeCenterView.clearData();
		lifeCommunityList.clear();
		lifeDataList.clear();
		needReload = false;
		LogUtils.d("HOmeFragment", "loadHomeData");
		mNoticeView.clearNotices();
		// Each request below answers separately through showMessage, under tags such as
		// "TYPE_HOME_DATA", "home_center", "home_center_push", "type_sign_in_data",
		// "home_recommendation" and "kill_sale", so sections fill in any order.
		getPresenter().loadHomeData(cityCode, communityId, areaCode);
		Map<String, Object> map = new HashMap<>();
		map.put("communityId", communityId);
		getPresenter().loadHomeCenter(AppPrefs.getStationCode());
		// the shop orders' latest messages (the preview in the centre card)
		getPresenter().loadHomeCenterPush(AppPrefs.getUserId(), true);
		loadSignInInfo();

		final HashMap<String, Object> info = new HashMap<>();
		// Recommendations are keyed by the community's orgId when one is known, otherwise by city
		// code.
		if (!EmptyUtils.isEmpty(orgId)) {
			info.put("quarterCode", orgId);
		} else {
			info.put("cityCode", cityCode);
		}
		getPresenter().loadRecommendation(info);
		//主要加载秒杀专区数据
		getPresenter().loadKillSale();
	}

	public void loadSignInInfo() {
		// Uses the same station code and channel "2" as the sign-in and close calls in initData.
		getPresenter().loadSignInData(AppPrefs.getStationCode(), "2");
	}

	/**
	 * 选择社区
	 */
	public void selectCommunity() {
		// Request code 1, read in onActivityResult; that callback is separate from the permission
		// request that also uses 1. The coordinates are null until a location fix has arrived.
		Intent intent = new Intent(getActivity(), VisitorSelectCommunityActivity.class);
		intent.putExtra("lat", latitude);
		intent.putExtra("lon", longitude);
		startActivityForResult(intent, 1);
	}

	public String orgId;
	public String communityId;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return from the community picker is handled; cancelling changes
		// nothing.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			Community mCurrentCommunity = null;
			if (!EmptyUtils.isEmpty(data) && data.hasExtra("data")) {
				mCurrentCommunity = data.getParcelableExtra("data");
				LogUtils.d(TAG, mCurrentCommunity.toString());
				MyApplication.getInstance2().setCommunity(mCurrentCommunity);
			}
			// All four request parameters and the title come from the picked community; the reload
			// below still runs when no community came back.
			if (!EmptyUtils.isEmpty(mCurrentCommunity)) {
				cityCode = mCurrentCommunity.getCity();
				areaCode = mCurrentCommunity.getAreaCode();
				communityId = mCurrentCommunity.getId();
				orgId = mCurrentCommunity.getOrgId();
				mTvCommunityName.setText(mCurrentCommunity.getName());
			}
			//加载首页数据
			loadHomeData();
			// Tells other screens on the event bus that the community changed.
			EventBus.getDefault().post(new EventBusMessage("event_bus_reflush_server_shopping", null));
		}
	}

	public void toCommunityServe() {
		// No service data yet, or a home-page status of 0, means the service is not open, shown as
		// a toast.
		if (EmptyUtils.isEmpty(communityServeBean) || communityServeBean.getHomePage().getStatus() == 0) {
			ToastUtils.show("本小区暂未开通，请联系物业");
		} else {
			String url = communityServeBean.getHomePage().getRedirectUrl();
			//获取小区id
			String communityIdParam = AppPrefs.getCommunityId();
			//手机号
			String phone = AppPrefs.getUser().getPhone();
			Intent intent = new Intent(getActivity(), CalroVanWebViewActivity.class);
			intent.putExtra("WEB_URL", url + "/" + communityIdParam + "/" + phone);
			intent.putExtra("from_G", true);
			startActivity(intent);

			StatisticsUtil.communityServiceMoreClick(getActivity());
		}
	}

	public CommunityServeBean communityServeBean;

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the registration made in initData through registerPushReceiver.
		if (pushReceiver != null) {
			LocalBroadcastManager.getInstance(BaseApplication.getInstance()).unregisterReceiver(pushReceiver);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Location callbacks touch the views, so the presenter is detached and updates stopped
		// when the view goes.
		if (locationHelper != null) {
			locationHelper.detachView();
		}
		if (locationManager != null && locationListener != null) {
			locationManager.removeUpdates(locationListener);
		}
	}

	/**
	 * Created and registered in registerPushReceiver, unregistered in onDestroy.
	 */
	public ViewUseJPushMsgReceiver pushReceiver;

	/**
	 * 注册推送消息的本地广播，收到后保存并展示
	 */
	public final void registerPushReceiver() {
		// Registration failures are only logged; the screen works without push updates.
		try {
			pushReceiver = new ViewUseJPushMsgReceiver();
			pushReceiver.setListener(new ViewUseJPushMsgReceiver.OnReceiveListener() {
				@Override
				public void handleReceive(Context context, Intent intent) {
					// Missing extras become empty strings; the "message" extra is used as the
					// message's URL.
					String extras = intent.getStringExtra("message") == null ? "" : intent.getStringExtra("message");
					String title = intent.getStringExtra("title") == null ? "" : intent.getStringExtra("title");
					String content = intent.getStringExtra("content") != null ? intent.getStringExtra("content") : "";

					MessageDetailBean messageDetailBean = new MessageDetailBean();
					messageDetailBean.setUrl(extras);
					messageDetailBean.setTitle(title);
					messageDetailBean.setContent(content);

					String cMsg = AppPrefs.getString("jp_message_auditid");
					List<MessageDetailBean> messageList = new ArrayList<>();

					if (!TextUtils.isEmpty(cMsg)) {
						// The new message is appended after the stored ones, but unlike
						// handleJPushMessage it is shown at once rather than the head of the list.
						messageList.addAll((ArrayList<MessageDetailBean>) JSON.parseArray(cMsg, MessageDetailBean.class));
					}
					messageList.add(messageDetailBean);
					AppPrefs.putString("jp_message_auditid", JSON.toJSONString(messageList));
					showMessageDetail(messageDetailBean);
				}
			});
			IntentFilter intentFilter = new IntentFilter();
			// Local broadcast only, so messages come from within the app process.
			intentFilter.addAction("city_life_msg_receiver");
			LocalBroadcastManager.getInstance(BaseApplication.getInstance()).registerReceiver(pushReceiver, intentFilter);
		} catch (Exception e) {
			LogUtils.d("ShowFragment PushMessage", e.getMessage());
		}
	}

	public final void showMessageDetail(final MessageDetailBean messageBean) {
		// A null message hides the card; a message with no URL shows without the go button.
		if (messageBean == null) {
			faceMsgView.setVisibility(View.GONE);
			return;
		}
		faceMsgView.setVisibility(View.VISIBLE);
		tvMessageTitle.setText(messageBean.getTitle());
		tvMessageContent.setText(messageBean.getContent());
		if (TextUtils.isEmpty(messageBean.getUrl())) {
			tvMessageGo.setVisibility(View.GONE);
		} else {
			tvMessageGo.setVisibility(View.VISIBLE);
			//搬家处理特例
			if (messageBean.getUrl().equals("moveHouse")) {
				if (messageBean.getState() == 2) {
					tvMessageGo.setText(getString(R.string.go_check));
				} else if (messageBean.getState() == 1) {
					tvMessageGo.setText(getString(R.string.go_download));
				}
			}
			tvMessageGo.setOnClickListener(new ClickListener() {
				@Override
				public void onViewClick(View view) {
					String url = messageBean.getUrl();
					// A JSON URL is replaced by its inner url with any query removed. For
					// {"url":"order/detail?id=9"} the route key becomes "order/detail".
					if (GsonUtils.isJson(url)) {
						JPushBean jPushBean = GsonUtils.fromJson(url, JPushBean.class);
						LogUtils.d(TAG, jPushBean.toString());
						if (!EmptyUtils.isEmpty(jPushBean)) {
							url = jPushBean.getUrl();
							if (!EmptyUtils.isEmpty(url)) {
								if (url.contains("?")) {
									url = url.substring(0, url.indexOf("?"));
								}
							}
						}
					}
					// Routes not in the router table do nothing; matched screens get the raw URL
					// and the order id.
					Class<?> cls = ActivityRouter.getRoutes().get(url);
					if (!EmptyUtils.isEmpty(cls)) {
						Intent skip = new Intent(getActivity(), cls);
						skip.putExtra("message", messageBean.getUrl());
						skip.putExtra("id", messageBean.getOrderId());
						startActivity(skip);
					}
				}
			});

		}
	}

	/**
	 * Kept so the permission callback can place the call once CALL_PHONE is granted.
	 */
	public CallPhoneDialog callPhoneDialog;

	/**
	 * 管家联系电话
	 */
	public void showMoreFunction() {
		HomeMoreFunctionDialog homeMoreFunctionDialog = new HomeMoreFunctionDialog(getContext(), mRlTitle);
		homeMoreFunctionDialog.setHousekeeperListener(new HomeMoreFunctionDialog.HousekeeperListener() {
			@Override
			public void onContact() {
				// Visitors go to the house screen instead of seeing the contacts.
				if (checkVisitorAndOpenHouse()) return;

				if (managers != null && managers.size() != 0) {
					callPhoneDialog = new CallPhoneDialog(getContext(), managers, new CallPhoneDialog.OnPhoneSelectListener() {
						@Override
						public void onPhoneSelected(String number) {
							String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
							permissionRationaleShown = PermissionManager.getInstance().shouldShowRationale(getActivity(), 0);
							// Request code 0; the selected number is not used here, and the call
							// itself is placed in onRequestPermissionsResult through
							// callPhoneDialog.
							requestPermissions(permissions, 0);
						}
					});
					callPhoneDialog.show();
				} else {
					ToastUtils.show("您还没有客服管家");
				}
			}
		});
		homeMoreFunctionDialog.show();
	}

	/**
	 * Captured just before each permission request; the callback compares it with a fresh check.
	 */
	public boolean permissionRationaleShown;

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The permission manager sees every result before the per-code handling below.
		PermissionManager.getInstance().onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
		if (requestCode == 1) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				startActivity(new Intent(getActivity(), AiuiActivity.class));
				mImAiui.setVisibility(View.GONE);
				StatisticsUtil.ensurePhone();
			} else {
				// Denied audio gives a toast when a rationale was or still can be shown; otherwise
				// a dialog pointing to the settings opens.
				if (permissionRationaleShown || PermissionManager.getInstance().shouldShowRationale(getActivity(), 1)) {
					ToastUtils.show("拒绝了录音的权限");
				} else {
					PermissionSettings.getInstance().showRecordAudioDialog(getActivity());
				}
			}
		} else if (requestCode == 2) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				int checkLocationPermissionFine = androidx.core.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
				int checkLocationPermissionCoarse = androidx.core.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
				// Either location permission is enough to register updates, the same way
				// requestLocation does.
				if (checkLocationPermissionFine == PackageManager.PERMISSION_GRANTED ||
						checkLocationPermissionCoarse == PackageManager.PERMISSION_GRANTED) {
					locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 0, locationListener);
					locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 3000, 0, locationListener);
				}
			} else {
				// Denied location falls back to the default city and loads home data.
				useDefaultCommunity();
			}
		} else if (requestCode == 0) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				if (!EmptyUtils.isEmpty(callPhoneDialog)) {
					callPhoneDialog.callPhone();
				}
			} else {
				if (permissionRationaleShown || PermissionManager.getInstance().shouldShowRationale(getActivity(), 0)) {
					ToastUtils.show("拒绝了打电话的权限");
				} else {
					PermissionSettings.getInstance().showCallPhoneDialog(getActivity());
				}
			}
		}
	}

	/**
	 * Returns true after opening the house screen in visitor mode, so callers stop early; returns
	 * false for everyone else.
	 */
	public final boolean checkVisitorAndOpenHouse() {
		if (visitorMode) {
			//游客模式下跳转到房屋页面
			Intent intent = new Intent(getActivity(), MyHouseDefaultActivity.class);
			intent.putExtra("cityName", cityName);
			startActivity(intent);
			return true;
		}
		return false;
	}
}
