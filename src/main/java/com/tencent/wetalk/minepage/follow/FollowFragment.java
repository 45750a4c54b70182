/*
 * Shows one user's following or follower list with pull-to-refresh, paging, and separate loading,
 * content and error states. The Companion factories store the user id and the list kind as
 * arguments, which lazy providers read back. lazyLoad and every later resume call refresh(true),
 * which resets page to 0, while onLoadMore calls refresh(false), which keeps it. loadData launches
 * FollowFragmentRequestItemList in a coroutine bound to this fragment; the access$ methods let it
 * set page and hasMore and report back through onLoadSuccess or onLoadFailed. Views come from a
 * per-view cache that onDestroyView clears.
 */
package com.tencent.wetalk.minepage.follow;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.LazyFragment;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.main.menu.ErrorViews;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import java.util.HashMap;
import java.util.List;

import unnamed.FragmentAnkoKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Logger3;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonToast;

/**
 * 查看关注或粉丝列表
 */
public final class FollowFragment extends LazyFragment implements LoadMoreAdapter.OnLoadMoreListener {
  /**
   * Id of the user whose list is shown, resolved on first use by UserIdProvider2.
   */
  private final Lazy                                   userId;
  /**
   * String resource id, R.string.following or R.string.follower, naming the list kind; showContent
   * uses it to pick the empty-list text.
   */
  private final Lazy                                   desiredItem;
  /**
   * Written by the request through access$setHasMore and passed to the adapter's endLoading.
   */
  private       boolean                                hasMore;
  /**
   * 0 means the next load is a fresh refresh, and any value above 0 makes loadData ask for a
   * load-more. Only refresh(true) and access$setPage change it.
   */
  private       int                                    page;
  /**
   * Id-to-view cache for findViewById, created on the first lookup.
   */
  private       HashMap viewCache;

  private final Lazy                                   followAdapter;

  /**
   * False until the first onResume has run, so that first resume does not reload; the initial load
   * comes from lazyLoad.
   */
  private       boolean                                hasResumed;
  private static final Logger3.TaggedLogger       logger;
  public static final Companion Companion = new Companion(null);

  /**
   * Property references read by the lazy getters: index 0 is userId, 1 is desired_item and 2 is
   * followAdapter. The getters depend on this index order.
   */
  static final /* synthetic */ KProperty[] $$delegatedProperties;

  static {
    KProperty[] properties = new KProperty[3];
    PropertyReference1Impl userIdProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FollowFragment.class), "userId", "getUserId()Ljava/lang/String;");
    Reflection.property1(userIdProperty);
    properties[0] = userIdProperty;
    PropertyReference1Impl desiredItemProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FollowFragment.class), "desired_item", "getDesired_item()I");
    Reflection.property1(desiredItemProperty);
    properties[1] = desiredItemProperty;
    PropertyReference1Impl followAdapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FollowFragment.class), "followAdapter",
        "getFollowAdapter()Lcom/tencent/wetalk/minepage/follow/FollowAdapter;");
    Reflection.property1(followAdapterProperty);
    properties[2] = followAdapterProperty;
    $$delegatedProperties = properties;
    logger = new Logger3.TaggedLogger("FollowFragment");
  }

  /**
   * All three values are lazy, so the arguments are read and the adapter is built only on first
   * access.
   */
  public FollowFragment() {
    this.userId = LazyKt.lazy(new UserIdProvider2(this));
    this.desiredItem = LazyKt.lazy(new DesiredItemProvider(this));
    this.followAdapter = LazyKt.lazy(new FollowAdapterFactory(this));
  }

  /**
   * Returns the cached view for an id, or finds it in the current root view and caches it. With no
   * root view it returns null and caches nothing. A cached null counts as a miss and is looked up
   * again.
   */
  public View findViewById(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(i);
    if (view == null) {
      View view2 = getView();
      if (view2 == null) {
        return null;
      }
      view = view2.findViewById(i);
      this.viewCache.put(i, view);
    }
    return view;
  }

  @Override
  public void releaseResources() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }
  }

  @Override
  protected void onInit() {
    super.onInit();
    setLayoutRes(R.layout.fragment_follow_list);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    BidiSwipeRefreshLayout refreshLayout = (GCRefreshLayout) findViewById(ViewIds.refreshLayout);
    Intrinsics.checkExpressionValueIsNotNull((Object) refreshLayout, "refreshLayout");
    refreshLayout.setRefreshEnabled(true);
    BidiSwipeRefreshLayout refreshLayout2 = (GCRefreshLayout) findViewById(ViewIds.refreshLayout);
    Intrinsics.checkExpressionValueIsNotNull((Object) refreshLayout2, "refreshLayout");
    refreshLayout2.setLoadEnabled(false);
    ((GCRefreshLayout) findViewById(ViewIds.refreshLayout)).setOnRefreshListener(new FollowRefreshListener(this));
    RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.item_list);
    if (recyclerView != null) {
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
    recyclerView = (RecyclerView) findViewById(ViewIds.item_list);
    if (recyclerView != null) {
      recyclerView.setAdapter(getFollowAdapter());
    }
    showLoading();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    getFollowAdapter().setItemClickListener(null);
    releaseResources();
  }

  @Override
  public void onLoadMore(LoadMoreAdapter.LoadDirection direction) {
    Intrinsics.checkParameterIsNotNull(direction, "direction");
    refresh(false);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (isDataLoaded() && this.hasResumed) {
      refresh(true);
    }
    this.hasResumed = true;
  }

  @Override
  protected void lazyLoad() {
    refresh(true);
  }

  /**
   * true resets page to 0 before loading. false keeps page as is, so the load is a load-more only
   * if the request has already moved page above 0.
   */
  private final void refresh(boolean isRefresh) {
    if (isRefresh) {
      this.page = 0;
    }
    loadData();
  }

  /**
   * Each getter returns its lazy delegate's value, computing it on the first call.
   */
  private final FollowAdapter getFollowAdapter() {
    Lazy lazy = this.followAdapter;
    KProperty property = $$delegatedProperties[2];
    return (FollowAdapter) lazy.getValue();
  }

  private final String getUserId() {
    Lazy lazy = this.userId;
    KProperty property = $$delegatedProperties[0];
    return (String) lazy.getValue();
  }

  private final int getDesiredItem() {
    Lazy lazy = this.desiredItem;
    KProperty property = $$delegatedProperties[1];
    return ((Number) lazy.getValue()).intValue();
  }

  /**
   * Each of the three state methods switches among loading indicator, error panel and list so that
   * one of them is visible, skipping any view that is not found.
   */
  protected final void showLoading() {
    ProgressBar progressBar = (ProgressBar) findViewById(ViewIds.loading_view);
    if (progressBar != null) {
      ViewProfileExtensionsKt.setVisible((View) progressBar, true);
    }
    RelativeLayout relativeLayout = (RelativeLayout) findViewById(ViewIds.common_error);
    if (relativeLayout != null) {
      ViewProfileExtensionsKt.setVisible((View) relativeLayout, false);
    }
    RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.item_list);
    if (recyclerView != null) {
      ViewProfileExtensionsKt.setVisible((View) recyclerView, false);
    }
  }

  private final void showContent() {
    ProgressBar progressBar = (ProgressBar) findViewById(ViewIds.loading_view);
    if (progressBar != null) {
      ViewProfileExtensionsKt.setVisible((View) progressBar, false);
    }
    RelativeLayout relativeLayout = (RelativeLayout) findViewById(ViewIds.common_error);
    if (relativeLayout != null) {
      ViewProfileExtensionsKt.setVisible((View) relativeLayout, false);
    }
    RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.item_list);
    if (recyclerView != null) {
      ViewProfileExtensionsKt.setVisible((View) recyclerView, true);
    }
    // With rows present the list stays shown. An empty result switches to the error panel with an
    // empty-list message instead.
    if (getFollowAdapter().getDataCount() > 0) {
      return;
    }
    relativeLayout = (RelativeLayout) findViewById(ViewIds.common_error);
    Intrinsics.checkExpressionValueIsNotNull((Object) relativeLayout, "common_error");
    ViewProfileExtensionsKt.setVisible((View) relativeLayout, true);
    recyclerView = (RecyclerView) findViewById(ViewIds.item_list);
    if (recyclerView != null) {
      ViewProfileExtensionsKt.setVisible((View) recyclerView, false);
    }
    // A following list gets the no-following text, and any other list kind gets the no-follower
    // text.
    if (getDesiredItem() == R.string.following) {
      String string = getString(R.string.no_following);
      Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.no_following)");
      showError(R.drawable.ic_empty_common, string);
      return;
    }
    String string = getString(R.string.no_follower);
    Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.no_follower)");
    showError(R.drawable.ic_empty_common, string);
  }

  /**
   * Shows the error panel with the given image and text, and makes the whole panel a tap target
   * handled by FollowRefreshClickListener. A null activity throws NullPointerException when the
   * image is set.
   */
  private final void showError(int errorImageIcon, String errorTips) {
    ProgressBar progressBar = (ProgressBar) findViewById(ViewIds.loading_view);
    if (progressBar != null) {
      ViewProfileExtensionsKt.setVisible((View) progressBar, false);
    }
    View commonErrorView = (RelativeLayout) findViewById(ViewIds.common_error);
    if (commonErrorView != null) {
      ViewProfileExtensionsKt.setVisible(commonErrorView, true);
    }
    RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.item_list);
    if (recyclerView != null) {
      ViewProfileExtensionsKt.setVisible((View) recyclerView, false);
    }
    commonErrorView = (RelativeLayout) findViewById(ViewIds.common_error);
    if (commonErrorView != null) {
      commonErrorView.setOnClickListener(new FollowRefreshClickListener(this));
    }
    View commonErrorView2 = (RelativeLayout) findViewById(ViewIds.common_error);
    if (commonErrorView2 != null) {
      ImageView errorImage = (ImageView) commonErrorView2.findViewById(ViewIds.errorImage);
      if (errorImage != null) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        errorImage.setImageDrawable(ContextCompat.getDrawable(activity, errorImageIcon));
      }
    }
    commonErrorView2 = (RelativeLayout) findViewById(ViewIds.common_error);
    if (commonErrorView2 != null) {
      TextView errorTipsView = (TextView) commonErrorView2.findViewById(ViewIds.errorTips);
      if (errorTipsView != null) {
        errorTipsView.setText(errorTips);
      }
    }
  }

  private final void loadData() {
    // isLoadMore is fixed from page at launch time. The request runs on the UI thread with this
    // fragment as lifecycle owner.
    boolean isLoadMore = this.page > 0;
    LifecycleCoroutinesKt.launchOnUIThread(this, (scope, completion) -> new FollowFragmentRequestItemList(this, isLoadMore).run(completion));
  }

  /**
   * A refresh result is added with addAll, and a later page goes through diffUpdateItems. After
   * that the pull spinner stops, endLoading receives hasMore, and showContent chooses between the
   * list and the empty state.
   */
  private final void onLoadSuccess(boolean isRefresh, List<? extends LiveData<UserFollowInfo>> result) {
    logger.info("get user follower success");
    if (isRefresh) {
      getFollowAdapter().addAll(result);
    } else {
      getFollowAdapter().diffUpdateItems(result);
    }
    BidiSwipeRefreshLayout refreshLayout = (GCRefreshLayout) findViewById(ViewIds.refreshLayout);
    Intrinsics.checkExpressionValueIsNotNull((Object) refreshLayout, "refreshLayout");
    refreshLayout.setRefreshing(false);
    getFollowAdapter().endLoading(this.hasMore);
    showContent();
  }

  /**
   * With no rows yet, the full error panel is shown with a fixed retry tip. When rows exist, only
   * an ErrorViews toast appears, so the list stays visible; a null context throws
   * NullPointerException there.
   */
  private final void onLoadFailed(boolean isRefresh, Throwable error) {
    logger.info("get user follower fail, error = " + error);
    if (getFollowAdapter().getDataCount() <= 0) {
      showError(R.drawable.icon_network_error_dark, "网络出错请点击重试");
    } else {
      ErrorViews errorViews = ErrorViews.INSTANCE;
      Context context = getContext();
      if (context == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      Intrinsics.checkExpressionValueIsNotNull((Object) context, "context!!");
      CommonToast.showToast(errorViews.errorMessage(context, error, null, null));
    }
    BidiSwipeRefreshLayout refreshLayout = (GCRefreshLayout) findViewById(ViewIds.refreshLayout);
    Intrinsics.checkExpressionValueIsNotNull((Object) refreshLayout, "refreshLayout");
    refreshLayout.setRefreshing(false);
    // A refresh failure and a load-more failure both show the adapter's error row.
    if (isRefresh) {
      getFollowAdapter().showError();
    } else {
      getFollowAdapter().showError();
    }
  }

  /**
   * These forwarders give other classes in the package access to this fragment's private state and
   * methods.
   */
  public static final /* synthetic */ int access$getDesiredItem(FollowFragment fragment) {
    return fragment.getDesiredItem();
  }

  public static final /* synthetic */ int access$getPage(FollowFragment fragment) {
    return fragment.page;
  }

  public static final /* synthetic */ String access$getUserId(FollowFragment fragment) {
    return fragment.getUserId();
  }

  public static final /* synthetic */ void access$showLoading(FollowFragment fragment) {
    fragment.showLoading();
  }

  public static final /* synthetic */ void access$onLoadFailed(FollowFragment fragment, boolean isRefresh, Throwable error) {
    fragment.onLoadFailed(isRefresh, error);
  }

  public static final /* synthetic */ void access$setHasMore(FollowFragment fragment, boolean hasMore) {
    fragment.hasMore = hasMore;
  }

  public static final /* synthetic */ void access$onLoadSuccess(FollowFragment fragment, boolean isRefresh, List result) {
    fragment.onLoadSuccess(isRefresh, result);
  }

  public static final /* synthetic */ void access$refresh(FollowFragment fragment, boolean isRefresh) {
    fragment.refresh(isRefresh);
  }

  public static final /* synthetic */ void access$setPage(FollowFragment fragment, int page) {
    fragment.page = page;
  }

  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Both factories store the user id under "user_id" and a string resource id under
     * "desired_item". Only that resource id differs between them, and it selects the empty-list
     * text.
     */
    public final FollowFragment newFollowingFragment(String userId) {
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      FollowFragment followFragment = new FollowFragment();
      FragmentAnkoKt.withArguments(followFragment, TuplesKt.to("user_id", userId), TuplesKt.to("desired_item", Integer.valueOf(R.string.following)));
      return followFragment;
    }

    public final FollowFragment newFollowerFragment(String userId) {
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      FollowFragment followFragment = new FollowFragment();
      FragmentAnkoKt.withArguments(followFragment, TuplesKt.to("user_id", userId), TuplesKt.to("desired_item", Integer.valueOf(R.string.follower)));
      return followFragment;
    }
  }
}
