package com.tencent.wetalk.core.httpservice

/**
 * Returns whatever SessionGenerator.awaitOffsetMillis yields, suspending while it does.
 */
internal suspend fun requestId() = SessionGenerator.awaitOffsetMillis()
