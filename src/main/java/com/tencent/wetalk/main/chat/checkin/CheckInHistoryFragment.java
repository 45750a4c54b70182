/*
 * Shows a guild's check-in history as a scrolling list in a bottom card. Companion.newInstance
 * stores the guild id in the arguments. onActivityCreated then installs HistoryAdapter on the
 * list, builds a CheckInHistoryViewModel for that id, observes its results and starts the first
 * load. When the adapter asks for more rows, onLoadMore launches a coroutine for the next page. A
 * lazily built LoadingPage is attached over the content view for the loading and error states and
 * detached when the list is shown; the static ...For methods and historyViewModelOf let other code
 * drive these states and reach the view model.
 */
package com.tencent.wetalk.main.chat.checkin;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.widget.BottomCardFragment;
import com.tencent.wetalk.widget.LoadMoreAdapter;
import com.tencent.wetalk.widget.LoadingPage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.jetbrains.anko.support.v4.SupportIntentsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;

/**
 * 查看签到历史记录，包含用户昵称，所获积分和时间
 */
public final class CheckInHistoryFragment extends BottomCardFragment implements LoadMoreAdapter.OnLoadMoreListener {
    /**
     * Binds CheckInRecord items into rows inflated from check_in_history_item; paging and the
     * load-more trigger come from LoadMoreAdapter.
     */
    public static final class HistoryAdapter extends LoadMoreAdapter<CheckInRecord, SimpleViewHolder> {
        public HistoryAdapter(Context context) {
            super(context);
        }

        @Override
        protected void bindItemViewHolder(SimpleViewHolder holder, int position) {
            // A null item at a bound position throws a NullPointerException instead of showing an
            // empty row.
            CheckInRecord checkInRecord = getDataItem(position);
            if (checkInRecord == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            View itemView = holder.itemView;
            TextView user_nickname = itemView.findViewById(ViewIds.user_nickname);
            Intrinsics.checkExpressionValueIsNotNull(user_nickname, "user_nickname");
            user_nickname.setText(checkInRecord.getUserName());


            TextView check_in_point = itemView.findViewById(ViewIds.check_in_point);
            Intrinsics.checkExpressionValueIsNotNull(check_in_point, "check_in_point");
            Context context = itemView.getContext();
            Object[] arrayOfObject = new Object[1];
            // A missing score is shown as 0, so the point text is always formatted with exactly
            // one integer argument.
            Integer score = checkInRecord.getScore();
            if (score == null) {
                score = 0;
            }
            arrayOfObject[0] = score;
            check_in_point.setText(context.getString(R.string.check_in_point_format, arrayOfObject));

            TextView check_in_date = itemView.findViewById(ViewIds.check_in_date);
            Intrinsics.checkExpressionValueIsNotNull(check_in_date, "check_in_date");
            // Placeholder kept when the record has no sign time.
            String str = "00-00 00:00";
            Integer signTime = checkInRecord.getSignTime();
            if (signTime != null) {
                int sec = signTime;
                // A new formatter is made for each bind, in the device locale; the pattern gives
                // month-day hour:minute with no year.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
                // sign_time is in seconds and Date wants milliseconds. The cast to long before
                // multiplying matters: a seconds value around 1,600,000,000 times 1000 is far past
                // the int limit of 2,147,483,647 and would wrap.
                str = dateFormat.format(new Date((long)sec * 1000L));;
                if (str == null) {
                    //never happened
                    str = "00-00 00:00";
                }
            }
            check_in_date.setText(str);
        }

        @Override
        protected SimpleViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return new SimpleViewHolder(parent, R.layout.check_in_history_item);
        }
    }

    /**
     * Needs the "guild_id" argument that Companion.newInstance sets; missing arguments or a
     * missing id throw a NullPointerException. The view model is scoped to this fragment through
     * ViewModelProviders, and the factory passes the guild id in.
     */
    private final void initViewModel() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String guildId = arguments.getString("guild_id");
            if (guildId != null) {
                ViewModel model = ViewModelProviders.of(this, new CheckInHistoryViewModel.CheckInHistoryViewModelFactory(guildId)).get(CheckInHistoryViewModel.class);
                Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(\n …oryViewModel::class.java)");
                CheckInHistoryViewModel historyViewModel = (CheckInHistoryViewModel) model;
                this.historyViewModel = historyViewModel;
                // Re-reads the field through Kotlin's lateinit check; it was set on the line
                // above, so the check passes here.
                historyViewModel = this.historyViewModel;
                if (historyViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyViewModel");
                }

                LiveData results = historyViewModel.getResults();
                HistoryStateObserver stateObserver = new HistoryStateObserver(this);
                // The observer is registered with this fragment as lifecycle owner before
                // reloadHistory starts the first load.
                results.observe(this, stateObserver);
                historyViewModel.reloadHistory();
                return;
            }

            Intrinsics.throwNpe();
            return;
        }

        Intrinsics.throwNpe();
    }

    /**
     * Error state: hides the list (8 is View.GONE), attaches the loading page to the content view,
     * which must be a ViewGroup, and shows the throwable on it. The loading page's retry handler
     * then calls reloadHistory.
     */
    private final void showError(Throwable throwable) {
        RecyclerView historyList = (RecyclerView) CheckInHistoryFragment.this.findCachedView(ViewIds.history_list);
        Intrinsics.checkExpressionValueIsNotNull(historyList, "history_list");
        historyList.setVisibility(8);
        LoadingPage loadingPage = CheckInHistoryFragment.this.getLoadingPage();
        View contentView = CheckInHistoryFragment.this.getContentView();
        if (contentView == null) {
            Intrinsics.throwNpe();
        }

        ViewGroup container = (ViewGroup) contentView;
        loadingPage.attachTo(container);
        CheckInHistoryFragment.this.getLoadingPage().showError(throwable);
    }

    /**
     * Hides the list (View.GONE) and shows the loading page's loading indicator over the content
     * view.
     */
    private final void showHistoryList(){
        RecyclerView historyList;
        historyList = (RecyclerView) this.findCachedView(ViewIds.history_list);
        Intrinsics.checkExpressionValueIsNotNull(historyList, "history_list");
        historyList.setVisibility(8);
        LoadingPage loadingPage = this.getLoadingPage();
        View contentView = this.getContentView();
        if (contentView == null) {
            Intrinsics.throwNpe();
        }

        ViewGroup container = (ViewGroup) contentView;
        loadingPage.attachTo(container);
        this.getLoadingPage().showLoading();
    }

    /**
     * Makes the list visible (0 is View.VISIBLE) and detaches the loading page, undoing showError
     * or showHistoryList.
     */
    private final void showLoadingState(){
        RecyclerView historyList = (RecyclerView) this.findCachedView(ViewIds.history_list);
        Intrinsics.checkExpressionValueIsNotNull(historyList, "history_list");
        historyList.setVisibility(0);
        this.getLoadingPage().detach();
    }

    /**
     * Must run once the view exists, since the list is found through findCachedView, which returns
     * null without a root view. The adapter reports load-more requests back to this fragment.
     */
    private final void setupAdapter(Context context) {
        RecyclerView historyList;
        historyList = (RecyclerView) this.findCachedView(ViewIds.history_list);
        Intrinsics.checkExpressionValueIsNotNull(historyList, "history_list");
        CheckInHistoryFragment.HistoryAdapter adapter = new CheckInHistoryFragment.HistoryAdapter(context);
        adapter.setLoadMoreListener((LoadMoreAdapter.OnLoadMoreListener)this);
        historyList.setAdapter((RecyclerView.Adapter)adapter);
    }

    /**
     * The adapter is installed before initViewModel, so the list has it before the view model is
     * observed and the first load starts. A fragment with no context throws here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        this.setupAdapter(context);
        this.initViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle(this.getString(R.string.check_in_record));
    }

    /**
     * The direction is only checked for null; every request starts the same
     * CheckInLoadMoreCoroutine through launchLifecycle with this fragment.
     */
    @Override
    public void onLoadMore(LoadMoreAdapter.LoadDirection direction) {
        Intrinsics.checkParameterIsNotNull(direction, "direction");
        LifecycleCoroutinesKt.launchLifecycle(this, new CheckInLoadMoreCoroutine(this, null));
    }

    @Override
    protected Integer getContentLayoutId() {
        return R.layout.check_in_history_content;
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared with the view, so a view recreated later is looked up afresh
        // instead of reusing views from the destroyed hierarchy.
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * The Lazy runs HistoryLoadingPageInitializer on first access and returns that same page
     * afterwards. That first access needs the fragment attached, because the initializer reads its
     * context.
     */
    private final LoadingPage getLoadingPage() {
        Lazy loadingPageLazy = this.loadingPageLazy;
        KProperty property = delegatedProperties[0];
        return (LoadingPage)loadingPageLazy.getValue();
    }

    /**
     * Caches views by id in viewCache. Before a root view exists it returns null without caching.
     * A lookup that finds nothing stores null, so the next call searches again.
     */
    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    static {
        // Property reference for loadingPage, kept as delegatedProperties[0] for getLoadingPage.
        PropertyReference1Impl loadingPageProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CheckInHistoryFragment.class), "loadingPage", "getLoadingPage()Lcom/tencent/wetalk/widget/LoadingPage;");
        Reflection.property1(loadingPageProperty);
        delegatedProperties = new KProperty[]{loadingPageProperty};
    }

    private final Lazy loadingPageLazy;
    private CheckInHistoryViewModel historyViewModel;
    private HashMap viewCache;

    public static final CheckInHistoryFragment.Companion Companion = new CheckInHistoryFragment.Companion((DefaultConstructorMarker) null);

    static final KProperty[] delegatedProperties;

    /**
     * Throws if initViewModel has not yet set the view model.
     */
    public static final CheckInHistoryViewModel historyViewModelOf(CheckInHistoryFragment historyFragment) {
        CheckInHistoryViewModel historyViewModel = historyFragment.historyViewModel;
        if (historyViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyViewModel");
        }
        return historyViewModel;
    }

    /**
     * Static bridges to the private state methods, for callers outside this class.
     */
    public static final void showErrorFor(CheckInHistoryFragment historyFragment, Throwable throwable){
        historyFragment.showError(throwable);
    }

    public static final void showLoadingStateFor(CheckInHistoryFragment historyFragment){
        historyFragment.showLoadingState();
    }

    public static final void showHistoryListFor(CheckInHistoryFragment historyFragment){
        historyFragment.showHistoryList();
    }

    public CheckInHistoryFragment() {
        // The loading page is built lazily because a fragment has no context while it is being
        // constructed.
        this.loadingPageLazy = LazyKt.lazy(new HistoryLoadingPageInitializer(this));
    }

    public static final class Companion {
        /**
         * Stores guildId under "guild_id", the key initViewModel reads; the two keys must stay the
         * same.
         */
        public final CheckInHistoryFragment newInstance(String guildId) {
            Intrinsics.checkParameterIsNotNull(guildId, "guildId");
            CheckInHistoryFragment fragment = new CheckInHistoryFragment();
            SupportIntentsKt.withArguments(fragment, TuplesKt.to("guild_id", guildId));
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
