/*
 * Lazily reads the "topic_ids" integer list from the activity's launch intent.
 * getIntegerArrayListExtra returns null when the extra is absent, so callers must allow for null.
 */
package com.tencent.wetalk.gangup;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TopicIdsProvider extends Lambda<ArrayList<Integer>> implements Function0<ArrayList<Integer>> {
    TopicIdsProvider(GangUpPlazaActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ArrayList<Integer> invoke() {
        return activity.getIntent().getIntegerArrayListExtra("topic_ids");
    }

    final GangUpPlazaActivity activity;
}
