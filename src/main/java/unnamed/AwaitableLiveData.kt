/*
 * Exposes a fetch result as LiveData that moves from loading to success. load() sets a loading
 * state and then awaits awaitResult() on the main thread. awaitResult() lazily starts fetch() in a
 * shared Deferred so that overlapping callers reuse one fetch.
 */
package unnamed

import android.arch.lifecycle.LiveData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

abstract class AwaitableLiveData<Data> : LiveData<Resource<Data>>() {
    @Volatile
    private var loadJob: Deferred<Data>? = null

    suspend fun awaitResult(): Data {
        var job = loadJob
        // Callers that arrive while a fetch is in flight await the same Deferred, so fetch() runs
        // once for all of them.
        if (job == null) {
            job = GlobalScope.async(Dispatchers.Main) {
                fetch()
            }
            loadJob = job
        }

        return try {
            job.await()
        } finally {
            // Clears only the job this call awaited, so a job that another caller started in the
            // meantime stays shared.
            if (loadJob === job) loadJob = null
        }
    }

    fun load() {
        val originValue = value
        if (originValue?.status == ResultState.LOADING) {
            return
        }

        value = Resource.loading(null)
        GlobalScope.launch(Dispatchers.Main) {
            value = try {
                Resource.success(awaitResult())
            } catch (e: Exception) {
                // On failure the value from before load() is restored; no error state is
                // published.
                originValue
            }
        }
    }

    /**
     * fetch data
     */
    protected abstract suspend fun fetch(): Data
}
