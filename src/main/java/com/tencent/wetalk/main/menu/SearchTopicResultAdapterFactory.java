/*
 * Builds the topic adapter for the search result group. It creates an adapter from the activity's
 * context and binds it to the searchResultTopic TagViewGroup inside searchTopicResultGroup. It
 * passes in the selected topics and uses itemClickListener for clicks, the same listener the
 * history adapter uses.
 */
package com.tencent.wetalk.main.menu;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.view.TagViewGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SearchTopicResultAdapterFactory extends Lambda<TopicAdapter2> implements Function0<TopicAdapter2> {
    final TopicActivity activity;

    SearchTopicResultAdapterFactory(TopicActivity topicActivity) {
        super(0);
        this.activity = topicActivity;
    }

    @Override
    public final TopicAdapter2 invoke() {
        Context context = this.activity.getContext2();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        TopicAdapter2 topicAdapter = new TopicAdapter2(context);
        // The null check fails if the group view is absent, and the cast below fails if
        // searchResultTopic is not a TagViewGroup.
        View _$_findCachedViewById = this.activity._$_findCachedViewById(ViewIds.searchTopicResultGroup);
        Intrinsics.checkNotNullExpressionValue(_$_findCachedViewById, "searchTopicResultGroup");
        ((TagViewGroup) _$_findCachedViewById.findViewById(ViewIds.searchResultTopic)).setAdapter(topicAdapter);
        topicAdapter.setSelectedTopics(this.activity.getSelectedTopic2());
        topicAdapter.setClickListener(this.activity.itemClickListener);
        return topicAdapter;
    }
}
