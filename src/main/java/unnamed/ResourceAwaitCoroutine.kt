package unnamed

import com.tencent.wetalk.helper.ResourceLiveData

// Suspending body of ResourceLiveData's awaitData: waits for the fetched data.
object ResourceAwaitCoroutine {
    internal suspend fun <Data> ResourceLiveData<Data>.awaitData(): Data = awaitData()
}
