package com.tencent.wetalk.core.model

// Kotlin files name the load state classes of package unnamed by these names.
typealias Resource<T> = unnamed.Resource<T>
typealias Status = unnamed.ResultState
typealias ResourceState = unnamed.ResultState
