/*
 * Builds a home screen of recommendation sections: a banner, recommended house layouts, designers,
 * styles, a tabbed space pager and guides. loadHomeData drives everything: it requests the user's
 * layout list, which then fetches up to three matching layouts, and it queries the homepage, whose
 * category list is split by fixed position among four bind methods. Sections start hidden; each
 * bind method shows its section, then hides it again when its data is missing. Category ids and
 * names saved while binding, or on tab selection, feed the intents built in onClick. Reloads come
 * from pull-to-refresh, resume, unhiding and adapter callbacks.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson.JSONArray;
import com.google.android.material.tabs.TabLayout;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.HuxingListActivity;
import com.garrilix.calrovan.customer.activity.LifeListActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.web.ServerTabFragment;
import com.garrilix.calrovan.customer.bean.ContentCateListBean;
import com.garrilix.calrovan.customer.bean.ContentCateVos;
import com.garrilix.calrovan.customer.bean.ContentLikeCollectPageInfo;
import com.garrilix.calrovan.customer.bean.HomepageQueryBean;
import com.garrilix.calrovan.customer.bean.HuxingListBean;
import com.garrilix.calrovan.customer.bean.HuxingRecommondBean;
import com.garrilix.calrovan.customer.fragment.LifeChildFragment;
import com.garrilix.calrovan.customer.fragment.LifeSearchActivity;
import com.garrilix.calrovan.customer.views.CustomRoundedImageLoader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xw.banner.Banner;

import app.adapter.DesignerAdapter;
import app.adapter.LifeListAdapter;
import app.adapter.StyleAdapter;
import app.dialog.ActionCallback;
import app.dialog.RefreshHeader;
import app.network.api.HomeApiService;
import app.network2.ApiClient;
import app.util.AppPrefs;
import com.xw.banner.Transformer;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class LifeHomeFragment extends Fragment implements View.OnClickListener, ActionCallback {
    private TextView footText;
    private TextView titleText;
    private TextView designerTitle;

    private TextView styleTitle;

    private TextView spaceTitle;
    private TextView guideTitle;
    private SmartRefreshLayout smartRefreshLayout;
    private String spaceName;
    private String designerName;
    private String spaceTitleText;
    private String guideName;
    /**
     * Carousel image entries; replaced wholesale by each homepage answer and may become null,
     * which initBanner treats as "no banner".
     */
    private List<String> banners = new ArrayList<>();
    /**
     * Layout strings from loadHouseLayouts, sent as the houseLayout query parameter of the
     * recommendation request.
     */
    private List<String> houselayouts = new ArrayList<>();
    private List<HuxingListBean> huxingListBeans = new ArrayList<>();
    private List<ContentLikeCollectPageInfo.ListBean> designerListBeans = new ArrayList<>();
    private List<ContentCateVos> styleListBeans = new ArrayList<>();
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Tab title and child page pairs read live by HomePagerAdapter, so clearing or adding here
     * changes what the pager reports.
     */
    private List<androidx.core.util.Pair<String, Fragment>> items;
    private List<ContentLikeCollectPageInfo.ListBean> styleListData = new ArrayList<>();
    private LinearLayout ll_visibility;
    private StyleAdapter styleAdapter;
    private TextView space_;
    private LifeListAdapter huxingAdapter;
    private RelativeLayout designerRc, spaceRc, styleRc, guideRc;
    private RecyclerView rv_list, rv_designer_list, rv_style_list, rv_guide_list;
    private TextView designerMore;
    private DesignerAdapter designerAdapter;
    private RelativeLayout huxingRc;

    private HomeApiService homeApiService;
    private TextView et_search;
    private TextView huxingMore;
    private Banner banner;
    private TextView guideMore;
    /**
     * Empty string rather than null when no user id is stored, so request maps and intent extras
     * never carry null for it.
     */
    private String currentUserId;
    private DesignerAdapter guideAdapter;
    private List<ContentLikeCollectPageInfo.ListBean> guideData = new ArrayList<>();
    /**
     * Category ids for the "more" links; they stay 0 until their section binds, or until a space
     * tab is selected for spaceCateId.
     */
    private int designerCateId;
    private int guideCateId;
    private int spaceCateId;
    /**
     * Kept across view recreation so onCreateView inflates and initializes the layout only once
     * per fragment instance.
     */
    private View root;
    private ContentCateListBean designBean;


    private void initBanner() {
        // Only a null list hides the banner; an empty non-null list still takes the configuring
        // branch.
        if (banners == null) {//无轮播图时隐藏整个轮播
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            banner.setBannerStyle(6);
            banner.setImageLoader(new CustomRoundedImageLoader());    //设置图片加载器
            banner.setBannerAnimation(Transformer.Default);
            // Passes 2000 as the banner's delay between pages.
            banner.setDelayTime(2000);
            banner.setIndicatorGravity(6);
            //设置圆角
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int curveRadius = 0;
                    outline.setRoundRect(0, 0, 0, 0, curveRadius);
                }
            });

            // Images must be set before start so the banner has pages to cycle.
            banner.setImages(banners);
            banner.start();
        }
    }

    private void initView(View root, LayoutInflater inflater) {
        smartRefreshLayout = root.findViewById(R.id.smart_refresh_layout);//刷新控件
        LinearLayout search = root.findViewById(R.id.ll_search);
        TextView tvCancel = root.findViewById(R.id.tv_cancel);
        et_search = root.findViewById(R.id.et_search);
        banner = root.findViewById(R.id.banner);

        huxingRc = root.findViewById(R.id.huxing_recommond);

        titleText = root.findViewById(R.id.tv_title);//户型title

        rv_list = root.findViewById(R.id.rv_list);//户型list

        designerRc = root.findViewById(R.id.designer_recommond);
        designerTitle = root.findViewById(R.id.tv_designer_title);
        rv_designer_list = root.findViewById(R.id.rv_designer_list);
        styleRc = root.findViewById(R.id.style_recommond);
        styleTitle = root.findViewById(R.id.tv_style_title);
        rv_style_list = root.findViewById(R.id.rv_style_list);
        spaceRc = root.findViewById(R.id.space_recommond);
        spaceTitle = root.findViewById(R.id.tv_space_title);
        space_ = root.findViewById(R.id.tv_space_);
        huxingMore = root.findViewById(R.id.huxing_more);
        guideMore = root.findViewById(R.id.tv_guide_more);
        designerMore = root.findViewById(R.id.designer_more);
        rv_guide_list = root.findViewById(R.id.rv_guide_list);
        guideRc = root.findViewById(R.id.guide_recommond);
        guideTitle = root.findViewById(R.id.tv_guide_title);
        ll_visibility = root.findViewById(R.id.ll_visibility);
        footText = root.findViewById(R.id.tv_foot);

        tabLayout = root.findViewById(R.id.tab);
        viewPager = root.findViewById(R.id.viewPager);
        // wm is not used afterwards.
        WindowManager wm = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        rv_guide_list.setNestedScrollingEnabled(false);
        //初始化
        items = new ArrayList<>();


        // TextUtils.isEmpty covers both null and "", so either case stores "".
        currentUserId = TextUtils.isEmpty(AppPrefs.getUserId()) ? "" : AppPrefs.getUserId();
        homeApiService = new HomeApiService();
        // Every content section starts hidden and only the ll_visibility placeholder shows; a
        // successful homepage or layout answer hides the placeholder and reveals sections one by
        // one.
        banner.setVisibility(View.GONE);
        designerRc.setVisibility(View.GONE);
        styleRc.setVisibility(View.GONE);
        guideRc.setVisibility(View.GONE);
        spaceRc.setVisibility(View.GONE);
        footText.setVisibility(View.GONE);
        ll_visibility.setVisibility(View.VISIBLE);
    }

    private void loadHuxingList(List<String> type) {
        // The cast assumes createParams returns a TreeMap, so parameters are kept sorted by key.
        TreeMap<String, Object> mQueryMap = ApiClient.getInstance().createParams();
        mQueryMap.put("currentUserId", this.currentUserId);
        mQueryMap.put("houseLayout", type);
        // First page, at most three recommended layouts.
        mQueryMap.put("pageNo", 1);
        mQueryMap.put("pageSize", 3);
        homeApiService.queryHuxingRecommend(mQueryMap, new HomeApiService.HuxingRecommondCallback() {
            @Override
            public void onHuxingRecommondDataArrived(HuxingRecommondBean huxingRecommondBean) {
                // Stops the pull-to-refresh spinner whether or not data came back.
                smartRefreshLayout.finishRefresh();
                huxingRc.setVisibility(View.VISIBLE);
                ll_visibility.setVisibility(View.GONE);
                LinearLayoutManager huxingLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                rv_list.setLayoutManager(huxingLinearLayoutManager);
                //户型的adapter
                huxingAdapter = new LifeListAdapter(getContext(), huxingListBeans, homeApiService, new HomeReloadListener(LifeHomeFragment.this));
                rv_list.setAdapter(huxingAdapter);
                // A missing bean or page info hides the section, which was made visible just
                // above.
                if (huxingRecommondBean == null || huxingRecommondBean.getContentLikeCollectPageInfo() == null) {
                    huxingRc.setVisibility(View.GONE);
                } else {
                    titleText.setText(huxingRecommondBean.getCateTitle());
                    // The field is replaced, so the previous list object is no longer held here.
                    huxingListBeans = huxingRecommondBean.getContentLikeCollectPageInfo().getList();
                    if (huxingListBeans == null || huxingListBeans.size() == 0) {
                        huxingRc.setVisibility(View.GONE);//本地显示无数据
                    } else {
                        huxingAdapter.setItems(huxingListBeans);//网络请求正常数据
                    }
                }
            }
        });
    }

    void loadHomeData() {
        // The layout request and the homepage request are both started here, and each fills its
        // own sections from its own callback.
        loadHouseLayouts();
        homeApiService.queryHomepage(this.currentUserId, new HomeApiService.HomepageCallback() {
            @Override
            public void onHomeDataArrived(HomepageQueryBean homepageQueryBean) {
                // A restored page that ServerTabFragment.loadLocation removed before the answer
                // came has no child pages to fill.
                if (!isAdded()) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
                if (homepageQueryBean == null || homepageQueryBean.getContentCateList() == null) {
                    // A null bean or category list leaves all sections as they were, with only the
                    // refresh spinner stopped.
                    return;
                } else {
                    ll_visibility.setVisibility(View.GONE);
                    banners = homepageQueryBean.getCarousels();
                    // initBanner reads the banners field, so it must be assigned first.
                    initBanner();
                    // Each bind method reads a fixed position of getContentCateList (0 designer, 1
                    // style, 2 space, 3 guide), so the list needs at least four entries.
                    bindDesignerSection(homepageQueryBean);
                    bindStyleSection(homepageQueryBean);
                    bindGuideSection(homepageQueryBean);
                    bindSpaceSection(homepageQueryBean);
                }
            }
        });
    }

    private void bindStyleSection(HomepageQueryBean bean) {
        LinearLayoutManager styleLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rv_style_list.setLayoutManager(styleLinearLayoutManager);
        // The adapter is created with the old styleListBeans and receives the new list through
        // setData below.
        styleAdapter = new StyleAdapter(getContext(), styleListBeans, homeApiService);
        rv_style_list.setAdapter(styleAdapter);
        styleBean = bean.getContentCateList().get(1);
        // The section is shown first and hidden again at the end unless both the bean and its
        // ContentCateVos list are non-null.
        styleRc.setVisibility(View.VISIBLE);
        if (styleBean != null) {
            styleTitle.setText(TextUtils.isEmpty(styleBean.getName()) ? "" : styleBean.getName());
            if (styleBean.getContentCateVos() != null) {
                styleListBeans = styleBean.getContentCateVos();
                styleAdapter.setData(styleListBeans);
                return;
            }
        }
        styleRc.setVisibility(View.GONE);
    }

    private void bindGuideSection(HomepageQueryBean bean) {
        // Guides are shown as a two-column grid.
        rv_guide_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        guideAdapter = new DesignerAdapter(getContext(), guideData, homeApiService, new ActionCallback() {
            @Override
            public void onAction() {
                // Any action in a guide item triggers a full home reload.
                loadHomeData();
            }
        });
        rv_guide_list.setAdapter(guideAdapter);
        guideBean = bean.getContentCateList().get(3);
        guideRc.setVisibility(View.VISIBLE);
        //底部的间距
        footText.setVisibility(View.VISIBLE);
        if (guideBean != null) {
            guideName = TextUtils.isEmpty(guideBean.getName()) ? "" : guideBean.getName();
            guideTitle.setText(guideName);
            if (guideBean.getContentLikeCollectPageInfo() != null) {
                guideData = guideBean.getContentLikeCollectPageInfo().getList();
                // Saved for the tv_guide_more click, which opens the list for this category.
                guideCateId = guideBean.getId();
                guideAdapter.setData(guideData);
                return;
            }
        }
        guideRc.setVisibility(View.GONE);
    }

    private void bindSpaceSection(HomepageQueryBean bean) {
        spaceBean = bean.getContentCateList().get(2);
        spaceRc.setVisibility(View.VISIBLE);

        if (spaceBean != null) {
            spaceTitleText = TextUtils.isEmpty(spaceBean.getName()) ? "" : spaceBean.getName();
            spaceTitle.setText(spaceTitleText);
            if (spaceBean.getContentCateVos() != null) {
                // Tabs are rebuilt from scratch each time so a reload does not append duplicates.
                items.clear();
                AppPrefs.remove("ContentCateListBean");
                // The space category is stored in preferences under "ContentCateListBean",
                // replacing the earlier entry.
                AppPrefs.saveObject("ContentCateListBean", bean.getContentCateList().get(2));
                for (int i = 0; i < spaceBean.getContentCateVos().size(); i++) {
                    if (spaceBean.getContentCateVos().get(i) != null) {
                        // Null entries are skipped, but each child page gets its index in the full
                        // list; for vos [A, null, B] items becomes (A, page 0) and (B, page 2).
                        items.add(new androidx.core.util.Pair<String, Fragment>(spaceBean.getContentCateVos().get(i).getName(), new LifeChildFragment(i)));
                        // The adapter and tab binding are redone after every added pair, so the
                        // last call sees the complete items list; if all entries are null, neither
                        // runs.
                        viewPager.setAdapter(new HomePagerAdapter(getChildFragmentManager()));
                        tabLayout.setupWithViewPager(viewPager);
                    }
                }
                return;
            }
        }
        spaceRc.setVisibility(View.GONE);
    }

    private void bindDesignerSection(HomepageQueryBean bean) {
        // designBean is the category at index 0.
        designBean = bean.getContentCateList().get(0);
        designerRc.setVisibility(View.VISIBLE);
        if (designBean == null) {
            designerRc.setVisibility(View.GONE);
        } else {
            designerName = TextUtils.isEmpty(designBean.getName()) ? "" : designBean.getName();
            designerTitle.setText(designerName);
            if (designBean.getContentLikeCollectPageInfo() != null) {
                if (designBean.getContentLikeCollectPageInfo().getList() != null) {
                    designerListBeans = designBean.getContentLikeCollectPageInfo().getList();
                    designerCateId = designBean.getId();
                    // designerAdapter must already exist, which initDesignerList guarantees.
                    designerAdapter.setData(designerListBeans);
                    return;
                }
            }
            // Reached when page info or its list is null; the section is hidden while its title
            // stays set.
            designerRc.setVisibility(View.GONE);
        }
    }


    private void loadHouseLayouts() {
        TreeMap<String, Object> localParams = ApiClient.getInstance().createParams();
        // An absent token is sent as "" rather than null.
        localParams.put("token", TextUtils.isEmpty(AppPrefs.getToken()) ? "" : AppPrefs.getToken());
        homeApiService.fetchList(localParams, new HomeApiService.LayoutListCallback() {
            @Override
            public void onDataArrived(JSONArray jsonArray) {
                if (jsonArray == null) {
                    // A null answer leaves the layout section in its current state.
                    return;
                } else {
                    houselayouts.clear();
                    // The cleared list is replaced by a fresh list converted from the JSON
                    // strings.
                    houselayouts = jsonArray.toJavaList(String.class);
                    if (houselayouts.size() == 0) {//没有户型时隐藏户型区域
                        huxingRc.setVisibility(View.GONE);
                    } else {
                        // Only a non-empty list triggers the recommendation request, with these
                        // strings as houseLayout.
                        loadHuxingList(houselayouts);
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the cached root on later calls avoids inflating again and losing the bound
        // adapters and listeners.
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_life_new, container, false);
            initView(root, inflater);
        }
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first homepage load starts here; onResume then calls loadHomeData again on first
        // display.
        loadHomeData();
        initDesignerList();
        smartRefreshLayout.setRefreshHeader(new RefreshHeader(getContext()));
        // Pulling down reloads all sections; each callback calls finishRefresh when its answer
        // arrives.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadHomeData());
        bindClicks();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is mapped to its non-null entry in getContentCateVos, so it
                // relies on spaceBean having been bound.
                int index = spaceIndexForTab(tabLayout.getSelectedTabPosition());
                spaceCateId = spaceBean.getContentCateVos().get(index).getId();
                spaceName = spaceBean.getContentCateVos().get(index).getName();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
                // When page info or its list is null the height is left unchanged, though the
                // params are still reapplied below.
                if (spaceBean.getContentCateVos().get(index).getContentLikeCollectPageInfo() == null) {

                } else if (spaceBean.getContentCateVos().get(index).getContentLikeCollectPageInfo().getList() == null) {

                } else {//1个或2个设置viewpage的高度为210，3个或3个以上为421
                    // More than two items gets the taller pager; with density 3.0, 421dp becomes
                    // 1263 px and 210dp becomes 630 px.
                    if (spaceBean.getContentCateVos().get(index).getContentLikeCollectPageInfo().getList().size() > 2) {
                        layoutParams.height = dp2px(getContext(), 421);
                    } else {
                        layoutParams.height = dp2px(getContext(), 210);
                    }
                }
                viewPager.setLayoutParams(layoutParams);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Converts a tab position to the index of the matching non-null entry in spaceBean's
     * ContentCateVos list.
     */
    private int spaceIndexForTab(int position) {
        List<ContentCateVos> vos = spaceBean.getContentCateVos();
        int seen = 0;
        for (int i = 0; i < vos.size(); i++) {
            // seen++ compares before incrementing, so the first non-null entry matches position 0;
            // null entries never count.
            if (vos.get(i) != null && seen++ == position) {
                return i;
            }
        }
        // If the position is beyond the number of non-null entries, it is returned unchanged.
        return position;
    }

    private void bindClicks() {
        // All five views share onClick, which tells them apart by view id.
        huxingMore.setOnClickListener(this);
        designerMore.setOnClickListener(this);
        guideMore.setOnClickListener(this);
        et_search.setOnClickListener(this);
        space_.setOnClickListener(this);
    }

    private void initDesignerList() {
        LinearLayoutManager huxingLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rv_designer_list.setLayoutManager(huxingLinearLayoutManager);
        // Designer item actions reload the whole home page, as guide items do.
        designerAdapter = new DesignerAdapter(getContext(), designerListBeans, homeApiService, new ActionCallback() {
            @Override
            public void onAction() {
                loadHomeData();
            }
        });
        rv_designer_list.setAdapter(designerAdapter);

    }

    /**
     * The last bound categories, kept so that tab selection and onClick can read them after
     * binding.
     */
    private ContentCateListBean styleBean;
    private ContentCateListBean spaceBean;
    private ContentCateListBean guideBean;

    @Override
    public void onClick(View view) {
        Intent intent;
        // Each branch builds an intent; unknown ids return without starting anything.
        switch (view.getId()) {
            case R.id.et_search:
                intent = new Intent(getActivity(), LifeSearchActivity.class);
                break;
            case R.id.tv_space_:
                intent = new Intent(getActivity(), LifeListActivity.class);
                // spaceCateId and spaceName come from the last tab selection, so before any
                // selection they are 0 and null.
                intent.putExtra("contentCateId", spaceCateId);
                intent.putExtra("currentUserId", currentUserId);
                intent.putExtra("name", spaceName);
                break;
            case R.id.designer_more:
                intent = new Intent(getActivity(), LifeListActivity.class);
                intent.putExtra("contentCateId", designerCateId);
                intent.putExtra("currentUserId", currentUserId);
                intent.putExtra("name", designerName);
                break;
            case R.id.huxing_more:
                // The layout list opens with no extras, unlike the three category lists.
                intent = new Intent(getActivity(), HuxingListActivity.class);
                break;
            case R.id.tv_guide_more:
                intent = new Intent(getActivity(), LifeListActivity.class);
                intent.putExtra("contentCateId", guideCateId);
                intent.putExtra("currentUserId", currentUserId);
                intent.putExtra("name", guideName);
                break;
            default:
                return;
        }
        startActivity(intent);
    }


    @Override
    public void onAction() {
        // Fulfils ActionCallback so this fragment can be handed to widgets that request a reload.
        loadHomeData();
    }

    /**
     * Inner, non-static class so it reads the fragment's current items list on every call.
     */
    public class HomePagerAdapter extends FragmentPagerAdapter {
        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions match the order of items, which skips null categories.
            return items.get(position).second;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).first;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the visible case is handled; becoming hidden does nothing here.
        if (isVisibleToUser) {
            // fragment可见
            ShowActivity showActivity = ((ShowActivity) getActivity());
            // A null activity means the fragment is detached, so there is nothing to notify.
            if (showActivity == null) {
                return;
            }
            // The casts require the host activity to be a ShowActivity and the parent fragment to
            // be a ServerTabFragment, or a ClassCastException is thrown.
            showActivity.setChildPageVisible(true);
            ((ServerTabFragment) getParentFragment()).setTabVisible(true);
        }
    }

    /**
     * dp转像素
     */
    public int dp2px(Context context, float dpValue) {
        // Density is pixels per dp, for example 2.75 on such a screen.
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 210dp at
        // density 2.75 gives 577.5 + 0.5 = 578.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again through show/hide refreshes the data; hiding does nothing.
        if (!hidden) {
            loadHomeData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes every section.
        loadHomeData();
    }


}
