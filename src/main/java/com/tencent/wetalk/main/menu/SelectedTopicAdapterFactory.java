/*
 * Builds the adapter for the chosen topics. Unlike the two search adapters, it is deletable, is
 * capped at 5 topics, and sends clicks to searchResultListener rather than itemClickListener. It
 * is bound to the selectedTopic TagViewGroup inside selectedTopicGroup.
 */
package com.tencent.wetalk.main.menu;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.TagViewGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectedTopicAdapterFactory extends Lambda<TopicAdapter2> implements Function0<TopicAdapter2> {
    final TopicActivity activity;

    SelectedTopicAdapterFactory(TopicActivity topicActivity) {
        super(0);
        this.activity = topicActivity;
    }

    @Override
    public final TopicAdapter2 invoke() {
        Context context = this.activity.getContext2();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Unlike the search adapters, this one is not handed the activity's selected-topic list.
        TopicAdapter2 topicAdapter = new TopicAdapter2(context);
        topicAdapter.setDeletable(true);
        topicAdapter.setMaxCount(5);
        View _$_findCachedViewById = this.activity._$_findCachedViewById(ViewIds.selectedTopicGroup);
        // A missing group fails this null check, and a selectedTopic view that is not a
        // TagViewGroup fails the cast.
        Intrinsics.checkNotNullExpressionValue(_$_findCachedViewById, "selectedTopicGroup");
        ((TagViewGroup) _$_findCachedViewById.findViewById(ViewIds.selectedTopic)).setAdapter(topicAdapter);
        topicAdapter.setClickListener(this.activity.searchResultListener);
        return topicAdapter;
    }
}
