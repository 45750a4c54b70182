package unnamed

// Coroutine body of ResourceLiveData's updateIfNeeded: loads the data and publishes it as a success or an error resource.
open class ResourceUpdateCoroutine {
    companion object {
        internal suspend fun <Data> ResourceLiveData<Data>.updateIfNeededCoroutine() {
            kotlin.runCatching { awaitResult() }.onSuccess {
                dispatchValue(this, Resource.success(it))
            }.onFailure {
                dispatchValue(this, Resource.error(it, null))
            }
        }
    }
}
