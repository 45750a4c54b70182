/*
 * Checks how LoadMoreAdapter inserts and removes its loading row when loading starts and ends at
 * the top.
 */
package com.tencent.wetalk.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadMoreAdapterTest {
    /**
     * A minimal subclass: blank item views and an empty bind are enough, because the test only
     * reads item counts, items and listener calls.
     */
    static class Adapter extends LoadMoreAdapter<String, RecyclerView.ViewHolder> {
        Adapter() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    @Test
    public void loadingAtTheTopAddsOneRowAheadOfTheDataAndAsksOnceForMore() {
        Adapter adapter = new Adapter();
        adapter.diffUpdateItems(Arrays.asList("a", "b"));
        List<LoadMoreAdapter.LoadDirection> asked = new ArrayList<>();
        adapter.setLoadMoreListener(asked::add);

        // Starting top loading twice must still add a single row and ask the listener only once.
        adapter.startLoading(LoadMoreAdapter.LoadDirection.Top);
        adapter.startLoading(LoadMoreAdapter.LoadDirection.Top);
        // Idling lets any posted listener call or row change run before the counts are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Two items plus the loading row make 3. The loading row sits at position 0 and reads as a
        // null item, which pushes "a" to position 1.
        assertEquals(3, adapter.getItemCount());
        assertNull(adapter.getItem(0));
        assertEquals("a", adapter.getItem(1));
        assertEquals(Arrays.asList(LoadMoreAdapter.LoadDirection.Top), asked);

        // Ending with false removes the row, so "a" returns to position 0, and it is expected to
        // leave top loading disabled.
        adapter.endLoading(false);
        assertEquals(2, adapter.getItemCount());
        assertEquals("a", adapter.getItem(0));
        assertFalse(LoadMoreAdapter.isTopEnabled(adapter));
    }
}
