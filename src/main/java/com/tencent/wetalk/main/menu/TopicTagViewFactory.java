/*
 * Builds the topic adapter for the recommended-topic group. It attaches the adapter to that
 * group's TagViewGroup, seeds the adapter with the activity's selected topics, and sets the
 * activity's click listener on it.
 */
package com.tencent.wetalk.main.menu;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.TagViewGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TopicTagViewFactory extends Lambda<TopicAdapter2> implements Function0<TopicAdapter2> {
    final TopicActivity activity;

    TopicTagViewFactory(TopicActivity topicActivity) {
        super(0);
        this.activity = topicActivity;
    }

    @Override
    public final TopicAdapter2 invoke() {
        Context context = this.activity.getContext2();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        TopicAdapter2 adapter = new TopicAdapter2(context);
        View recommendTopicGroup = this.activity._$_findCachedViewById(ViewIds.recommendTopicGroup);
        Intrinsics.checkExpressionValueIsNotNull(recommendTopicGroup, "recommendTopicGroup");
        ((TagViewGroup) recommendTopicGroup.findViewById(ViewIds.topic)).setAdapter(adapter);
        // Setting the selection here makes already-chosen topics show as selected in the
        // recommendations.
        adapter.setSelectedTopics(this.activity.getSelectedTopic2());
        // itemClickListener is read when this runs, so it must already be assigned or the adapter
        // gets whatever value the field holds then.
        adapter.setClickListener(this.activity.itemClickListener);
        return adapter;
    }
}
