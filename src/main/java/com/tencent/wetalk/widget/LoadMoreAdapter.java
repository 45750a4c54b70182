/*
 * Extends a list adapter with one extra loading row that appears at the top or bottom while a page
 * load is running or has failed. A scroll listener attached to the RecyclerView starts loading in
 * a direction once the user scrolls within the threshold of that edge. Entering LOADING inserts
 * the row and posts a task that calls the load listener on the main thread. Callers report the
 * result through endLoading or showError, which remove the row or switch it to a tip that restarts
 * loading when tapped. While the row sits at the top, data positions shift by one.
 */
package com.tencent.wetalk.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.DataListAdapter;
import com.tencent.wetalk.core.extension.ViewExtensionsKt;

import java.util.List;

@SuppressWarnings("ALL")
public abstract class LoadMoreAdapter<DATA, VH extends RecyclerView.ViewHolder> extends DataListAdapter<DATA, RecyclerView.ViewHolder> {
    public enum LoadMode {
        Bottom,
        Top,
        Both
    }

    public enum LoadDirection {
        Bottom,
        Top
    }

    public interface OnLoadMoreListener {
        void onLoadMore(@NonNull LoadDirection direction);
    }

    public static final class Companion {
        private Companion() {

        }
    }

    /**
     * View type reserved for the loading row; getItemType overrides must not return it, or data
     * rows would be bound as the loading row.
     */
    protected static final int LOADING_ITEM = 123;

    public static final Companion companion = new Companion();

    /**
     * How many rows from an edge still count as near enough to trigger a load; the scroll listener
     * reads it.
     */
    private int threshold;
    private int topThreshold;
    private int bottomThreshold;
    /**
     * Which edges may trigger loading; defaults to the bottom only.
     */
    @NonNull
    private LoadMode loadMode = LoadMode.Bottom;
    @Nullable
    private OnLoadMoreListener loadMoreListener;

    /**
     * Main-looper handler, so onLoadMore runs on the UI thread in a later message rather than
     * inside setLoadState's notify calls.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LoadMoreScrollListener scrollListener = new LoadMoreScrollListener(this);

    /**
     * Per-edge flags that become false once endLoading reports no more data that way, which stops
     * the scroll listener from loading there.
     */
    private boolean topEnabled = true;
    protected boolean loadMoreEnabled = true;

    /**
     * NORMAL means no loading row; LOADING and ERROR each add exactly one row.
     */
    @NonNull
    private LoadState loadState = LoadState.NORMAL;

    /**
     * Edge of the current or last load, which decides where the loading row sits; while null the
     * row goes at the bottom.
     */
    private LoadDirection loadDirection;

    public enum LoadState {
        NORMAL,
        LOADING,
        ERROR
    }

    protected int getLoadingLayoutRes() {
        return R.layout.loading_more_view;
    }

    public LoadMoreAdapter(Context context) {
        super(context);
    }

    /**
     * Static accessors that let the scroll listener, retry click and load task in this package
     * reach private state.
     */
    public static final LoadDirection getDirection(LoadMoreAdapter adapter) {
        return adapter.loadDirection;
    }

    public static final boolean isBottomEnabled(LoadMoreAdapter adapter) {
        return adapter.loadMoreEnabled;
    }

    public static final boolean isTopEnabled(LoadMoreAdapter adapter) {
        return adapter.topEnabled;
    }

    public static final LoadState getLoadState(LoadMoreAdapter adapter) {
        return adapter.loadState;
    }

    /**
     * Lets a retry click move ERROR straight to LOADING while keeping the same direction.
     */
    public static final void setLoadState(LoadMoreAdapter adapter, LoadState state) {
        adapter.setLoadState(state);
    }

    public final void startLoading(@NonNull LoadDirection direction) {
        // The direction is set before the state change so the row is inserted at the right edge.
        this.loadDirection = direction;
        setLoadState(LoadState.LOADING);
    }

    /**
     * 结束加载，hasMore 表示当前加载方向是否还有更多数据。
     */
    public final void endLoading(boolean hasMore) {
        // hasMore=false disables only the edge just loaded; a null direction counts as the bottom.
        if (loadDirection == LoadDirection.Top) {
            this.topEnabled = hasMore;
        } else {
            this.loadMoreEnabled = hasMore;
        }
        // Removes the loading row and cancels any load task still queued.
        setLoadState(LoadState.NORMAL);
    }

    public final void setEnabledFlags(boolean top, boolean bottom) {
        this.topEnabled = top;
        this.loadMoreEnabled = bottom;
        // Also clears a LOADING or ERROR row.
        setLoadState(LoadState.NORMAL);
    }

    public final void showError() {
        setLoadState(LoadState.ERROR);
    }

    /**
     * True while either edge may still load; the scroll listener checks this before anything else.
     */
    public final boolean hasMore() {
        return topEnabled || loadMoreEnabled;
    }

    @NonNull
    public final LoadMode getLoadMode() {
        return loadMode;
    }

    /**
     * Number of real data rows, not counting the loading row.
     */
    public int getDataCount() {
        return super.getItemCount();
    }

    @Nullable
    public final OnLoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public final int getThreshold() {
        return threshold;
    }

    /**
     * View type for every data row unless overridden.
     */
    protected int getItemType(int position) {
        return 1;
    }

    protected abstract VH createItemViewHolder(@NonNull ViewGroup parent, int viewType);

    protected abstract void bindItemViewHolder(@NonNull VH holder, int position);

    /**
     * One value is used for both edges.
     */
    public final void setThreshold(int threshold) {
        this.threshold = threshold;
        this.topThreshold = threshold;
        this.bottomThreshold = threshold;
    }

    public final void setLoadMode(@NonNull LoadMode mode) {
        this.loadMode = mode;
    }

    public final void setLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public final DATA getItem(int position) {
        // While the row is shown, positions shift: with the row on top, position 3 maps to data
        // item 2 and position 0 gives null; with the row at the bottom, position getDataCount()
        // gives null.
        if (loadState != LoadState.NORMAL) {
            if (loadDirection == LoadDirection.Top) {
                return position == 0 ? null : getDataItem(position - 1);
            } else {
                return position < getDataCount() ? getDataItem(position) : null;
            }
        } else {
            return getDataItem(position);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The superclass binding runs for every row, the loading row included.
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) != LOADING_ITEM) {
            @SuppressWarnings("unchecked")
            VH castedHolder = (VH) holder;
            bindItemViewHolder(castedHolder, position);
        } else {
            SimpleViewHolder loadHolder = (SimpleViewHolder) holder;
            ProgressBar loadingView = (ProgressBar) loadHolder.itemView.findViewById(R.id.loadingView);
            // LOADING shows only the progress bar and ERROR only the tip; a click on the row sets
            // LOADING again, which reposts the load task.
            ViewExtensionsKt.setVisibleOrGone(loadingView, loadState == LoadState.LOADING);
            TextView loadingTip = (TextView) loadHolder.itemView.findViewById(R.id.loadingTip);
            ViewExtensionsKt.setVisibleOrGone(loadingTip, loadState == LoadState.ERROR);
            loadHolder.itemView.setClickable(loadState == LoadState.ERROR);
            loadHolder.itemView.setOnClickListener(new RetryClickListener(this));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The loading row gets a plain holder inflated from getLoadingLayoutRes; all other types
        // come from the subclass.
        if (viewType == LOADING_ITEM) {
            return new SimpleViewHolder(LayoutInflater.from(getContext()).inflate(getLoadingLayoutRes(), parent, false));
        } else {
            return createItemViewHolder(parent, viewType);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: with 10 data rows and a bottom load the count is 11 and position 10 is the
        // loading row; with a top load position 0 is.
        if (loadState != LoadState.NORMAL &&
                ((loadDirection == LoadDirection.Top && position == 0) || (loadDirection != LoadDirection.Top && position >= getDataCount()))) {
            return LOADING_ITEM;
        } else {
            return getItemType(position);
        }
    }

    @Override
    public final int getItemCount() {
        // One more than the data while the loading row exists.
        return loadState != LoadState.NORMAL ? getDataCount() + 1 : getDataCount();
    }

    public DATA getDataItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Scroll detection only runs while attached; detaching removes the listener and drops any
        // queued load task.
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(scrollListener);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void diffUpdateItems(List<? extends DATA> list) {
        // The loading row is cleared before the diff so the update compares data rows only; both
        // edges are then re-enabled for the new list.
        endLoading(true);
        super.diffUpdateItems(list);
        topEnabled = true;
        loadMoreEnabled = true;
    }

    private void setLoadState(@NonNull LoadState newState) {
        LoadState oldState = this.loadState;
        // Setting the same state twice does nothing, so repeated calls neither notify twice nor
        // repost the task.
        if (newState == oldState) return;
        this.loadState = newState;
        // Row position: 0 at the top, one past the last data row at the bottom.
        int position = loadDirection == LoadDirection.Top ? 0 : getDataCount();
        switch (newState) {
            case LOADING:
                // Coming from NORMAL the row is new and is inserted; coming from ERROR it already
                // exists and is only redrawn.
                if (oldState == LoadState.NORMAL) {
                    notifyItemInserted(position);
                } else {
                    notifyItemChanged(position);
                }
                // Posting delays onLoadMore until after this notify has been handled.
                handler.post(loadMoreTask);
                break;
            case NORMAL:
                // Equal states return early, so NORMAL is only reached from LOADING or ERROR and a
                // row exists to remove.
                notifyItemRemoved(position);
                handler.removeCallbacks(loadMoreTask);
                break;
            case ERROR:
                if (oldState == LoadState.NORMAL) {
                    notifyItemInserted(position);
                } else {
                    notifyItemChanged(position);
                }
                // An error cancels a load task that has not run yet.
                handler.removeCallbacks(loadMoreTask);
                break;
        }
    }

    /**
     * Created once so removeCallbacks matches the same instance that was posted.
     */
    private final Runnable loadMoreTask = new LoadMoreRunnable(this);
}
