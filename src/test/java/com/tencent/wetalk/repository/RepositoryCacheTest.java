/*
 * Exercises the two repository base classes through in-test subclasses whose fetch returns an
 * ApiResponse at once. CachedRepository must share one live data and one fetch between overlapping
 * loads of the same key, and skip a refetch while the entry is fresh. BaseRepository must, on a
 * failed fetch, emit an error resource that still carries the cached value. Each case drains the
 * main looper before reading results.
 */
package com.tencent.wetalk.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.Looper;
import com.tencent.wetalk.core.httpservice.ApiResponse;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.Resource;
import unnamed.ResultState;

/** The caching rules the repositories rest on: one request per key at a time, cached data kept on a failed fetch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryCacheTest {
    /**
     * Drains the main looper so posted work, such as LiveData updates, has run before values are
     * read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void overlappingLoadsShareOneRequestAndOneLiveData() {
        final int[] calls = {0};
        // 300000 ms is five minutes, the freshness window passed to the repository; the case runs
        // well inside it.
        CachedRepository<String> repo = new CachedRepository<String>(300_000) {
            @Override
            public String keyOf(String data) {
                // The key is the text before the first colon, so a value like k:v1 is filed under
                // k.
                return data.split(":")[0];
            }

            @Override
            protected Object fetchRemote(String key, Continuation<? super ApiResponse<String>> c) {
                // Each call bumps the counter, so the value names which fetch produced it: the
                // first yields k:v1.
                return ApiResponse.ApiResponseFactory.successResponse(key + ":v" + ++calls[0]);
            }
        };
        LiveData<String> first = repo.loadData("k", false);
        // A second load of the same key before idling must return the same LiveData and not start
        // another fetch.
        LiveData<String> second = repo.loadData("k", false);
        idle();
        assertSame(first, second);
        assertEquals(1, calls[0]);
        assertEquals("k:v1", first.getValue());
        // A third load after the first has finished finds the entry still fresh, so the counter
        // stays at 1.
        repo.loadData("k", false);
        idle();
        assertEquals("a fresh entry is not fetched again", 1, calls[0]);
    }

    @Test
    public void failedFetchKeepsTheCachedDataWithTheError() {
        final RuntimeException down = new RuntimeException("down");
        BaseRepository<String> repo = new BaseRepository<String>(300_000) {
            @Override
            public String cacheKey(String data) {
                return data.split(":")[0];
            }

            @Override
            protected Object fetchFromNetwork(String key, Continuation<? super ApiResponse<String>> c) {
                return ApiResponse.ApiResponseFactory.errorResponse(down);
            }
        };
        // Seeds the cache with k:cached, whose key k is the one requested below.
        repo.updateCache("k:cached", false);
        List<Resource<String>> seen = new ArrayList<>();
        // With true the fetch still runs even though k is cached, since the last state seen must
        // be the fetch's error.
        repo.observeData("k", true).observeForever(seen::add);
        idle();
        // Only the last emitted resource is checked, since loading or cached states may be emitted
        // before it.
        Resource<String> last = seen.get(seen.size() - 1);
        assertEquals(ResultState.ERROR, last.getStatus());
        assertSame(down, last.getError());
        assertEquals("k:cached", last.getData());
    }
}
