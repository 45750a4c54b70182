/*
 * Exercises three core pieces through their Kotlin-generated Java entry points: the ApiResponse
 * helpers, the call adapter factory for Retrofit, and coroutine jobs tied to a lifecycle owner.
 * For success and error responses it checks which callback branch runs, what map returns and how
 * the error is kept. For the factory it checks the response type that Retrofit must parse and that
 * it declines a plain Call. For jobs it checks that one is cancelled when its owner is destroyed
 * and that one launched after that never starts.
 */
package com.tencent.wetalk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreRulesTest {
    @Test
    public void apiResponseRunsOnlyTheMatchingBranchAndKeepsTheError() {
        List<String> seen = new ArrayList<>();
        ApiResponse<Integer> ok = ApiResponse.ApiResponseFactory.successResponse(2);
        // onSuccess returns the response, so onFailure chains on it. Only the success lambda runs,
        // which leaves "[ok 2]".
        ApiResponseKt.onFailure(ApiResponseKt.onSuccess(ok, r -> { seen.add("ok " + r.getBody()); return Unit.INSTANCE; }),
                r -> { seen.add("failed"); return Unit.INSTANCE; });
        assertEquals("[ok 2]", seen.toString());
        // map transforms the body of a success: 2 + 1 gives a success whose body is 3.
        assertEquals(Integer.valueOf(3), ((ApiSuccessResponse<Integer>) ApiResponseKt.map(ok, v -> v + 1)).getBody());

        IllegalStateException error = new IllegalStateException("boom");
        ApiResponse<Integer> failed = ApiResponse.ApiResponseFactory.errorResponse(error);
        // On an error, map must not call the function; the lambda throws AssertionError so that
        // any call would fail the test. The same error object carries over to the new String-typed
        // response.
        ApiResponse<String> mapped = ApiResponseKt.map(failed, v -> { throw new AssertionError("not called"); });
        assertSame(error, ((ApiErrorResponse<String>) mapped).getError());
        assertFalse(ApiResponseKt.isSuccess(failed));
        assertNull(ApiResponseKt.getOrNull(failed));
        try {
            // getOrThrow throws the stored exception instance itself, not a wrapper, and
            // assertSame checks that identity.
            ApiResponseKt.getOrThrow(failed, null);
            fail();
        } catch (IllegalStateException e) {
            assertSame(error, e);
        }
    }

    /**
     * This interface exists only for reflection: its methods' generic return types are what
     * factory.get receives.
     */
    interface Api {
        com.tencent.wetalk.core.httpservice.WeTalkDataCall<String> get();

        retrofit2.Call<String> plain();
    }

    @Test
    public void callAdapterParsesTheEnvelopeAndWrapsTheCall() throws Exception {
        com.tencent.wetalk.core.httpservice.WeTalkCallAdapterFactory factory =
                com.tencent.wetalk.core.httpservice.WeTalkCallAdapterFactory.companion.createFactory();
        retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder().baseUrl("http://localhost/").build();
        retrofit2.CallAdapter<?, ?> adapter = factory.get(Api.class.getMethod("get").getGenericReturnType(), new java.lang.annotation.Annotation[0], retrofit);
        // For a WeTalkDataCall<String>, the adapter has Retrofit parse the body as
        // DataWrap<DataResponse<String>>, the envelope around the String payload.
        assertEquals("com.tencent.wetalk.core.httpservice.DataWrap<com.tencent.wetalk.core.httpservice.DataResponse<java.lang.String>>",
                adapter.responseType().getTypeName());
        // A factory returns null to decline a return type, which leaves a plain retrofit2.Call to
        // Retrofit's other adapters.
        assertNull(factory.get(Api.class.getMethod("plain").getGenericReturnType(), new java.lang.annotation.Annotation[0], retrofit));
    }

    @Test
    public void lifecycleJobsEndWithTheirOwner() {
        // A one-element array lets the owner lambda return a registry that is created after it,
        // since the registry's constructor needs the owner first.
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        // The owner is moved to CREATED before launching, so the launch sees a live lifecycle.
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        // The job suspends on a 60-second delay, so it is still active when the destroy event
        // arrives.
        Job job = LifecycleCoroutinesKt.launch(owner, (scope, continuation) -> kotlinx.coroutines.DelayKt.delay(60_000, continuation));
        assertTrue(job.isActive());
        registry[0].handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertTrue(job.isCancelled());

        // An owner that is already destroyed gets its job back unstarted, so it never runs.
        Job late = LifecycleCoroutinesKt.launch(owner, (scope, continuation) -> Unit.INSTANCE);
        assertFalse(late.isActive());
        assertFalse(late.isCompleted());
    }
}
