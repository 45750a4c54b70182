/*
 * Computes the first page list when an EmotionPagedPanel's lazy pagedData is read: the current
 * value of the panel's data source is split into chunks of the panel's cell count and collected
 * into a new ArrayList.
 */
package com.tencent.wetalk.main.chat.emotion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PagedDataInitializer extends Lambda implements Function0 {
        final EmotionPagedPanel this$0;

        PagedDataInitializer(EmotionPagedPanel emotionPagedPanel) {
            this.this$0 = emotionPagedPanel;
            super(0);
        }

        @Override
        public final ArrayList invoke() {
            ArrayList arrayList = new ArrayList();
            List list = (List) EmotionPagedPanel.dataSourceOf(this.this$0).getValue();
            // With no value in the data source yet, the result is empty, so the panel reports zero
            // pages until rebuildItems refills this same list.
            if (list != null) {
                List chunks = CollectionsKt.chunked(list, this.this$0.getSpanCount());
                if (chunks != null) {
                    CollectionsKt.toCollection((Iterable) chunks, (Collection) arrayList);
                }
            }
            return arrayList;
        }
    }
