package com.tencent.wetalk.screen.helper

fun readAppListFromDb() {
    val time = System.currentTimeMillis()
    // Clearing first makes the cache match the database rather than merge into it.
    appCache.clear()
    appCache.addAll(database.appInfoDao().getAll())
    logger.i("cache size = ${appCache.size}, cost = ${System.currentTimeMillis() - time}")
}
