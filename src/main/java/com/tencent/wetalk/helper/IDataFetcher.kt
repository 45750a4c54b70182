package com.tencent.wetalk.helper

/** Fetches the data of a [ResourceTask]; a throw is the task's failure. */
interface IDataFetcher<Data> {
    suspend fun fetch(task: ResourceTask<Data>): Data
}
