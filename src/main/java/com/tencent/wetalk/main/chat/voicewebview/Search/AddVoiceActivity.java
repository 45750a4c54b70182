/*
 * Screen that lists recommended videos to add, fetched from a WebVoiceManager held in a static
 * weak reference. Companion.start launches it and stores that reference and a static
 * DataChangeListener. onCreate sets the layout, wires the list and the search entry, and sends the
 * first request. requestListData asks the manager for videos starting at mStartPosition and hands
 * the results to mVideoEventLister; onStop fires the data-changed listener, and onDestroy clears
 * the static fields and listener references.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.main.chat.voicewebview.WebVoiceManager;
import com.tencent.wetalk.main.chat.voicewebview.adapter.AddVoiceListAdapter;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;
import com.tencent.wetalk.main.chat.voicewebview.adapter.VedioTapInfo;
import com.tencent.wetalk.main.chat.voicewebview.adapter.VoiceTapListAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

public final class AddVoiceActivity extends ActionBarBaseActivity {
    /**
     * Static, so it is shared by all instances. Start sets it, onStop calls it, and onDestroy
     * clears it.
     */
    private static Companion.DataChangeListener dataChangeListener;
    /**
     * Weak, so this screen does not keep the manager alive. Every use must handle get() returning
     * null.
     */
    private static WeakReference<WebVoiceManager> videoRef;
    /**
     * Map from view id to found view, filled lazily by _$_findCachedViewById.
     */
    private HashMap viewCache;
    /**
     * Receives the results of GetRecommendVideoPlayList. It can be replaced through
     * access$setMVideoEventLister$p and is set to null in onDestroy.
     */
    WebVoiceManager.VideoEventListener mVideoEventLister = new AddVoiceResultCallback(this);
    PlayVideoInfo currentVideo;
    boolean hasMore;
    private AddVoiceListAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.ItemDecoration itemDecoration;
    private View errorView;
    private VoiceTapListAdapter mAdapterTap;
    private int mPositionTap;
    private SwipeRecyclerView voiceListView;
    private ArrayList<VedioTapInfo> mTapList;
    ArrayList<PlayVideoInfo> videoList;
    /**
     * Offset passed to GetRecommendVideoPlayList; RefreshListener.onRefresh resets it to 0.
     */
    int mStartPosition;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public static WeakReference<WebVoiceManager> getVideoRef() {
            return AddVoiceActivity.videoRef;
        }

        public static void setVideoRef(WeakReference<WebVoiceManager> weakReference) {
            AddVoiceActivity.videoRef = weakReference;
        }

        public static void start(Context context, WeakReference<WebVoiceManager> weakReference, DataChangeListener dataChangeListener) {
            // A context that is not an Activity launches nothing, yet the reference and listener
            // below are still stored and replace any earlier ones.
            Activity activity = (Activity) (!(context instanceof Activity) ? null : context);
            if (activity != null) {
                AnkoInternals.internalStartActivity(activity, AddVoiceActivity.class, new kotlin.Pair[0]);
            }
            // The intent carries an empty Pair array, so the new instance learns about the manager
            // and the listener only through these static fields.
            setVideoRef(weakReference);
            AddVoiceActivity.dataChangeListener = dataChangeListener;
        }

        public interface DataChangeListener {
            void onDataChanged();
        }
    }

    /**
     * If bit 0 of mask is set, refresh is replaced by false. For example, mask 1 always gives
     * requestListData(false), while mask 0 passes refresh through.
     */
    static void requestListData$default(AddVoiceActivity activity, boolean refresh, int mask, Object marker) {
        activity.requestListData((mask & 1) != 0 ? false : refresh);
    }

    /**
     * Static accessors that let other classes, such as RefreshListener, read and write this
     * instance's private state and call its private methods.
     */
    public static final Companion.DataChangeListener access$getDataChangeListener$cp() {
        return dataChangeListener;
    }

    public static final VoiceTapListAdapter access$getMAdapterTap$p(AddVoiceActivity activity) {
        return activity.mAdapterTap;
    }

    public static final int access$getMPositionTap$p(AddVoiceActivity activity) {
        return activity.mPositionTap;
    }

    public static final int access$getMStartPosition$p(AddVoiceActivity activity) {
        return activity.mStartPosition;
    }

    public static final ArrayList access$getMTapList$p(AddVoiceActivity activity) {
        return activity.mTapList;
    }

    public static final void access$requestListData(AddVoiceActivity activity, boolean refresh) {
        activity.requestListData(refresh);
    }

    public static final void access$setMAdapterTap$p(AddVoiceActivity activity, VoiceTapListAdapter adapterTap) {
        activity.mAdapterTap = adapterTap;
    }

    public static final void access$setMPositionTap$p(AddVoiceActivity activity, int positionTap) {
        activity.mPositionTap = positionTap;
    }

    public static final void access$setMTapList$p(AddVoiceActivity activity, ArrayList tapList) {
        activity.mTapList = tapList;
    }

    public static final void access$setMVideoEventLister$p(AddVoiceActivity activity, WebVoiceManager.VideoEventListener listener) {
        activity.mVideoEventLister = listener;
    }

    public static final void access$showLoading(AddVoiceActivity activity, boolean show) {
        activity.showLoading(show);
    }

    /**
     * Empties the cache, so later lookups go back to findViewById.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A null result from findViewById is stored but reads back as a miss, so a missing view is
     * looked up again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    final void showLoading(boolean show) {
        // The list is hidden while the spinner shows, and the reverse.
        int i = show ? View.VISIBLE : View.GONE;
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.loading_view);
        if (progressBar != null) {
            progressBar.setVisibility(i);
        }
        SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) _$_findCachedViewById(ViewIds.voice_listview);
        if (swipeRecyclerView != null) {
            swipeRecyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Does nothing until showErrorView has created the error view.
     */
    final void hideErrorView() {
        View view = this.errorView;
        if (view == null) {
            return;
        }
        view.setVisibility(View.GONE);
    }

    /**
     * The error view is looked up and set up only on first use, with background -1 (0xFFFFFFFF,
     * opaque white) and a RetryClickListener for taps. If the found view is not a ViewGroup,
     * errorView stays null and the next call tries again.
     */
    final void showErrorView() {
        if (this.errorView == null) {
            View view = findViewById(R.id.common_error);
            ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
            if (viewGroup != null) {
                viewGroup.setBackgroundColor(-1);
            }
            if (viewGroup != null) {
                viewGroup.setOnClickListener(new RetryClickListener(this));
            }
            this.errorView = viewGroup;
        }
        View view = this.errorView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A tap on the search entry opens SearchVoiceActivity, provided the content view and the entry
     * are both found.
     */
    public final void handleClickEnvent() {
        View contentView = getContentView();
        if (contentView != null) {
            TextView searchEntry = (TextView) contentView.findViewById(ViewIds.searchEntry);
            if (searchEntry != null) {
                searchEntry.setOnClickListener(new SearchEntryClickListener(this));
            }
        }
    }

    /**
     * Pull-to-refresh and load-more are both disabled on the refresh layout, yet a RefreshListener
     * is still attached. The list then gets its layout manager and adapter with drag and swipe
     * turned off, and the first request is sent.
     */
    public final void handleListView() {
        View contentView = getContentView();
        BidiSwipeRefreshLayout bidiSwipeRefreshLayout = contentView != null ? (GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout) : null;
        if (bidiSwipeRefreshLayout != null) {
            bidiSwipeRefreshLayout.setRefreshEnabled(false);
        }
        contentView = getContentView();
        bidiSwipeRefreshLayout = contentView != null ? (GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout) : null;
        if (bidiSwipeRefreshLayout != null) {
            bidiSwipeRefreshLayout.setLoadEnabled(false);
        }
        contentView = getContentView();
        bidiSwipeRefreshLayout = contentView != null ? (GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout) : null;
        if (bidiSwipeRefreshLayout != null) {
            bidiSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        }
        this.layoutManager = createLayoutManager();
        this.itemDecoration = createItemDecoration();
        this.adapter = createAdapter();
        SwipeRecyclerView swipeRecyclerView = this.voiceListView;
        if (swipeRecyclerView != null) {
            swipeRecyclerView.setLongPressDragEnabled(false);
        }
        swipeRecyclerView = this.voiceListView;
        if (swipeRecyclerView != null) {
            swipeRecyclerView.setItemViewSwipeEnabled(false);
        }
        swipeRecyclerView = this.voiceListView;
        if (swipeRecyclerView != null) {
            swipeRecyclerView.setLayoutManager(this.layoutManager);
        }
        swipeRecyclerView = this.voiceListView;
        if (swipeRecyclerView != null) {
            swipeRecyclerView.setAdapter(this.adapter);
        }
        RecyclerView recyclerView = this.voiceListView;
        if (recyclerView != null) {
            // Sticky headers are drawn from the same adapter instance that supplies the rows.
            recyclerView.addItemDecoration(new StickyHeaderDecoration(this.adapter));
        }
        AddVoiceListAdapter addVoiceListAdapter = this.adapter;
        if (addVoiceListAdapter != null) {
            // Binds whatever videoList holds now, which may still be null before any result
            // arrives.
            addVoiceListAdapter.setData(this.videoList, null);
        }
        // First request: refresh is false, so nothing is cleared and the current mStartPosition is
        // used.
        requestListData$default(this, false, 1, null);
    }

    protected final RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext2());
    }

    /**
     * Row taps go to AddVoiceItemClickListener with the row index.
     */
    protected final AddVoiceListAdapter createAdapter() {
        AddVoiceListAdapter addVoiceListAdapter = new AddVoiceListAdapter(getContext2());
        addVoiceListAdapter.itemClickListener = new AddVoiceItemClickListener(this);
        return addVoiceListAdapter;
    }

    protected final RecyclerView.ItemDecoration createItemDecoration() {
        Resources resources = getResources();
        return new DefaultItemDecoration(resources.getColor(R.color.transparent), 4, 1);
    }

    protected final AddVoiceListAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * voiceListView must be found before handleListView runs, because that method configures it.
     * Every use is null-checked, so a failed lookup leaves the list unconfigured instead of
     * throwing.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        setTitle("添加视频");
        setContentView(R.layout.activity_addvoice);
        this.voiceListView = (SwipeRecyclerView) findViewById(R.id.voice_listview);
        handleListView();
        handleClickEnvent();
    }

    /**
     * The static fields are cleared here, so a later visit needs a new Companion.start to set the
     * manager and the listener again.
     */
    @Override
    protected void onDestroy() {
        AddVoiceListAdapter addVoiceListAdapter = this.adapter;
        if (addVoiceListAdapter != null) {
            addVoiceListAdapter.clearItemClickListener();
        }
        this.mVideoEventLister = null;
        dataChangeListener = null;
        videoRef = null;
        this.currentVideo = null;
        super.onDestroy();
    }

    /**
     * Runs each time the screen stops, not only when it finishes, so the listener can fire more
     * than once per visit.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Companion.DataChangeListener listener = dataChangeListener;
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    /**
     * Does nothing when the manager was never set or is gone. For example, with 5 items and
     * refresh true, no spinner is shown because the empty check runs before the list is cleared;
     * the list is then emptied and the request is sent from mStartPosition.
     */
    private final void requestListData(boolean refresh) {
        WeakReference<WebVoiceManager> reference = AddVoiceActivity.videoRef;
        WebVoiceManager panel = reference != null ? reference.get() : null;
        if (panel != null) {
            boolean empty = this.videoList == null;
            if (!empty) {
                ArrayList arrayList = this.videoList;
                empty = (arrayList != null ? arrayList.size() : 0) <= 0;
            }
            if (empty) {
                showLoading(true);
            }
            if (refresh) {
                ArrayList arrayList = this.videoList;
                if (arrayList != null) {
                    arrayList.clear();
                }
            }
            // Results are delivered to mVideoEventLister; nothing is returned here.
            panel.GetRecommendVideoPlayList(this.mStartPosition, this.mVideoEventLister);
        }
    }
}
