/*
 * Base RecyclerView adapter that can append a footer row for loading more items after the
 * subclass's content rows. Subclasses supply the content through the four abstract methods, while
 * positions past the content get view type 10000 and a footer inflated from loading_more_view. The
 * footer's holder is remembered when it is created, and showLoading, showError, hideLoadingMore
 * and the tip setters change its spinner, tip text and clickability directly; before any footer
 * exists these calls do nothing. Footer clicks go to a LoadMoreClickListener built with this
 * adapter, and the RetryListener is only stored for callers of getListener.
 */
package com.tencent.wetalk.main.discovery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import org.jetbrains.anko.Sdk25PropertiesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadMoreWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    /**
     * When true, getItemCount adds one footer row after the content; false by default.
     */
    private boolean loadMoreEnabled;
    /**
     * Holder of the most recently created footer; null until the footer view is first created, and
     * each new creation replaces it.
     */
    private ViewHolder loadingHolder;
    /**
     * Retry callback handed out through getListener; this class only stores it.
     */
    private RetryListener listener;

    /**
     * Holder for the footer row; both views are looked up once and are null if the inflated layout
     * lacks those ids.
     */
    private static final class ViewHolder extends RecyclerView.ViewHolder {
        private View loadingView;
        private TextView loadingTip;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            this.loadingView = (ProgressBar) view.findViewById(ViewIds.loadingView);
            this.loadingTip = (TextView) view.findViewById(ViewIds.loadingTip);
        }

        public final TextView getLoadingTip() {
            return this.loadingTip;
        }

        public final View getLoadingView() {
            return this.loadingView;
        }

        public final void setLoadingTip(TextView textView) {
            this.loadingTip = textView;
        }

        public final void setLoadingView(View view) {
            this.loadingView = view;
        }
    }

    public abstract void bindContentViewHolder(RecyclerView.ViewHolder viewHolder, int i);

    public abstract RecyclerView.ViewHolder createContentViewHolder(ViewGroup viewGroup, int i);

    public abstract int getContentCount();

    public abstract int getContentViewType(int i);

    public interface RetryListener {
        void onRetry();
    }

    @Override
    public int getItemCount() {
        // Example: 5 content rows give 6 items with load more on, positions 0 to 4 content and 5
        // the footer; with it off, 5 items.
        return this.loadMoreEnabled ? getContentCount() + 1 : getContentCount();
    }

    // Positions after the content use view type 10000, the load-more footer.
    @Override
    public int getItemViewType(int i) {
        // Subclass view types must avoid 10000, or onCreateViewHolder would build a footer for
        // them.
        return i < getContentCount() ? getContentViewType(i) : 10000;
    }

    public final Context getContext() {
        return this.context;
    }

    public final RetryListener getListener() {
        return this.listener;
    }

    public final boolean isLoadMoreEnabled() {
        return this.loadMoreEnabled;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // Footer rows need no binding; their state is set directly through loadingHolder by the
        // show and hide methods.
        if (viewHolder instanceof ViewHolder) {
            return;
        }
        bindContentViewHolder(viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // 10000 is the footer type from getItemViewType; every other type is created by the
        // subclass.
        if (i == 10000) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.loading_more_view, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont\u2026more_view, parent, false)");
            ViewHolder viewHolder = new ViewHolder(inflate);
            // showLoading turns clicks on this footer off and showError turns them back on.
            viewHolder.itemView.setOnClickListener(new LoadMoreClickListener(this));
            // Kept so later state calls reach the latest footer.
            this.loadingHolder = viewHolder;
            return viewHolder;
        }
        return createContentViewHolder(viewGroup, i);
    }

    public final void setLoadMoreEnabled(boolean z) {
        this.loadMoreEnabled = z;
    }

    public final void setListener(RetryListener retryListener) {
        this.listener = retryListener;
    }

    public LoadMoreWrapperAdapter(Context context2) {
        Intrinsics.checkParameterIsNotNull(context2, "context");
        this.context = context2;
    }

    /**
     * Takes a string resource id; does nothing until the footer exists or when it has no tip view.
     */
    public final void setLoadingTipText(int i) {
        ViewHolder viewHolder = this.loadingHolder;
        if (viewHolder != null) {
            TextView loadingTip = viewHolder.getLoadingTip();
            if (loadingTip != null) {
                Sdk25PropertiesKt.setTextResource(loadingTip, i);
            }
        }
    }

    /**
     * Loading state: spinner visible, tip gone, footer not clickable. Each step rechecks the
     * holder, so before any footer exists nothing changes.
     */
    public final void showLoading() {
        ViewHolder viewHolder = this.loadingHolder;
        if (viewHolder != null) {
            View loadingView = viewHolder.getLoadingView();
            if (loadingView != null) {
                ViewProfileExtensionsKt.setVisibleOrGone(loadingView, true);
            }
        }
        ViewHolder viewHolder2 = this.loadingHolder;
        if (viewHolder2 != null) {
            TextView loadingTip = viewHolder2.getLoadingTip();
            if (loadingTip != null) {
                ViewProfileExtensionsKt.setVisibleOrGone(loadingTip, false);
            }
        }
        ViewHolder viewHolder3 = this.loadingHolder;
        if (viewHolder3 != null) {
            View view = viewHolder3.itemView;
            if (view != null) {
                view.setClickable(false);
            }
        }
    }

    /** The content rows changed; the footer row follows them. */
    public final void notifyContentChanged() {
        // Redraws every row, the footer included, rather than a precise range.
        notifyDataSetChanged();
    }

    /**
     * Takes a color value, not a resource id, since it goes straight to setTextColor.
     */
    public final void setLoadingTipColor(int color) {
        ViewHolder viewHolder = this.loadingHolder;
        if (viewHolder != null && viewHolder.getLoadingTip() != null) {
            viewHolder.getLoadingTip().setTextColor(color);
        }
    }

    public final void showLoadingMore() {
        showLoading();
    }

    /**
     * Hides only the spinner; tip visibility and click state stay as they were.
     */
    public final void hideLoadingMore() {
        ViewHolder viewHolder = this.loadingHolder;
        if (viewHolder != null && viewHolder.getLoadingView() != null) {
            ViewProfileExtensionsKt.setVisibleOrGone(viewHolder.getLoadingView(), false);
        }
    }

    /**
     * Error state, the reverse of showLoading: the tip shows the given text, the spinner is gone
     * and the footer is clickable again.
     */
    public final void showError(String str) {
        Intrinsics.checkParameterIsNotNull(str, "errorTip");
        ViewHolder viewHolder = this.loadingHolder;
        if (viewHolder != null) {
            TextView loadingTip = viewHolder.getLoadingTip();
            if (loadingTip != null) {
                loadingTip.setText(str);
            }
        }
        ViewHolder viewHolder2 = this.loadingHolder;
        if (viewHolder2 != null) {
            View loadingView = viewHolder2.getLoadingView();
            if (loadingView != null) {
                ViewProfileExtensionsKt.setVisibleOrGone(loadingView, false);
            }
        }
        ViewHolder viewHolder3 = this.loadingHolder;
        if (viewHolder3 != null) {
            TextView loadingTip2 = viewHolder3.getLoadingTip();
            if (loadingTip2 != null) {
                ViewProfileExtensionsKt.setVisibleOrGone(loadingTip2, true);
            }
        }
        ViewHolder viewHolder4 = this.loadingHolder;
        if (viewHolder4 != null) {
            View view2 = viewHolder4.itemView;
            if (view2 != null) {
                view2.setClickable(true);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
