/*
 * Drives the topic search field. Each edit first cancels the activity's pending search job, then
 * either hides the results for empty text or launches a new TopicTextDelayCoroutine and stores it
 * in the activity's job field. Android calls onTextChanged before afterTextChanged for each edit,
 * so the old job is cancelled before a new one starts.
 */
package com.tencent.wetalk.main.menu;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.ViewExtensions;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class TopicSearchWatcher implements TextWatcher {
    final TopicActivity activity;

    TopicSearchWatcher(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        TopicActivity.Companion.getLogger().debug("afterTextChanged");
        ImageView clearBtn = (ImageView) this.activity._$_findCachedViewById(ViewIds.clearBtn);
        Intrinsics.checkExpressionValueIsNotNull(clearBtn, "clearBtn");
        // The clear button shows only for non-empty text and is gone for null or empty text.
        ViewExtensions.setVisibleOrGone(clearBtn, !(editable == null || StringUtils.isEmpty(editable)));
        // non-null only when the text is present but empty
        Editable editable2 = (editable != null && !StringUtils.isEmpty(editable)) ? null : editable;
        TopicActivity topicActivity;
        // Empty text hides the result group and returns without launching anything. Null text
        // falls through to the launch below.
        if (editable2 != null) {
            topicActivity = this.activity;
            View searchTopicResultGroup = topicActivity._$_findCachedViewById(ViewIds.searchTopicResultGroup);
            Intrinsics.checkExpressionValueIsNotNull(searchTopicResultGroup, "searchTopicResultGroup");
            topicActivity.setGroupVisibleOrGone(searchTopicResultGroup, false);
            return;
        }
        topicActivity = this.activity;
        // The stored job lets the next onTextChanged cancel this coroutine, so only the coroutine
        // launched after the latest edit survives.
        topicActivity.job = LifecycleCoroutinesKt.launchLifecycle(topicActivity, new TopicTextDelayCoroutine(this, null));
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TopicActivity.Companion.getLogger().debug("onTextChanged");
        // No job yet, on the first edit, means there is nothing to cancel.
        Job job = this.activity.job;
        if (job != null) {
            Job.DefaultImpls.cancel$default(job, null, 1, null);
        }
    }
}
