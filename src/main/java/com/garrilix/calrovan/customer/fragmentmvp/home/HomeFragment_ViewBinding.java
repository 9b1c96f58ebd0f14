/*
 * Looks up each view HomeFragment needs in an inflated root view, stores it in the fragment's
 * fields, and attaches debounced click listeners that call seven fragment methods. The constructor
 * does all the finding and wiring at once, so the layout must already contain every id it asks
 * for. unbind reverses both halves: it nulls the fragment's view fields, then detaches each
 * listener through the view references this object keeps. Calls must go construct, then unbind
 * exactly once, because a second unbind finds target already null and throws.
 */
package com.garrilix.calrovan.customer.fragmentmvp.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.EmptyDataView;
import com.garrilix.calrovan.customer.views.home.Banner;
import com.garrilix.calrovan.customer.views.home.HomeCenterView;
import com.garrilix.calrovan.customer.views.home.HomeScrollView;
import com.garrilix.calrovan.customer.views.home.HomeTabLayout;
import com.garrilix.calrovan.customer.views.home.NoticeView;
import com.garrilix.calrovan.customer.views.home.ViewPagerPointView;
import com.garrilix.calrovan.customer.views.signin.JPSignInView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Provides unbinding from instances of {@link HomeFragment}.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays set from construction until unbind, and a null
   * value is how unbind tells that the bindings were already cleared.
   */
  public HomeFragment target;

  /**
   * Each clicked view is held here, one per listener, because unbind needs it to remove the
   * listener after the fragment's own fields have been nulled; the fields down to
   * viewCommunityServiceMore follow the same pattern.
   */
  public View viewCommunityName;

  public View viewAiui;

  public View viewMoreFunction;

  /**
   * Unlike the first three clickable views, this one and the three after it have no fragment
   * field, so this reference is the only place the binding keeps them.
   */
  public View viewDeleteMessage;

  public View viewCommunityFunnyMore;

  public View viewCommunityLifeMore;

  public View viewCommunityServiceMore;

  /**
   * @param target The object to find and bind.
   * @param source The root view to source from.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // Saved before any lookup. If a required view is missing, Utils throws partway through, and
    // the fields of target assigned before that point stay set.
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the requested class; the quoted description names the field in that message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Found as a plain View first because the same object is both cast into mTvCommunityName and
    // given the selectCommunity listener; the cast on the next line checks the type separately.
    view = Utils.findRequiredView(source, R.id.tv_community_name, "field 'mTvCommunityName' and method 'selectCommunity'");
    target.mTvCommunityName = Utils.castView(view, R.id.tv_community_name, "field 'mTvCommunityName'", TextView.class);
    viewCommunityName = view;
    // DebouncingOnClickListener ignores a click on any debounced view that arrives before the main
    // thread re-enables clicks after the previous one, so a rapid double tap calls selectCommunity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses target, the final constructor parameter captured by the listener, not
        // this.target. The call therefore still reaches the fragment after unbind sets the field
        // to null, which is why unbind removes the listener.
        target.selectCommunity();
      }
    });
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.mRcvFunction = Utils.findRequiredViewAsType(source, R.id.rcv_function, "field 'mRcvFunction'", RecyclerView.class);
    target.mRcvLifeService = Utils.findRequiredViewAsType(source, R.id.rcv_life_service, "field 'mRcvLifeService'", RecyclerView.class);
    target.mLlLifeService = Utils.findRequiredViewAsType(source, R.id.ll_life_service, "field 'mLlLifeService'", LinearLayout.class);
    target.mHomeCommunityFunny = Utils.findRequiredViewAsType(source, R.id.vp_communityFunny, "field 'mHomeCommunityFunny'", ViewPager.class);
    target.mLlInterestCircle = Utils.findRequiredViewAsType(source, R.id.ll_interest_circle, "field 'mLlInterestCircle'", LinearLayout.class);
    target.mLlMyCommunity = Utils.findRequiredViewAsType(source, R.id.ll_my_community, "field 'mLlMyCommunity'", LinearLayout.class);
    target.mBanner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'mBanner1'", Banner.class);
    target.mBanner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'mBanner2'", Banner.class);
    target.mBanner3 = Utils.findRequiredViewAsType(source, R.id.banner3, "field 'mBanner3'", Banner.class);
    target.mNoticeView = Utils.findRequiredViewAsType(source, R.id.noticeView, "field 'mNoticeView'", NoticeView.class);
    target.mHomeLifeView = Utils.findRequiredViewAsType(source, R.id.homeLifeView, "field 'mHomeLifeView'", ViewPager.class);
    target.mRlCommunityLife = Utils.findRequiredViewAsType(source, R.id.ll_communityLife, "field 'mRlCommunityLife'", LinearLayout.class);
    target.mRcvCommunityService = Utils.findRequiredViewAsType(source, R.id.rcv_community_service, "field 'mRcvCommunityService'", RecyclerView.class);
    target.mLlCommunityService = Utils.findRequiredViewAsType(source, R.id.ll_community_service, "field 'mLlCommunityService'", LinearLayout.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mRlTop'", LinearLayout.class);
    target.mTabFavoriteTop = Utils.findRequiredViewAsType(source, R.id.tab_favorite_top, "field 'mTabFavoriteTop'", HomeTabLayout.class);
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab_bg, "field 'mLlTab'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", HomeScrollView.class);
    // Same find, cast, store and listen sequence as the community name view, here routing clicks
    // to clickAiui.
    view = Utils.findRequiredView(source, R.id.iv_aiui, "field 'mImAiui' and method 'clickAiui'");
    target.mImAiui = Utils.castView(view, R.id.iv_aiui, "field 'mImAiui'", ImageView.class);
    viewAiui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAiui();
      }
    });
    target.mHomeCenterView = Utils.findRequiredViewAsType(source, R.id.homeCenterView, "field 'mHomeCenterView'", HomeCenterView.class);
    // The id and the field name differ here: the view at im_home_moreFunction fills mImAdd, and
    // its click calls showMoreFunction.
    view = Utils.findRequiredView(source, R.id.im_home_moreFunction, "field 'mImAdd' and method 'showMoreFunction'");
    target.mImAdd = Utils.castView(view, R.id.im_home_moreFunction, "field 'mImAdd'", ImageView.class);
    viewMoreFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMoreFunction();
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mImBottom = Utils.findRequiredViewAsType(source, R.id.im_bottom, "field 'mImBottom'", ImageView.class);
    target.mLlContain = Utils.findRequiredViewAsType(source, R.id.contain, "field 'mLlContain'", LinearLayout.class);
    target.mEmptyDataView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyDataView'", EmptyDataView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageGo = Utils.findRequiredViewAsType(source, R.id.tv_message_go, "field 'tvMessageGo'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    target.faceMsgView = Utils.findRequiredViewAsType(source, R.id.rl_face_msg, "field 'faceMsgView'", RelativeLayout.class);
    target.mLlPointLife = Utils.findRequiredViewAsType(source, R.id.ll_pointLife, "field 'mLlPointLife'", LinearLayout.class);
    target.mPointLifeView = Utils.findRequiredViewAsType(source, R.id.pointLifeView, "field 'mPointLifeView'", ViewPagerPointView.class);
    target.mLlPointFunny = Utils.findRequiredViewAsType(source, R.id.ll_pointFunny, "field 'mLlPointFunny'", LinearLayout.class);
    target.mPointFunnyView = Utils.findRequiredViewAsType(source, R.id.pointFunnyView, "field 'mPointFunnyView'", ViewPagerPointView.class);
    target.mSignInView = Utils.findRequiredViewAsType(source, R.id.sign_in_view, "field 'mSignInView'", JPSignInView.class);
    // Only a click target: the fragment has no field for this view, so castView is skipped and the
    // reference lives solely in viewDeleteMessage.
    view = Utils.findRequiredView(source, R.id.iv_delete_message, "method 'closeCMsg'");
    viewDeleteMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeCMsg();
      }
    });
    // This and the two lookups after it bind only a method, so their description strings name just
    // that method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_communityFunny_more, "method 'communityFunnyMore'");
    viewCommunityFunnyMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.communityFunnyMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_communityLife_more, "method 'communityLifeMore'");
    viewCommunityLifeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.communityLifeMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_community_service_more, "method 'toCommunityServe'");
    viewCommunityServiceMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCommunityServe();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first, while the clearing below works on the
    // local.
    HomeFragment target = this.target;
    // target is null only after a previous unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing, so if a later step throws, a repeat call reports the bindings as
    // already cleared instead of running the clearing again.
    this.target = null;

    // Every view field on the fragment is cleared, so the fragment holds no views once unbound,
    // and fragment code that reads these fields afterwards sees null.
    target.mSmartRefreshLayout = null;
    target.mTvCommunityName = null;
    target.tvRole = null;
    target.mRcvFunction = null;
    target.mRcvLifeService = null;
    target.mLlLifeService = null;
    target.mHomeCommunityFunny = null;
    target.mLlInterestCircle = null;
    target.mLlMyCommunity = null;
    target.mBanner1 = null;
    target.mBanner2 = null;
    target.mBanner3 = null;
    target.mNoticeView = null;
    target.mHomeLifeView = null;
    target.mRlCommunityLife = null;
    target.mRcvCommunityService = null;
    target.mLlCommunityService = null;
    target.mRlTop = null;
    target.mTabFavoriteTop = null;
    target.mLlTab = null;
    target.mScrollView = null;
    target.mImAiui = null;
    target.mHomeCenterView = null;
    target.mImAdd = null;
    target.mRlTitle = null;
    target.mImBottom = null;
    target.mLlContain = null;
    target.mEmptyDataView = null;
    target.tvMessageTitle = null;
    target.tvMessageGo = null;
    target.tvMessageContent = null;
    target.faceMsgView = null;
    target.mLlPointLife = null;
    target.mPointLifeView = null;
    target.mLlPointFunny = null;
    target.mPointFunnyView = null;
    target.mSignInView = null;

    // Each listener captures the fragment, so removing it stops a view that is still held
    // elsewhere from calling into the fragment after unbind. Each stored view is non-null here,
    // since the constructor either assigns all seven or throws.
    viewCommunityName.setOnClickListener(null);
    viewCommunityName = null;
    viewAiui.setOnClickListener(null);
    viewAiui = null;
    viewMoreFunction.setOnClickListener(null);
    viewMoreFunction = null;
    viewDeleteMessage.setOnClickListener(null);
    viewDeleteMessage = null;
    viewCommunityFunnyMore.setOnClickListener(null);
    viewCommunityFunnyMore = null;
    viewCommunityLifeMore.setOnClickListener(null);
    viewCommunityLifeMore = null;
    viewCommunityServiceMore.setOnClickListener(null);
    viewCommunityServiceMore = null;
  }
}
