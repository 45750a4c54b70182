/*
 * Builds the full-screen error and empty view for the discovery page. onCreateView inflates
 * common_error, stretches it to its parent and puts a RetryClickListener on every view the
 * errorGroup Group references. Those clicks reach whatever RetryListener was last passed to
 * setListener. showEmpty and showError hand the content view to ErrorViews, so onCreateView must
 * have run first.
 */
package com.tencent.wetalk.main.discovery;

import android.support.constraint.Group;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.main.menu.ErrorViews;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewEvent;

public final class ErrorStateView extends ViewEvent {
    /**
     * Nullable; while unset, retry clicks are ignored because RetryClickListener checks for null.
     */
    private ErrorStateView.RetryListener listener;

    public ErrorStateView() {
        super();
        return;
    }

    public final ErrorStateView.RetryListener getListener() {
        return this.listener;
    }

    @java.lang.Override
    protected void onCreateView() {
        super.onCreateView();
        this.setContentView(R.layout.common_error);
        View contentView = this.getContentView();
        // The not-null check throws IllegalStateException if there is no content view.
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        // The view fills its parent in both dimensions.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View view = this.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(view, "contentView");
        // A Group gets no clicks of its own: the retry goes on the views it references.
        for (int id : ((Group) view.findViewById(ViewIds.errorGroup)).getReferencedIds()) {
            // A fresh listener holds this view, not the current RetryListener, so a later
            // setListener call still takes effect.
            view.findViewById(id).setOnClickListener(new RetryClickListener(this));
        }
        return;
    }

    public final void setListener(ErrorStateView.RetryListener listener) {
        this.listener = listener;
        return;
    }

    public final void showEmpty() {
        ErrorViews errorViews = ErrorViews.INSTANCE;
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        // The message comes from the host activity, so this needs an attached activity.
        String message = this.getActivity().getString(R.string.empty_discovery);
        Intrinsics.checkExpressionValueIsNotNull((Object) message, "activity.getString(R.string.empty_discovery)");
        errorViews.showEmptyState(contentView, message, R.drawable.ic_empty_common);
    }

    public final void showError(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "throwable");
        ErrorViews errorViews = ErrorViews.INSTANCE;
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        // The false flag goes to ErrorViews.showError unchanged.
        errorViews.showError(throwable, contentView, false);
    }

    public interface RetryListener {
        void onRetry();
    }
}
