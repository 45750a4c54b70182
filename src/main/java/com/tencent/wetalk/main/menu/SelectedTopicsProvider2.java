/*
 * Reads the topics already chosen from the activity's intent under the key selected_topic. It
 * returns a new empty ArrayList when that extra is absent, so callers always get a list rather
 * than null.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.httpservice.model.TopicInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectedTopicsProvider2 extends Lambda<ArrayList<TopicInfo>> implements Function0<ArrayList<TopicInfo>> {
    final TopicActivity activity;

    SelectedTopicsProvider2(TopicActivity topicActivity) {
        super(0);
        this.activity = topicActivity;
    }

    @Override
    public final ArrayList<TopicInfo> invoke() {
        ArrayList<TopicInfo> parcelableArrayListExtra = this.activity.getIntent().getParcelableArrayListExtra("selected_topic");
        return parcelableArrayListExtra != null ? parcelableArrayListExtra : new ArrayList<>();
    }
}
