package unnamed

// Suspending body of ResourceLiveData's awaitData: waits for the fetched data.
object ResourceAwaitCoroutine {
    internal suspend fun <Data> ResourceLiveData<Data>.awaitData(): Data = fetch()
}
